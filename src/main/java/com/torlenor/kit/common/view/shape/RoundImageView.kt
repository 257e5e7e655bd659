/*
 * Draws its image clipped to a rounded rectangle that covers the whole view. The corner radius is
 * read once from the cornerRadiusI attribute and defaults to 0, which gives a plain rectangular
 * clip.
 */
package com.torlenor.kit.common.view.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.torlenor.kit.R

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val path = Path()
    private val rectF = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_cornerRadiusI, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current width and height, and reset first so
        // that earlier rectangles don't pile up in it.
        rectF[0f, 0f, width.toFloat()] = height.toFloat()
        path.reset()
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
