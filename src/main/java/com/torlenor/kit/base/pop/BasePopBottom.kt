package com.torlenor.kit.base.pop

import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.view.SwipeBackLayout

/**
 * A pop whose content is a sheet along the bottom edge; it slides up when shown. The sheet sits in
 * a SwipeBackLayout, so dragging it down past a third of its height closes the pop; subclasses
 * hand their list to swipeBackLayout.setScrollChild so a list that can still scroll up keeps the
 * drag.
 */
abstract class BasePopBottom<T>(
    activity: AppCompatActivity,
    @LayoutRes layoutId: Int,
    alpha: Float = 0.6f
) : BasePop<T>(activity, layoutId, true, ShowType.Bottom, alpha) {

    protected val swipeBackLayout: SwipeBackLayout by lazy { SwipeBackLayout(activity) }

    override fun initRoot() {
        swipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.TOP)
        swipeBackLayout.setOnFinishListener(object : SwipeBackLayout.OnFinishListener {
            override fun onFinishState() {
                // The sheet is already off screen, so the window goes without a dismiss animation.
                if (isActivityAvailable()) popupWindow?.superDismiss()
            }
        })
        // A tap on the sheet itself must not reach root's cancel listener.
        if (!view.hasOnClickListeners()) view.isClickable = true
        swipeBackLayout.addView(view)
        root.addView(swipeBackLayout, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    override fun innerShow() {
        super.innerShow()
        view.startAnimation(TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 250 })
    }
}
