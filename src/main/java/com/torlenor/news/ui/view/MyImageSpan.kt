/*
 * An ImageSpan whose drawable is drawn centred on the vertical middle of the text line instead of
 * sitting on the baseline.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class MyImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        val fontMetricsInt = paint.fontMetricsInt
        val dr = drawable
        // The text middle is the baseline plus the average of descent and ascent. With y=100,
        // ascent=-30 and descent=8 that middle is 89, and a drawable 40 tall gets transY=69, so it
        // spans 69 to 109.
        val transY: Int = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 -
                dr.bounds.bottom / 2
        canvas.save();
        canvas.translate(x, transY.toFloat());
        dr.draw(canvas);
        canvas.restore();
    }
}
