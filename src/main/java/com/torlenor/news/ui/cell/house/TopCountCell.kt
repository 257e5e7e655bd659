/*
 * Renders a banner row for TopCountItem models: the cell matches only that type, inflates the
 * top-count layout, and on each bind builds a styled sentence whose wording depends on the item's
 * transaction type.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.house.TopCountItem

class TopCountCell(activity: Context) : BaseCell<TopCountItem, TopCountCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is TopCountItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_top_count, parent, false)
        return VH(view)
    }


    override fun onBindViewHolder(i: Int, vh: VH, item: TopCountItem) {
        // A transactionType of 1 selects 出租 and any other value selects 出售; the chosen word comes
        // after the fixed prefix, so the span indices below stay the same either way.
        val string = SpannableString("近3个月的MLS® ${if (item.transactionType == 1) "出租" else "出售"}房源置顶记录")
        // The range from 8 to 9 covers one character: counting 近=0, 3=1, 个=2, 月=3, 的=4, M=5, L=6,
        // S=7 puts ® at 8, so only the registered mark is raised and shrunk to 8dp.
        string.setSpan(SuperscriptSpan(), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(AbsoluteSizeSpan(8, true), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        vh.tvContent.text = string
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
    }
}
