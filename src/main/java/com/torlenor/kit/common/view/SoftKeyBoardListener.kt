/*
 * Watches the activity window's visible height on each global layout and reports keyboard show or
 * hide by how many pixels it changed. Each change over 200 px calls one callback and becomes the
 * new baseline.
 */
package com.torlenor.kit.common.view

import android.app.Activity
import android.graphics.Rect
import android.view.View

class SoftKeyBoardListener(activity: Activity,
                           private val keyBoardShow: (Int) -> Unit,
                           private val keyBoardHide: (Int) -> Unit) {

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()

            // Zero means there is no baseline yet, so the first layout only records one and
            // reports nothing.
            if (rootViewVisibleHeight == 0)
                rootViewVisibleHeight = visibleHeight

            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }

            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                keyBoardHide((visibleHeight - rootViewVisibleHeight))
                rootViewVisibleHeight = visibleHeight
            }
        }
    }
}
