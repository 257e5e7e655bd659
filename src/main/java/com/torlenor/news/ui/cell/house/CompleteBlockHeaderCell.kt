/*
 * Shows a section header whose text comes from a BlockHeaderItem's name. The item type is nested
 * here, and canHandle sends only that type to this cell.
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

class CompleteBlockHeaderCell(activity: Context) :
    BaseCell<CompleteBlockHeaderCell.BlockHeaderItem, CompleteBlockHeaderCell.VH>(activity) {
    override fun onBindViewHolder(position: Int, vh: VH, item: BlockHeaderItem) {
        vh.tvContent.text = item.name
    }

    override fun canHandle(model: BaseModel): Boolean {
        // BlockHeaderItem is not open, so only its own instances pass this check.
        return model is CompleteBlockHeaderCell.BlockHeaderItem
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_block_header, parent, false)
        return VH(view)
    }

    /**
     * name is a var, so a change made after binding shows only on the next bind.
     */
    class BlockHeaderItem(var name: String) : BaseModel() {
    }
}
