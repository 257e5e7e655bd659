/*
 * Renders a HouseBlogItem row from item_house_blog: VH finds the title, view count, date and share
 * views once, and onBindViewHolder fills them for each item. Sharing shows as available only when
 * the item's shareInfo is non-null. That single check drives the label colour, the share icon and
 * whether the share button is enabled.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.house.HouseBlogItem

class HouseBlogCell(activity: Context) : BaseCell<HouseBlogItem, HouseBlogCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is HouseBlogItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_blog, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(position: Int, vh: VH, item: HouseBlogItem) {
        vh.tvTitle.text = item.title
        vh.tvCount.text = item.views.toString()
        // Date and post status are joined with one space; with Kotlin string concatenation, a null
        // on either side shows up as the text "null".
        vh.tvDate.text = item.publishTime + " " + item.postStatusText
        // Both branches set the colour and the icon, so a recycled row never keeps the share state
        // of the item it showed before.
        if (item.shareInfo != null) {
            vh.tvShare.setTextColor(ContextCompat.getColor(activity, R.color.secondaryText))
            vh.ivShare.setImageResource(R.drawable.icon_share_list)
        } else {
            vh.tvShare.setTextColor(ContextCompat.getColor(activity, R.color.tertiaryText))
            vh.ivShare.setImageResource(R.drawable.icon_share_list_dis)
        }
        // Repeats the shareInfo null check, so the button is clickable only in the same case that
        // shows the enabled icon and colour.
        vh.btnShare.isEnabled = item.shareInfo != null
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvCount: TextView = itemView.findViewById<TextView>(R.id.tvCount)
        val tvDate: TextView = itemView.findViewById<TextView>(R.id.tvDate)
        var btnEdit = itemView.findViewById<View>(R.id.btnEdit)
        var btnShare = itemView.findViewById<View>(R.id.btnShare)
        val ivShare = itemView.findViewById<ImageView>(R.id.ivShare)
        val tvShare = itemView.findViewById<TextView>(R.id.tvShare)
    }


}
