/*
 * Renders a CompleteAddrItem as one line of text: createVH inflates the row and caches tvContent,
 * and onBindViewHolder copies the item's content into it.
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
import com.torlenor.news.model.house.CompleteAddrItem

class CompleteAddrCell(activity: Context) :
    BaseCell<CompleteAddrItem, CompleteAddrCell.VH>(activity) {
    override fun onBindViewHolder(position: Int, vh: VH, item: CompleteAddrItem) {
        // Overwritten on every bind, so a reused holder shows only the current item's content.
        vh.tvContent.text = item.content

    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is CompleteAddrItem
    }


    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_addr, parent, false)
        return VH(view)
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is built. As a var it could be reassigned, but nothing
         * here does so.
         */
        var tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }
}
