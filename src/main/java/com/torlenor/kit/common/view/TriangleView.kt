/*
 * Draws a solid triangle whose three corners touch the view's edges, pointing up, down, left or
 * right. Every constructor runs init, which reads the direction and fill colour from the
 * TriangleView styleable attributes. The two setters change these values later and call invalidate
 * so that onDraw rebuilds the path.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.torlenor.kit.R

class TriangleView : View {

    /**
     * 三角形的方向，默认向上
     */
    private var direction: Int = DIRECTION_UP

    /**
     * 画笔
     */
    private lateinit var paint: Paint

    /**
     * 路径
     */
    private lateinit var path: Path

    companion object {
        const val DIRECTION_UP = 0
        const val DIRECTION_DOWN = 1
        const val DIRECTION_LEFT = 2
        const val DIRECTION_RIGHT = 3
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)

        direction = typedArray.getInt(R.styleable.TriangleView_directionAngle, DIRECTION_UP)

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // When solidColorTri is absent the colour is 0, so nothing visible is drawn until
        // setSolidColor is called.
        paint.color = typedArray.getColor(R.styleable.TriangleView_solidColorTri, 0)

        path = Path()

        // Recycling must come after the last read, because the TypedArray cannot be used once it
        // is recycled.
        typedArray.recycle()

    }


    /**
     * Any int is accepted here; values outside 0..3 reach the else branch of onDraw and draw an
     * upward triangle.
     */
    fun setDirection(dir: Int) {
        this.direction = dir
        invalidate()
    }

    fun setSolidColor(mColor: Int) {
        paint.color = mColor
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The same Path object is reused on every draw, so without reset each frame would add
        // another triangle to the old ones.
        path.reset()

        val width = width
        val height = height

        // For example, with width 100, height 60 and DIRECTION_DOWN, the apex is at (50, 60) and
        // the other corners are at (100, 0) and (0, 0).
        when (direction) {
            DIRECTION_DOWN -> {
                path.moveTo(width * 1F / 2, height.toFloat())
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(0f, 0f)
            }
            DIRECTION_RIGHT -> {
                path.moveTo(width.toFloat(), height * 1f / 2)
                path.lineTo(0f, 0f)
                path.lineTo(0f, height.toFloat())
            }
            DIRECTION_LEFT -> {
                path.moveTo(0f, height * 1f / 2)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height.toFloat())
            }
            // DIRECTION_UP 以及未知方向
            else -> {
                path.moveTo(width * 1f / 2, 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0f, height.toFloat())
            }
        }

        // Closing adds the third edge from the last corner back to the apex before the fill.
        path.close()
        canvas.drawPath(path, paint)

    }



}
