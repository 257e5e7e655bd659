/*
 * Renders a header row for SimiliarHeaderItem models in a recycler list: canHandle accepts only
 * that type, createVH inflates the similar-head layout into a VHNearbyHeader, and onBindViewHolder
 * copies the item's count and address into its two text views.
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
import com.torlenor.news.model.house.SimiliarHeaderItem

class SimilarHeaderCell(activity: Context) : BaseCell<SimiliarHeaderItem, SimilarHeaderCell.VHNearbyHeader>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is SimiliarHeaderItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHNearbyHeader {
        val view = inflater.inflate(R.layout.item_house_list_similar_head, parent, false)
        return VHNearbyHeader(view)
    }

    override fun onBindViewHolder(i: Int, vh: VHNearbyHeader, item: SimiliarHeaderItem) {
        // Both text fields are set on every bind, so a recycled holder never keeps the previous
        // item's values.
        vh.tvCount.text = item.count.toString()
        vh.tvAddr.text = item.address
    }

    inner class VHNearbyHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        val tvAddr = itemView.findViewById<TextView>(R.id.tvAddr)

        init {
            // The tag is set once when the holder is created and is not reset on bind.
            tvAddr.tag = -99
        }
    }
}
