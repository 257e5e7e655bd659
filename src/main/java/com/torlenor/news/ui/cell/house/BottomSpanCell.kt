/*
 * Provides a row with no data: SpanItem is a marker model, and the cell only inflates a fixed
 * bottom layout for it, so every SpanItem looks the same.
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

class BottomSpanCell(activity: Context) :
    BaseCell<BottomSpanCell.SpanItem, BottomSpanCell.VH>(activity) {
    /**
     * Nothing to bind, because the inflated layout already holds everything shown.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: SpanItem) {

    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is SpanItem
    }

    /**
     * Has no fields and is not open, so canHandle matches only this exact class.
     */
    class SpanItem : BaseModel() {}

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_bottom_span, parent, false)
        return VH(view)
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {

    }
}
