/*
 * Shows an empty-result message taken from a CompleteNoDataItem's text. The holder caches
 * tvContent, and each bind replaces its text.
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

class CompleteNoDataCell(activity: Context) :
    BaseCell<CompleteNoDataCell.CompleteNoDataItem, CompleteNoDataCell.VH>(activity) {
    override fun onBindViewHolder(position: Int, vh: VH, item: CompleteNoDataItem) {
        // Replaced on every bind, so a recycled holder never keeps an older message.
        vh.tvContent.text = item.text
    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is CompleteNoDataItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_nodata, parent, false)
        return VH(view)
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)

        /**
         * Set once when the holder is created and never touched by binding, so the tag stays on
         * the view for the holder's whole life. It is stored as a boxed Int.
         */
        init {
            tvContent.tag = -99
        }
    }

    class CompleteNoDataItem(var text: String) : BaseModel() {
    }
}
