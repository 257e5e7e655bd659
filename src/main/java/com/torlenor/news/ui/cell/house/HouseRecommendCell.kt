/*
 * Renders a recommended-house row by reusing the shared house binding from HouseViewHolder, then
 * adding a status note and a last-updated date. canHandle routes only HouseRecommendItem models
 * here, createVH inflates the row layout, and onBindViewHolder fills the row on each bind.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.model.house.HouseRecommendItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class HouseRecommendCell(activity: Context) : BaseCell<HouseRecommendItem, HouseRecommendCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is HouseRecommendItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_recommend, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(i: Int, vh: VH, item: HouseRecommendItem) {
        // Emptying the model's sticker tags before onBindView means the sticker view and the
        // large-tag view both receive an empty sticker list. This also changes the item itself,
        // not just what is shown.
        item.stickerTags.clear()
        vh.onBindView(item)
        if (TextUtils.isEmpty(item.statusMsg)) {
            vh.tvNote.visibility = View.GONE
        } else {
            vh.tvNote.text = item.statusMsg
            vh.tvNote.setTextColor(Color.parseColor(item.messageColor))
            vh.tvNote.visibility = View.VISIBLE
        }
        // The current year is read before the calendar is moved to lastUpdated, which is in
        // seconds, so the two years can be compared. The year is left out of the text only when
        // they match; the suffix is appended as literal text in both formats.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        calendar.timeInMillis = 1000L * item.lastUpdated
        val dateFormat: DateFormat = if (calendar[Calendar.YEAR] == year) {
            SimpleDateFormat("MM.dd更新")
        } else {
            SimpleDateFormat("yyyy.MM.dd更新")
        }
        vh.tvUpdate.text = dateFormat.format(calendar.time)
    }

    inner class VH(itemView: View) : HouseViewHolder(itemView) {
        val tvNote: TextView = itemView.findViewById(R.id.tvNote)
        val tvUpdate: TextView = itemView.findViewById(R.id.tvUpdate)

    }
}
