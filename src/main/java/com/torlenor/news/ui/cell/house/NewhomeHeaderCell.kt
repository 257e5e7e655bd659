/*
 * Shows the new-home list header for a NearbyHeaderItem, the same model NearbyHeaderCell takes. It
 * uses its own layout, which also carries an address and a distance area. onBindViewHolder sets
 * only the count and the address, and the holder finds each of its views once in its constructor.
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

class NewhomeHeaderCell(activity: Context) : BaseCell<NearbyHeaderItem, NewhomeHeaderCell.VHNearbyHeader>(activity) {


    override fun canHandle(model: BaseModel): Boolean = model is NearbyHeaderItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHNearbyHeader {
        val v = inflater.inflate(R.layout.item_newhome_list_head, parent, false)
        return VHNearbyHeader(v)
    }

    override fun onBindViewHolder(position: Int, vh: VHNearbyHeader, item: NearbyHeaderItem) {
        vh.tvCount.text = item.count.toString()
        vh.tvAddr.text = item.address
    }


    inner class VHNearbyHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        val tvAddr: TextView = itemView.findViewById(R.id.tvAddr)
        /**
         * These five are declared without initializers and assigned in init, which Kotlin requires
         * to happen before construction ends.
         */
        var llRightDistance: View
        var tvDistance: TextView
        var llRight: View
        var tvSort: TextView
        var ivSort: ImageView

        /**
         * init runs after the property initializers above, so tvAddr has already been found when
         * its tag is set.
         */
        init {
            tvAddr.tag = -99
            llRightDistance = itemView.findViewById(R.id.llRightDistance)
            tvDistance = itemView.findViewById(R.id.tvDistance)
            llRight = itemView.findViewById(R.id.llRight)
            tvSort = itemView.findViewById(R.id.tvSort)
            ivSort = itemView.findViewById(R.id.ivSort)

        }
    }

}
