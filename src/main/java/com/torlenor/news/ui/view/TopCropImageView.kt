package com.torlenor.news.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the image to fill the width and height like centerCrop, but keeps its top edge, so
 * the head of a flyer stays visible.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val w = (r - l - paddingLeft - paddingRight).toFloat()
            val h = (b - t - paddingTop - paddingBottom).toFloat()
            val scale = maxOf(w / d.intrinsicWidth, h / d.intrinsicHeight)
            imageMatrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate((w - d.intrinsicWidth * scale) / 2f, 0f)
            }
        }
        return super.setFrame(l, t, r, b)
    }

    private var roundCorners = false
    private var cornerRadius = 0f
    private val clipPath = Path()

    /** When enabled, the image is clipped to the view's bounds with corners of radius px. */
    fun setRoundedCorners(enabled: Boolean, radius: Int) {
        roundCorners = enabled
        cornerRadius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (roundCorners && cornerRadius > 0f) {
            clipPath.reset()
            clipPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
