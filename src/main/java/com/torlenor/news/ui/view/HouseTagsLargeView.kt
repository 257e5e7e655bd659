/*
 * Rebuilds a flow group of large tags on each bind: sticker tags, then special tags as white text
 * on their own colour, then plain string tags in a second layout. The group is cleared first and
 * never hidden, so empty inputs leave it empty but visible. Child views are inflated anew on every
 * call.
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
class HouseTagsLargeView(itemView: View) {
    private val llTagsLarge: FlowCutViewGroup? = itemView.findViewById(R.id.llTagsLarge)

    fun bindItem(
        stickerTags: List<SpecialTag>,
        specialTags: List<SpecialTag>,
        tags: List<String>
    ) {
        llTagsLarge?.apply {
            removeAllViews()
            // The list is built in order, so every sticker tag comes before every special tag.
            val tagList = ArrayList<SpecialTag>().apply {
                addAll(stickerTags)
                addAll(specialTags)
            }
            tagList.forEach {
                addView(getItemView(this, R.layout.item_house_tag_special_large).apply {
                    findViewById<ShapeBgTextView>(R.id.tvContent).apply {
                        text = it.name
                        // Color.parseColor throws IllegalArgumentException on an unrecognised
                        // colour string, which aborts the rest of the bind.
                        shapeBg.setSolidColor(Color.parseColor(it.color))
                        setTextColor(Color.WHITE)
                    }
                })
            }
            tags.forEach {
                addView(getItemView(this, R.layout.item_house_tag_large).apply {
                    findViewById<TextView>(R.id.tvContent).text = it
                })
            }
        }
    }
}
