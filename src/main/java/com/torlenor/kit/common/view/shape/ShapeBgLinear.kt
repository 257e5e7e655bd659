/*
 * A LinearLayout whose background is a GradientDrawable that ShapeBg builds from the L-suffixed
 * attributes of the ShapeBgLinear styleable, replacing any background given before. shapeBg stays
 * public for later changes through its setters.
 */
package com.torlenor.kit.common.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.torlenor.kit.R

class ShapeBgLinear : LinearLayout {

    /**
     * Created before the constructor bodies call init, so it is ready when init runs.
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
     * All three constructors funnel here. The index arguments must follow the parameter order of
     * ShapeBg.init, since each one is read into the field at the same position.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgLinear)
        shapeBg.init(
            this,
            array,
            R.styleable.ShapeBgLinear_solidColorL,
            R.styleable.ShapeBgLinear_gradientStartColorL,
            R.styleable.ShapeBgLinear_gradientEndColorL,
            R.styleable.ShapeBgLinear_gradientCenterColorL,
            R.styleable.ShapeBgLinear_cornersRadiusL,
            R.styleable.ShapeBgLinear_topLeftRadiusL,
            R.styleable.ShapeBgLinear_topRightRadiusL,
            R.styleable.ShapeBgLinear_bottomLeftRadiusL,
            R.styleable.ShapeBgLinear_bottomRightRadiusL,
            R.styleable.ShapeBgLinear_strokeColorL,
            R.styleable.ShapeBgLinear_strokeWidthL,
            R.styleable.ShapeBgLinear_strokeDashWidthL,
            R.styleable.ShapeBgLinear_strokeDashGapL,
            R.styleable.ShapeBgLinear_gradientAngleL,
            R.styleable.ShapeBgLinear_gradientRadiusL,
            R.styleable.ShapeBgLinear_gradientUseLevelL,
            R.styleable.ShapeBgLinear_gradientTypeL,
            R.styleable.ShapeBgLinear_gradientOrientationL,
            R.styleable.ShapeBgLinear_shapeTypeL
        )
        // The array is released only after ShapeBg.init has read every value from it.
        array.recycle()
    }
}
