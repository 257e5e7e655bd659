/*
 * SeekBar that draws a short vertical tick at every value from 0 to max, spaced evenly across the
 * width inside the padding, behind its own track and thumb.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar that marks every step with a short tick (the font size choices).
 */
class ScaleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        // The tick line is 1 dp wide.
        strokeWidth = resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        // No ticks are drawn when max is 0, which also keeps the division below from dividing by
        // zero.
        if (max > 0) {
            val left = paddingLeft.toFloat()
            val width = (getWidth() - paddingLeft - paddingRight).toFloat()
            val cy = height / 2f
            val half = 4 * resources.displayMetrics.density
            for (i in 0..max) {
                // Example: max 4 and an inner width of 400 put ticks at left + 0, 100, 200, 300
                // and 400.
                val x = left + width * i / max
                canvas.drawLine(x, cy - half, x, cy + half, tickPaint)
            }
        }
        // super.onDraw runs after the ticks so that the track and thumb paint over them.
        super.onDraw(canvas)
    }
}
