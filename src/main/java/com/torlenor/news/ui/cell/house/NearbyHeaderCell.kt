/*
 * Shows a list header with a count: canHandle claims NearbyHeaderItem models, createVH inflates
 * the header layout into a VHNearbyHeader that finds its views once, and onBindViewHolder writes
 * only the item's count into tvCount.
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

class NearbyHeaderCell(activity: Context) : BaseCell<NearbyHeaderItem, NearbyHeaderCell.VHNearbyHeader>(activity) {


    override fun canHandle(model: BaseModel): Boolean = model is NearbyHeaderItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHNearbyHeader {
        // Passing parent with attachToRoot false lets the layout take the parent's layout params
        // while leaving attachment of the view to the list.
        val v = inflater.inflate(R.layout.item_house_list_nearby_head, parent, false)
        return VHNearbyHeader(v)
    }

    override fun onBindViewHolder(position: Int, vh: VHNearbyHeader, item: NearbyHeaderItem) {
        // Only the count is bound here; the sort and right-side views keep whatever state the
        // layout or other code gives them.
        vh.tvCount.text = item.count.toString()
    }

    inner class VHNearbyHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        var llRight: View = itemView.findViewById(R.id.llRight)
        var tvSort: TextView = itemView.findViewById(R.id.tvSort)
        var ivSort: ImageView = itemView.findViewById(R.id.ivSort)

    }

}
