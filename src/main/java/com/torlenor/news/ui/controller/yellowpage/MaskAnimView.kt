/*
 * A frame that fades itself in or out over 300 ms. Each method starts the fade only when the
 * visibility check says a change is needed, so repeated calls do nothing.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.torlenor.kit.common.util.toInVisible
import com.torlenor.kit.common.util.toVisible

/**
 * @Description 半透明背景
 */
class MaskAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun showMaskView() {
        if (visibility != View.VISIBLE) {
            // beginDelayedTransition must run before the visibility change so the framework
            // records the old state and animates the change made right after it.
            TransitionManager.beginDelayedTransition(
                this,
                Fade(Fade.IN).setDuration(300)
            )
            toVisible()
        }
    }

    fun hideMaskView() {
        if (visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(
                this,
                Fade(Fade.OUT).setDuration(300)
            )
            toInVisible()
        }
    }
}
