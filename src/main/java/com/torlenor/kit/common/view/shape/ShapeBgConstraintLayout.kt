/*
 * A ConstraintLayout whose background is a GradientDrawable that ShapeBg builds from the
 * C-suffixed attributes of the ShapeBgConstraintLayout styleable. shapeBg is public, so code can
 * change the shape later through its setters.
 */
package com.torlenor.kit.common.view.shape

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.torlenor.kit.R

class ShapeBgConstraintLayout : ConstraintLayout {

    /**
     * Initialised before any constructor body runs, so init can pass this view to it.
     */
    val shapeBg = ShapeBg()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Every constructor ends here. With null attrs, as for views created in code, each attribute
     * falls back to ShapeBg's defaults, which gives a transparent rectangle. Any background set
     * before this call is replaced.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgConstraintLayout)
        shapeBg.init(
            this,
            array,
            R.styleable.ShapeBgConstraintLayout_solidColorC,
            R.styleable.ShapeBgConstraintLayout_gradientStartColorC,
            R.styleable.ShapeBgConstraintLayout_gradientEndColorC,
            R.styleable.ShapeBgConstraintLayout_gradientCenterColorC,
            R.styleable.ShapeBgConstraintLayout_cornersRadiusC,
            R.styleable.ShapeBgConstraintLayout_topLeftRadiusC,
            R.styleable.ShapeBgConstraintLayout_topRightRadiusC,
            R.styleable.ShapeBgConstraintLayout_bottomLeftRadiusC,
            R.styleable.ShapeBgConstraintLayout_bottomRightRadiusC,
            R.styleable.ShapeBgConstraintLayout_strokeColorC,
            R.styleable.ShapeBgConstraintLayout_strokeWidthC,
            R.styleable.ShapeBgConstraintLayout_strokeDashWidthC,
            R.styleable.ShapeBgConstraintLayout_strokeDashGapC,
            R.styleable.ShapeBgConstraintLayout_gradientAngleC,
            R.styleable.ShapeBgConstraintLayout_gradientRadiusC,
            R.styleable.ShapeBgConstraintLayout_gradientUseLevelC,
            R.styleable.ShapeBgConstraintLayout_gradientTypeC,
            R.styleable.ShapeBgConstraintLayout_gradientOrientationC,
            R.styleable.ShapeBgConstraintLayout_shapeTypeC
        )
        // Recycled only after shapeBg.init has copied out every value it needs.
        array.recycle()
    }
}
