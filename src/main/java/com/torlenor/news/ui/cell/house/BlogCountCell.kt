/*
 * Shows three numeric counters of a HouseBlogCountItem in one row, through the BaseCell steps
 * canHandle, createVH and onBindViewHolder.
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
import com.torlenor.news.model.house.HouseBlogCountItem

class BlogCountCell(activity: Context) : BaseCell<HouseBlogCountItem, BlogCountCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is HouseBlogCountItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_blog_count, parent, false)
        return VH(view)
    }

    /**
     * Each count is written as its decimal string, and all three views are overwritten on every
     * bind, so a reused holder shows only the current item's numbers.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: HouseBlogCountItem) {
        vh.tvCount.text = item.totalPost.toString()
        vh.tvCount1.text = item.totalView.toString()
        vh.tvCount2.text = item.todayView.toString()
    }

    /**
     * tvCount, tvCount1 and tvCount2 receive totalPost, totalView and todayView, in that order.
     */
    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        val tvCount1: TextView = itemView.findViewById(R.id.tvCount1)
        val tvCount2: TextView = itemView.findViewById(R.id.tvCount2)
    }
}
