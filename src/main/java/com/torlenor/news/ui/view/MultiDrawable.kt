package com.torlenor.news.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws up to four drawables in one square: one fills it, two sit side by side, three and four
 * share a 2x2 grid. A null entry leaves its cell empty.
 */
class MultiDrawable(private val context: Context, private val drawables: List<Drawable?>) : Drawable() {

    override fun draw(canvas: Canvas) {
        if (drawables.size == 1) {
            drawables[0]?.bounds = bounds
            drawables[0]?.draw(canvas)
            return
        }
        val w = bounds.width()
        val h = bounds.height()
        drawables.take(4).forEachIndexed { i, d ->
            val col = i % 2
            val row = if (drawables.size <= 2) 0 else i / 2
            val cellH = if (drawables.size <= 2) h else h / 2
            d?.setBounds(bounds.left + col * w / 2, bounds.top + row * cellH,
                bounds.left + (col + 1) * w / 2, bounds.top + (row + 1) * cellH)
            d?.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawables.forEach { it?.alpha = alpha }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawables.forEach { it?.colorFilter = colorFilter }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
