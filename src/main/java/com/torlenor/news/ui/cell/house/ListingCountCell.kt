/*
 * Shows a one-line listing count row. canHandle accepts only ListingCountItem, createVH inflates
 * the count layout, and onBindViewHolder writes the count and a title prefix.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.house.ListingCountItem

class ListingCountCell(activity: Context) : BaseCell<ListingCountItem, ListingCountCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is ListingCountItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_listing_count, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(i: Int, vh: VH, item: ListingCountItem) {
        // The count is shown in its plain decimal form, with no digit grouping.
        vh.tvCount.text = item.count.toString()
        // isCompany selects between two fixed prefixes. Both end in a space before the separately
        // shown count.
        vh.tvTitle.text = if (item.isCompany) "目前共有 " else "您目前共有 "
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        var tvCount: TextView = itemView.findViewById(R.id.tvCount)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
