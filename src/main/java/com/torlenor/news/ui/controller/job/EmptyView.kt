/*
 * Placeholder view that inflates an empty-state layout into itself and lets callers change its
 * message or reach its text view directly.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.torlenor.news.R
import com.torlenor.news.databinding.EmptyViewBinding

class EmptyView : FrameLayout {
    private val bind: EmptyViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = inflate(context, R.layout.empty_view, null)
        addView(view)
        bind = EmptyViewBinding.bind(view)
    }

    fun setEmptyText(emptyText: String) {
        bind.tvNodata.text = emptyText
    }

    /**
     * Returns the same TextView that setEmptyText writes to, so callers can restyle it.
     */
    fun getNoDataView(): TextView = bind.tvNodata
}
