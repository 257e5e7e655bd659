/*
 * Wraps a ViewPager with one flag that switches touch paging on or off: when it is false, both
 * intercept and touch handling return false, so swipes pass through without turning pages. Any
 * exception from the base handling is caught and reported as not handled.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 限制滑动处理的ViewPager
 */
class CustomViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // 是否可以进行滑动
    private var isCanScroll = true

    /**
     * 设置其是否能滑动换页
     *
     * @param isCanScroll false 不能换页， true 可以滑动换页
     */
    fun setScanScroll(isCanScroll: Boolean) {
        // Takes effect on the next touch event; the current page is not changed.
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Returning false here leaves the gesture to the children, so page content still gets its
        // touches while paging is off.
        return try {
            if (isCanScroll) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isCanScroll) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

}
