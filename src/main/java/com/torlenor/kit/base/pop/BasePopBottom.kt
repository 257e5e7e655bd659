package com.torlenor.kit.base.pop

import android.view.animation.TranslateAnimation
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/** A pop whose content is a sheet along the bottom edge; it slides up when shown. */
abstract class BasePopBottom<T>(
    activity: AppCompatActivity,
    @LayoutRes layoutId: Int,
    alpha: Float = 0.6f
) : BasePop<T>(activity, layoutId, true, ShowType.Bottom, alpha) {

    override fun innerShow() {
        super.innerShow()
        view.startAnimation(TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 250 })
    }
}
