/*
 * Turns the pull-down gesture into back navigation instead of a refresh; backTriggered latches
 * after the first trigger so one drag calls onBackPressed at most once.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

/**
 * 二手详情 头部
 * 下拉超过 4dp 时触发宿主 Activity 的返回
 */
@SuppressLint("ViewConstructor")
class SHDetailRefreshHeader(
    context: Context
) : SimpleComponent(context, null, 0), RefreshHeader {

    private var backTriggered = false

    init {
        setBackgroundResource(R.color.background)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
        // The latch clears only once the header is back at zero offset; for example, a drag to
        // 10dp fires once, and moving between 5dp and 10dp fires nothing more.
        if (offset <= 0) {
            backTriggered = false
        }
        if (offset > getDp(4) && context is Activity && !backTriggered) {
            backTriggered = true
            (context as Activity).onBackPressed()
        }
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
