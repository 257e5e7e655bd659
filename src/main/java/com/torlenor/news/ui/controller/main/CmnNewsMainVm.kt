package com.torlenor.news.ui.controller.main

import com.torlenor.news.base.viewmodel.BaseVM

/**
 * Shared by the main screen and its tabs (UserFr reads it from the activity's store): holds the
 * unread message count shown on the user tab.
 */
class CmnNewsMainVm : BaseVM() {
    private var unread = 0

    fun setCount(count: Int) {
        unread = count
    }

    fun getCount(): Int = unread
}
