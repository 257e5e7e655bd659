/*
 * Shows only the first sticker tag as white text on that tag's colour, or hides the label when the
 * list is empty. Later entries are ignored.
 */
package com.torlenor.news.ui.view

import android.graphics.Color
import android.view.View
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.model.house.SpecialTag

/**
 * 房屋标签（sold,..）
 * */
class HouseTagsStickerView(itemView: View) {
    var tvSpecialTag: ShapeBgTextView? = itemView.findViewById(R.id.tvSpecialTag)

    fun bindItem(
        stickerTags: List<SpecialTag>
    ) {
        tvSpecialTag?.apply {
            if (stickerTags.isNotEmpty()) {
                val specialTag = stickerTags[0]
                // Color.parseColor throws on an unrecognised colour string.
                shapeBg.setSolidColor(Color.parseColor(specialTag.color))
                text = specialTag.name
                setTextColor(Color.WHITE)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
