/*
 * Binds a NearbyHeaderItem into the rental list header, showing its count and address. createVH
 * inflates the header layout into a VHNearbyHeader, which resolves the count, address, distance
 * and sort views once. onBindViewHolder fills in only the count and address text.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.house.NearbyHeaderItem

class RentalHeaderCell(activity: Context) : BaseCell<NearbyHeaderItem, RentalHeaderCell.VHNearbyHeader>(activity) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is NearbyHeaderItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHNearbyHeader {
        val view = inflater.inflate(R.layout.item_rental_list_head, parent, false)
        return VHNearbyHeader(view)
    }

    override fun onBindViewHolder(position: Int, vh: VHNearbyHeader, item: NearbyHeaderItem) {
        vh.tvCount.text = item.count.toString()
        vh.tvAddr.text = item.address
    }

    inner class VHNearbyHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        //信息
        val tvAddr = itemView.findViewById<TextView>(R.id.tvAddr)
        /**
         * The distance and sort views are resolved here but never touched by onBindViewHolder, so
         * they keep whatever the layout defines.
         */
        var llRightDistance = itemView.findViewById<View>(R.id.llRightDistance)
        var tvDistance = itemView.findViewById<TextView>(R.id.tvDistance)
        var llRight = itemView.findViewById<View>(R.id.llRight)
        var tvSort = itemView.findViewById<TextView>(R.id.tvSort)
        var ivSort = itemView.findViewById<ImageView>(R.id.ivSort)

        init {
            // The address view's tag is set to -99 once, when the holder is created, and binding
            // never changes it.
            tvAddr.tag = -99
        }
    }
}
