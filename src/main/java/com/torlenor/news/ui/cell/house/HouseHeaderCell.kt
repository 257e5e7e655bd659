/*
 * Renders a house-list header from item_house_list_list_head. VHHouseHeader looks up its views
 * once. onBindViewHolder writes the item's count and address and shows the right-hand section only
 * when hasSort is true.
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
import com.torlenor.news.model.house.HouseHeaderItem

class HouseHeaderCell(context: Context) : BaseCell<HouseHeaderItem, HouseHeaderCell.VHHouseHeader>(context) {

    override fun canHandle(model: BaseModel): Boolean = model is HouseHeaderItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHHouseHeader {
        val view = inflater.inflate(R.layout.item_house_list_list_head, parent, false)
        return VHHouseHeader(view)
    }

    override fun onBindViewHolder(position: Int, vh: VHHouseHeader, item: HouseHeaderItem) {
        // The count is turned into a string first, because an Int passed straight to setText would
        // be read as a string resource id.
        vh.tvCount.text = item.count.toString()
        vh.tvAddr.text = item.address
        // Visibility is set in both cases, because the same holder may be reused for a header with
        // the opposite hasSort value.
        if (item.hasSort) {
            vh.llRight.visibility = View.VISIBLE
        } else {
            vh.llRight.visibility = View.GONE
        }

    }

    inner class VHHouseHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {

        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        /**
         * tvAddr gets the tag -99 and llMain the tag 99 when the holder is created; this cell
         * never reads either tag again.
         */
        val tvAddr: TextView = itemView.findViewById<TextView>(R.id.tvAddr).apply { tag = -99 }
        var tvSort: TextView = itemView.findViewById(R.id.tvSort)
        var llRight: View = itemView.findViewById(R.id.llRight)
        var ivSort: ImageView = itemView.findViewById(R.id.ivSort)
        var llMain: View = itemView.findViewById<View>(R.id.llMain).apply { tag = 99 }
        var cbSelect: View = itemView.findViewById(R.id.cbSelect)
    }


}
