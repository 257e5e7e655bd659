/*
 * Detects the soft keyboard showing and hiding by watching the visible height of an activity's
 * decor view. The constructor records the starting visible-frame height and registers a global
 * layout listener, which compares each new height with the last recorded one. Only changes larger
 * than 200 pixels are reported: a drop calls keyBoardShow and a rise calls keyBoardHide. The
 * layout listener captures the instance, so the view tree observer keeps it alive after
 * setListener returns.
 */
package com.torlenor.kit.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * 软键盘弹出隐藏监听
 */
class SoftKeyBoardUtil {

    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null
    private var rootView: View? = null//activity的根视图
    var rootViewVisibleHeight = 0//纪录根视图的显示高度


    companion object {
        fun setListener(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
            // The listener is assigned after the constructor registers the layout callback, so the
            // callback must tolerate a null listener.
            SoftKeyBoardUtil(activity).onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
        }
    }

    constructor(activity: Activity) {
        //获取Activity的根视图
        rootView = activity.window.decorView
        //通过解析Activity根视图的可视区域，以便观察键盘的弹出变化。
        val rect = Rect()
        rootView!!.getWindowVisibleDisplayFrame(rect)
        rootViewVisibleHeight = rect.height()
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener {
            //获取当前根视图在屏幕上显示的大小
            val rect = Rect()
            rootView!!.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            println("" + visibleHeight)
            //第一次显示时不会有变化
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度没变化不回调
            if (rootViewVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变小超过200，认为软键盘弹出了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                onSoftKeyBoardChangeListener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变大超过200，认为软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
        }
    }

    /**
     * 软键盘状态监听接口
     */
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(distance: Int)
        fun keyBoardHide(distance: Int)
    }
}
