/*
 * A PopupWindow whose closing can be held back by a listener. dismiss passes the listener a
 * completion callback, and the window closes only when that callback is called. superDismiss
 * closes at once. With no listener set, dismiss also closes at once.
 */
package com.torlenor.kit.base.pop

import android.view.View
import android.widget.PopupWindow
import com.torlenor.kit.base.event.EventAction

/**
 * 可以自定义dismiss动画的popupWindow
 *
 */
class CustomAnimatePopupWindow(
    contentView: View,
    width: Int,
    height: Int,
    focusable: Boolean
) : PopupWindow(contentView, width, height, focusable) {

    private var onCustomDismissListener: OnCustomDismissListener? = null

    fun superDismiss() {
        super.dismiss()
    }

    /**
     * If the listener never calls onComplete, the window stays open.
     */
    override fun dismiss() {
        val dl = onCustomDismissListener
        if (dl != null) {
            dl.onStartDismiss { superDismiss() }
        } else {
            superDismiss()
        }
    }

    fun setOnCustomDismissListener(onCustomDismissListener: OnCustomDismissListener?) {
        this.onCustomDismissListener = onCustomDismissListener
    }


    interface OnCustomDismissListener {
        fun onStartDismiss(onComplete: (EventAction<Boolean>) -> Unit)
    }
}
