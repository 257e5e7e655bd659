/*
 * Fills a flow group with small tag chips: special tags drawn in their own colour on a faint tint
 * of it, then plain string tags. When both lists are empty, the group is hidden without being
 * cleared, so the old children remain but aren't shown. Otherwise the group is rebuilt from
 * scratch and made visible.
 */
package com.torlenor.news.ui.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.view.FlowCutViewGroup
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.model.house.SpecialTag

/**
 * 标签（video，3D，…）
 * */
class HouseTagsView(itemView: View) {
    private val llTags: FlowCutViewGroup? = itemView.findViewById(R.id.llTags)

    fun bindItem(
        specialTags: List<SpecialTag>,
        tags: List<String>
    ) {
        llTags?.apply {
            if (specialTags.size + tags.size > 0) {
                removeAllViews()
                specialTags.forEach {
                    addView(getItemView(this, R.layout.item_house_tag_special).apply {
                        findViewById<ShapeBgTextView>(R.id.tvContent).apply {
                            text = it.name
                            // Replacing "#" with "#1A" turns #RRGGBB into #1ARRGGBB, the ARGB form
                            // parseColor reads, so the background gets a low alpha. This expects a
                            // six-digit colour string.
                            shapeBg.setSolidColor(Color.parseColor(it.color.replace("#", "#1A")))
                            setTextColor(Color.parseColor(it.color))
                        }
                    })
                }
                tags.forEach {
                    addView(getItemView(this, R.layout.item_house_tag).apply {
                        findViewById<TextView>(R.id.tvContent).text = it
                    })
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
