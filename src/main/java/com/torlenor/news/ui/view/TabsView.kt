package com.torlenor.news.ui.view

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * A row of tab buttons: the selected button and its text get isSelected (the layouts' selectors
 * colour them) and the text turns bold. Clicking a button selects it and tells the listener.
 */
class TabsView(private val buttons: Array<View>, private val texts: Array<TextView>) {

    interface OnTabChangedListener {
        fun onTabSelected(position: Int)
    }

    private var listener: OnTabChangedListener? = null

    private var current = 0

    var selected: Int
        get() = current
        set(value) {
            show(value)
            listener?.onTabSelected(value)
        }

    init {
        buttons.forEachIndexed { i, v -> v.setOnClickListener { if (selected != i) selected = i } }
    }

    /** Selects position without notifying. */
    fun init(position: Int): TabsView {
        show(position)
        return this
    }

    fun setOnTabChangedListener(l: OnTabChangedListener): TabsView {
        listener = l
        return this
    }

    private fun show(position: Int) {
        current = position
        buttons.forEachIndexed { i, v -> v.isSelected = i == position }
        texts.forEachIndexed { i, t ->
            t.isSelected = i == position
            t.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

}
