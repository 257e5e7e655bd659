/*
 * Displays the count from a CompleteHouseHeadItem in a header row. createVH inflates the row and
 * caches tvCount, and each bind writes the count into it as text.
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
import com.torlenor.news.model.house.CompleteHouseHeadItem

class CompleteHouseHeadCell(activity: Context) :
    BaseCell<CompleteHouseHeadItem, CompleteHouseHeadCell.VH>(activity) {
    override fun onBindViewHolder(position: Int, vh: VH, item: CompleteHouseHeadItem) {
        // toString gives the plain decimal form, e.g. 12 becomes "12", with no digit grouping or
        // localization.
        vh.tvCount.text = item.count.toString()
    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is CompleteHouseHeadItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_househead, parent, false)
        return VH(view)
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        /**
         * The type comes from findViewById's generic argument. The lookup runs once per holder,
         * not on each bind.
         */
        val tvCount = itemView.findViewById<TextView>(R.id.tvCount)

    }
}
