/*
 * Renders an AreaModel row: a search string with its leading part colored, plus a title and a type
 * label chosen from the model's type. canHandle accepts the model, createVH inflates the row and
 * caches its three TextViews, and onBindViewHolder only sets text on them.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.house.AreaModel

class AreaCell(activity: Context) : BaseCell<AreaModel, AreaCell.VHArea>(activity) {
    override fun onBindViewHolder(position: Int, vh: VHArea, item: AreaModel) {
        // A null or non-String value throws here. Only its length is used, to decide how much of
        // searchable gets colored.
        val text = item.get("text") as String
        val highlightedKeyword = SpannableString(item.searchable)
        // Colors characters 0 until text.length of searchable, e.g. text "ab" on searchable "abcd"
        // colors "ab". setSpan throws if text is longer than searchable.
        highlightedKeyword.setSpan(
            ForegroundColorSpan(Color.parseColor("#33CC66")),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        vh.tvContent.text = highlightedKeyword
        // Both are always written back, so a recycled holder never keeps the previous row's
        // labels. "area" gets a type but an empty title, and an unknown type clears both.
        var title = ""
        var type = ""
        if ("city" == item.type) {
            title = item.area
            type = "City"
        } else if ("sublocality" == item.type) {
            title = item.area
            type = "Sublocality"
        } else if ("community" == item.type) {
            // Community rows take their title from city, not area.
            title = item.city
            type = "Community"
        } else if ("area" == item.type) {
            type = "Area"
        }

        vh.tvTitle.text = title
        vh.tvType.text = type
    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is AreaModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHArea {
        val view = inflater.inflate(R.layout.item_house_list_area, parent, false)
        return VHArea(view)
    }

    inner class VHArea(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
