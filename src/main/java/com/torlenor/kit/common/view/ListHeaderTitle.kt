/*
 * Keeps children in a horizontal row and caps one tagged TextView at the width its siblings leave
 * free. onMeasure clears that view's text, measures, subtracts the siblings, sets the cap, then
 * measures again with the text restored.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class ListHeaderTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count: Int = childCount
        var textView: TextView? = null
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Only the first child tagged TAG_ELLIPSIZE is used, and a tag that is not an Int
            // throws ClassCastException here.
            if (child.tag != null && child.tag as Int == TAG_ELLIPSIZE) {
                textView = child as TextView
                break
            }
        }
        if (textView != null) {
            val text = textView.text
            // Emptying the text first stops the view's own text from adding to the width measured
            // below.
            textView.text = ""
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var emptySpace: Int =
                measuredWidth - paddingLeft - paddingRight
            for (i in 0 until count) {
                val child = getChildAt(i)
                if (View.GONE != child.visibility && child !== textView) {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    emptySpace -= child.measuredWidth
                    val lp: ViewGroup.MarginLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
                    emptySpace -= lp.leftMargin + lp.rightMargin
                }
            }
            // For example, 300 px inside the padding, minus one 80 px sibling with 8 px margins on
            // each side, gives a maxWidth of 204.
            textView.maxWidth = emptySpace
            textView.text = text
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val TAG_ELLIPSIZE = -99
    }
}
