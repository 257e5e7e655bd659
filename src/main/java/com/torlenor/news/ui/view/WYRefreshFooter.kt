/*
 * Load-more footer built in code: a centred spinner and a centred "no more" text share one spot,
 * and only one of them is shown. The refresh layout calls setNoMoreData to switch between them and
 * onStateChanged on state changes. noMoreData is kept so that a state change brings the spinner
 * back only while more data can still come.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Load-more footer matching WYRefreshHeader: a spinner while loading, a line of text when there
 * is nothing more.
 */
class WYRefreshFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
    private val progress = ProgressBar(context)
    private val text = TextView(context)
    private var noMoreData = false

    init {
        // 24 dp spinner, with 12 dp of padding above and below the footer.
        val size = (24 * resources.displayMetrics.density).toInt()
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        addView(progress, RelativeLayout.LayoutParams(size, size).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        text.setTextColor(Color.parseColor("#999999"))
        text.textSize = 13f
        text.gravity = Gravity.CENTER
        text.text = "没有更多了"
        // The text stays hidden until setNoMoreData(true).
        text.visibility = View.GONE
        addView(text, RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        progress.visibility = if (noMoreData) View.GONE else View.VISIBLE
        text.visibility = if (noMoreData) View.VISIBLE else View.GONE
        // Returning true reports to the refresh layout that this footer shows the no-more state
        // itself.
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only brings the spinner back; hiding it is left to setNoMoreData.
        if (!noMoreData) progress.visibility = View.VISIBLE
    }
}
