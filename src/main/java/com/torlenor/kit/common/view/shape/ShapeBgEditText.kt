/*
 * An EditText that gets its background from ShapeBg, can make text look bolder by stroking the
 * glyph outlines, and keeps a scrolling parent from taking touches while its own text can still
 * scroll vertically. The constructors read the ET-suffixed attributes once. onDraw and
 * onTouchEvent then act on the stored boldType and on the current text layout.
 */
package com.torlenor.kit.common.view.shape

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import com.torlenor.kit.R

class ShapeBgEditText : AppCompatEditText {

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

    val shapeBg = ShapeBg()
    /**
     * 0 means normal text, 1 means a 2px outline, and any other positive value means a 4px
     * outline.
     */
    private var boldType = 0
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgEditText)
        shapeBg.init(
            this,
            array,
            R.styleable.ShapeBgEditText_solidColorET,
            R.styleable.ShapeBgEditText_gradientStartColorET,
            R.styleable.ShapeBgEditText_gradientEndColorET,
            R.styleable.ShapeBgEditText_gradientCenterColorET,
            R.styleable.ShapeBgEditText_cornersRadiusET,
            R.styleable.ShapeBgEditText_topLeftRadiusET,
            R.styleable.ShapeBgEditText_topRightRadiusET,
            R.styleable.ShapeBgEditText_bottomLeftRadiusET,
            R.styleable.ShapeBgEditText_bottomRightRadiusET,
            R.styleable.ShapeBgEditText_strokeColorET,
            R.styleable.ShapeBgEditText_strokeWidthET,
            R.styleable.ShapeBgEditText_strokeDashWidthET,
            R.styleable.ShapeBgEditText_strokeDashGapET,
            R.styleable.ShapeBgEditText_gradientAngleET,
            R.styleable.ShapeBgEditText_gradientRadiusET,
            R.styleable.ShapeBgEditText_gradientUseLevelET,
            R.styleable.ShapeBgEditText_gradientTypeET,
            R.styleable.ShapeBgEditText_gradientOrientationET,
            R.styleable.ShapeBgEditText_shapeTypeET
        )
        boldType = array.getInt(R.styleable.ShapeBgEditText_boldTypeET, 0)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (boldType > 0) {
            // FILL_AND_STROKE widens each glyph by the stroke on top of its fill.
            paint.strokeWidth = if (boldType == 1) 2f else 4f
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Keep the parent from stealing the gesture while the text itself can scroll
        if (canVerticalScroll(this)) {
            // Requested on every event while scrolling is possible, and released on ACTION_UP so
            // the parent can intercept the next gesture.
            parent.requestDisallowInterceptTouchEvent(true)
            if (event != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // There is no layout before the first layout pass, so there is nothing to scroll yet.
        if (editText.layout == null) {
            return false
        }
        // Text height beyond the visible content area
        val scrollRange = editText.layout.height -
                (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        // A range of 0 means the text fits exactly. Shorter text gives a negative range, which the
        // final check also turns into false at scrollY 0.
        if (scrollRange == 0) {
            return false
        }
        // True unless the text is pinned at both ends. For example, with layout height 500, view
        // height 300 and paddings of 20 and 20, the range is 240, and scrollY 0 still returns true
        // because 0 < 239.
        return scrollY > 0 || scrollY < scrollRange - 1
    }
}
