/*
 * Shrinks a text view's measured width to its widest laid-out line. The boldTypeCu attribute makes
 * it draw text with an extra stroke, giving a bolder weight.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.torlenor.kit.R
import kotlin.math.max

class CustomWidthTextView constructor(
        context: Context, attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {
    /**
     * 文字加粗
     * 0:不加粗
     * 1:描边宽度 1
     * 2:描边宽度 2
     */
    private var boldType: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomWidthTextView)
        boldType = array.getInt(R.styleable.CustomWidthTextView_boldTypeCu, 0)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // After the normal measure, the width is replaced by the widest line plus horizontal
        // padding, and the measured height is kept. For example, lines of 120.4 and 87.6 px with 8
        // px padding on each side give 120 + 16 = 136.
        if (layout != null) {
            var width = 0 //文本中最大的文本宽度

            for (i in 0 until layout.lineCount) { //遍历每行的文本，找到最宽的一行的文本，计算文本宽度
                width = max(width, Math.round(layout.getLineWidth(i)))
            }

            width += paddingLeft + paddingRight
            val height = measuredHeight
            setMeasuredDimension(width, height)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val tp = paint
        // The paint is shared and keeps its settings between draws, so style is set on every draw.
        // Any boldType above 1 gets a stroke width of 2.
        if (boldType > 0) {
            tp.strokeWidth = if (boldType == 1) 1f else 2f
            tp.style = Paint.Style.FILL_AND_STROKE
        } else {
            tp.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }

}
