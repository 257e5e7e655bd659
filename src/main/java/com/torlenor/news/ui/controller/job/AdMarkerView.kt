/*
 * Chart marker that shows a highlighted entry's view count and, when the entry carries PvData, its
 * display date inside a box with a rounded background.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.torlenor.kit.common.util.drawBackground
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

class AdMarkerView(context: Context) : MarkerView(context, R.layout.ad_marker_view) {
    private val tvViewCount: TextView
    private val tvTime: TextView

    init {
        tvViewCount = findViewById(R.id.tvViewCount)
        tvTime = findViewById(R.id.tvTime)
        findViewById<View>(R.id.parentView).drawBackground(
            bgColor = "#80000000".parseColor(),
            radius = 4
        )
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvViewCount.text = "浏览量: ${e.y.toInt()}"
        // Entries whose data is not PvData set the date text to null, so the date line shows
        // empty.
        tvTime.text = (e.data as? PvData)?.showDate
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Places the marker 12 dp to the right of the highlighted point and centres it vertically
        // on that point by shifting it up by half its own height.
        return MPPointF(getDp(12).toFloat(), (-height / 2).toFloat())
    }
}
