/*
 * Adds an end-of-list row for NoMoreCell.NoMoreItem to the rental list, inflating the rental
 * no-more-data layout into a VH.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter

class RentalNoMoreCell(activity: Context) : BaseCell<NoMoreCell.NoMoreItem, RentalNoMoreCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is NoMoreCell.NoMoreItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_rental_nomore_data, parent, false)
        return VH(view)
    }

    /**
     * The bind is empty: the row's content comes only from the layout, and tvContent is resolved
     * but never changed.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: NoMoreCell.NoMoreItem) {
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        var tvContent: View = itemView.findViewById(R.id.tvContent)
    }
}
