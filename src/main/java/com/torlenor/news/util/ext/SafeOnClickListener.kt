/*
 * Debounces taps: a click passes to trackCs and onSafeClick only if interval ms have elapsed since
 * the last accepted one, else it goes to onInterceptClick.
 */
package com.torlenor.news.util.ext

import android.view.View
import com.torlenor.kit.base.view.trackCs

/**
 * 安全防抖点击事件监听器
 * @param interval 间隔毫秒数
 */
abstract class SafeOnClickListener(
        private val interval: Long
) : View.OnClickListener {

    private var lastOnClickTime: Long = 0.toLong()

    override fun onClick(v: View) {

        if (Math.abs(System.currentTimeMillis() - lastOnClickTime) >= interval) {
            trackCs()
            onSafeClick(v)
            // Set after the handler returns; starting at 0 lets the first click pass.
            lastOnClickTime = System.currentTimeMillis()
        } else {
            onInterceptClick(v)
        }

    }

    /*** 每个子类必须要实现 ***/
    abstract fun onSafeClick(v: View)

    open fun onInterceptClick(v: View) {

    }


}
