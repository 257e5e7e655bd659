/*
 * Supplies a fixed header row with no data: HeaderItem marks the position and the cell inflates
 * its static layout.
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

class CompleteHeaderCell(activity: Context) :
    BaseCell<CompleteHeaderCell.HeaderItem, CompleteHeaderCell.VH>(activity) {
    /**
     * The layout carries everything shown, so binding sets nothing.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: HeaderItem) {

    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is HeaderItem
    }

    /**
     * Has no fields, so every HeaderItem renders identically. It is final, so canHandle matches
     * only this class.
     */
    class HeaderItem : BaseModel() {}

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_header, parent, false)
        return VH(view)
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {

    }
}
