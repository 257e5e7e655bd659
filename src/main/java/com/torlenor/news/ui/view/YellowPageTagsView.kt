/*
 * Fills the llTagsLarge row with tag views for one list item and records tagsWidth, the width all
 * of them need in a single line, margins included. bindItem clears the row first, so it can be
 * called again on the same item view. If itemView has no llTagsLarge, nothing is added and
 * tagsWidth stays 0.
 */
package com.torlenor.news.ui.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.view.FlowCutViewGroup
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R

/**
 * 黄页标签: the item's tags in llTagsLarge, led by a red warning tag for currency exchange
 * services when the item asks for it.
 */
class YellowPageTagsView(itemView: View) {
    private val llTagsLarge: FlowCutViewGroup? = itemView.findViewById(R.id.llTagsLarge)

    /** Width the tags need in one line, in px. */
    var tagsWidth = 0
        private set

    fun bindItem(tags: List<String>, showCurrencyExchangeWarning: Boolean) {
        // Reset first so that a previous binding's width is not added to.
        tagsWidth = 0
        llTagsLarge?.apply {
            removeAllViews()
            // The warning tag is added before the ordinary tags, so it leads the row.
            if (showCurrencyExchangeWarning) {
                addView(getItemView(this, R.layout.item_house_tag_special_large).apply {
                    findViewById<ShapeBgTextView>(R.id.tvContent).apply {
                        text = "换汇风险提示"
                        shapeBg.setSolidColor(Color.parseColor("#F5455C"))
                        setTextColor(Color.WHITE)
                    }
                })
            }
            tags.forEach {
                addView(getItemView(this, R.layout.item_house_tag_large).apply {
                    findViewById<TextView>(R.id.tvContent).text = it
                })
            }
            // An unspecified spec measures each tag at its own natural width, whatever the row's
            // width.
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(spec, spec)
                // Margins count only when the params are MarginLayoutParams. Example: tags 60 and
                // 80 px wide with 4 px side margins give 60 + 8 + 80 + 8 = 156.
                val lp = child.layoutParams as? android.view.ViewGroup.MarginLayoutParams
                tagsWidth += child.measuredWidth + (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
            }
        }
    }
}
