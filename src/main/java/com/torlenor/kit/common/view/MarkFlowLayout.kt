/*
 * Flows its visible children into lines in one onMeasure pass and records in lineOf the line of
 * each child: -1 for GONE children and for those past maxLineCount. onLayout then walks the same
 * list and places children from those line numbers without measuring again, so it depends on the
 * preceding onMeasure. Children must carry MarginLayoutParams, which the layout-params overrides
 * enforce.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.common.util.dp

/**
 * Lays its children (tags) out left to right, wrapping to a new line when a child no longer fits,
 * with horizontalSpacing / verticalSpacing px between them (8dp by default) plus each child's
 * margins. At most maxLineCount lines are shown; children on later lines are not laid out.
 */
class MarkFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    var maxLineCount: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    var horizontalSpacing: Int = 8.dp
    var verticalSpacing: Int = 8.dp

    /** For each child, the line it is on (-1 when past maxLineCount or GONE). */
    private val lineOf = ArrayList<Int>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width never wraps, since no line can exceed Int.MAX_VALUE.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        lineOf.clear()
        var line = 0
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                lineOf.add(-1)
                continue
            }
            // Each child is measured against the full width, with nothing counted as used.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A child is never wrapped when its line is still empty, so a child wider than
            // maxWidth takes a line of its own.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + cw > maxWidth) {
                height += lineHeight + (if (line + 1 < maxLineCount) verticalSpacing else 0)
                line++
                lineWidth = 0
                lineHeight = 0
            }
            // Once line reaches maxLineCount it never drops back, so every remaining child is
            // hidden. With maxLineCount 0 nothing is shown and the height is only the padding.
            if (line >= maxLineCount) {
                lineOf.add(-1)
                continue
            }
            lineWidth += (if (lineWidth > 0) horizontalSpacing else 0) + cw
            lineHeight = maxOf(lineHeight, ch)
            width = maxOf(width, lineWidth)
            lineOf.add(line)
        }
        height += lineHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        var y = paddingTop
        var currentLine = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children added after the last measure have no entry and are treated as hidden.
            val line = lineOf.getOrElse(i) { -1 }
            if (line < 0) {
                child.layout(0, 0, 0, 0)
                continue
            }
            // Line numbers rise one at a time, so each change moves down by the tallest child of
            // the previous line plus verticalSpacing.
            if (line != currentLine) {
                y += lineHeight + verticalSpacing
                x = paddingLeft
                lineHeight = 0
                currentLine = line
            }
            val lp = child.layoutParams as MarginLayoutParams
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.leftMargin + lp.rightMargin + horizontalSpacing
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    /**
     * The casts to MarginLayoutParams in onMeasure and onLayout rely on these overrides.
     */
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)
}
