/*
 * Hosts the forward-target picker: when views are set up, a new TUIForwardSelectFragment replaces
 * the empty_view container, committed even if instance state is already saved.
 */
package com.torlenor.news.ui.controller.chat

import android.os.Bundle

import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIForwardSelectFragment
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageTuiForwardSelectBinding

class TUIForwardSelectAc : BaseAc<PageTuiForwardSelectBinding, NoViewModel>() {
    override fun initViews(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.empty_view, TUIForwardSelectFragment())
            .commitAllowingStateLoss()
    }
}
