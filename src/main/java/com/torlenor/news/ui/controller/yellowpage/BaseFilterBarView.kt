/*
 * Base for filter bar views. Subclasses implement render() and call showOption to style each
 * option label by its state.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.torlenor.news.R

abstract class BaseFilterBarView : FrameLayout {
    /**
     * All three constructors pass straight to FrameLayout, so the view can be built in code or
     * inflated from XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun render()

    /**
     * Selection outranks the default flag. A selected option gets the theme colour and an up arrow
     * on its right. An unselected default option gets the secondary text colour and a down arrow.
     * Any other option gets the theme colour and a different down-arrow drawable.
     */
    protected fun showOption(tv: TextView, isDefault: Boolean, isSelected: Boolean, title: String) {
        tv.text = title
        if (isSelected) {
            tv.setTextColor(context.getColor(R.color.theme))
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_icon_arrow_up, 0)
        } else if (isDefault) {
            tv.setTextColor(context.getColor(R.color.secondaryText))
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_icon_arrow_down, 0)
        } else {
            tv.setTextColor(context.getColor(R.color.theme))
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.list_filter_icon_arrow_down, 0)
        }
    }
}
