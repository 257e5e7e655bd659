/*
 * A RelativeLayout whose background ShapeBg builds as a GradientDrawable from the ShapeBgRelative
 * styleable. Unlike the other shape layouts, its attribute names carry no suffix. shapeBg stays
 * public for later changes through its setters.
 */
package com.torlenor.kit.common.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.torlenor.kit.R

class ShapeBgRelative : RelativeLayout {

    /**
     * Initialised ahead of the constructor bodies, so init can hand this view to it.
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
     * Reached from every constructor. A null attrs leaves every attribute at ShapeBg's defaults,
     * which gives a transparent background with no visible stroke. Any background set earlier is
     * replaced.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgRelative)
        shapeBg.init(
            this,
            array,
            R.styleable.ShapeBgRelative_solidColor,
            R.styleable.ShapeBgRelative_gradientStartColor,
            R.styleable.ShapeBgRelative_gradientEndColor,
            R.styleable.ShapeBgRelative_gradientCenterColor,
            R.styleable.ShapeBgRelative_cornersRadius,
            R.styleable.ShapeBgRelative_topLeftRadius,
            R.styleable.ShapeBgRelative_topRightRadius,
            R.styleable.ShapeBgRelative_bottomLeftRadius,
            R.styleable.ShapeBgRelative_bottomRightRadius,
            R.styleable.ShapeBgRelative_strokeColor,
            R.styleable.ShapeBgRelative_strokeWidth,
            R.styleable.ShapeBgRelative_strokeDashWidth,
            R.styleable.ShapeBgRelative_strokeDashGap,
            R.styleable.ShapeBgRelative_gradientAngle,
            R.styleable.ShapeBgRelative_gradientRadius,
            R.styleable.ShapeBgRelative_gradientUseLevel,
            R.styleable.ShapeBgRelative_gradientType,
            R.styleable.ShapeBgRelative_gradientOrientation,
            R.styleable.ShapeBgRelative_shapeType
        )
        // Recycled after ShapeBg.init, which copies out all the values and keeps no reference to
        // the array.
        array.recycle()
    }
}
