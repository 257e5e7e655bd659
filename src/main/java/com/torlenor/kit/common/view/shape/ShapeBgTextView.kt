/*
 * A TextView that reads its styled attributes, hands the shape-background ones to a ShapeBg bound
 * to this view, and fakes bold text by stroking the glyph outlines. Construction funnels every
 * constructor into init, which reads the attributes once and recycles the array. boldType is
 * applied on each onDraw just before the superclass draws the text, so changing it only needs a
 * redraw.
 */
package com.torlenor.kit.common.view.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torlenor.kit.R

open class ShapeBgTextView : AppCompatTextView {
    /**
     * 0 or below draws plain filled glyphs, 1 adds a 1px stroke and any larger value a 2px stroke;
     * the setter invalidates so the new weight shows on the next draw.
     */
    var boldType: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    val shapeBg = ShapeBg()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context, attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        init(context, attr)
    }

    private fun init(context: Context, attr: AttributeSet?) {
        // The same TypedArray feeds ShapeBg.init and boldType, so it must stay open until both
        // have read it and is recycled only afterwards.
        val arr = context.obtainStyledAttributes(attr, R.styleable.ShapeBgTextView)
        shapeBg.init(this, arr,
            R.styleable.ShapeBgTextView_solidColorT,
            R.styleable.ShapeBgTextView_gradientStartColorT,
            R.styleable.ShapeBgTextView_gradientEndColorT,
            R.styleable.ShapeBgTextView_gradientCenterColorT,
            R.styleable.ShapeBgTextView_cornersRadiusT,
            R.styleable.ShapeBgTextView_topLeftRadiusT,
            R.styleable.ShapeBgTextView_topRightRadiusT,
            R.styleable.ShapeBgTextView_bottomLeftRadiusT,
            R.styleable.ShapeBgTextView_bottomRightRadiusT,
            R.styleable.ShapeBgTextView_strokeColorT,
            R.styleable.ShapeBgTextView_strokeWidthT,
            R.styleable.ShapeBgTextView_strokeDashWidthT,
            R.styleable.ShapeBgTextView_strokeDashGapT,

            R.styleable.ShapeBgTextView_gradientAngleT,
            R.styleable.ShapeBgTextView_gradientRadiusT,
            R.styleable.ShapeBgTextView_gradientUseLevelT,
            R.styleable.ShapeBgTextView_gradientTypeT,
            R.styleable.ShapeBgTextView_gradientOrientationT,
            R.styleable.ShapeBgTextView_shapeTypeT
        )
        boldType = arr.getInt(R.styleable.ShapeBgTextView_boldTypeT, 0)
        arr.recycle()
    }

    /**
     * The TextView paint is reused between draws, so the style is set on every pass; without the
     * FILL branch, lowering boldType to 0 would keep the old stroke.
     */
    override fun onDraw(canvas: Canvas) {
        val paint = this.paint
        val bold = boldType
        if (bold > 0) {
            paint.strokeWidth = if (bold == 1) 1f else 2f
            paint.style = Paint.Style.FILL_AND_STROKE
        } else {
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
