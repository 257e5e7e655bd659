/*
 * Shows a HotLocationModel as one list row: createVH inflates item_house_hot_area and VHArea looks
 * up its two text views once. Each onBindViewHolder then copies the model's province into
 * tvContent and its name into tvTitle.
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
import com.torlenor.news.model.househome.HotLocationModel

class HotAreaCell(activity: Context) : BaseCell<HotLocationModel, HotAreaCell.VHArea>(activity) {

    /**
     * Because this is an is-check, any HotLocationModel is accepted, including a subclass
     * instance.
     */
    override fun canHandle(model: BaseModel): Boolean = model is HotLocationModel

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHArea {
        val view = inflater.inflate(R.layout.item_house_hot_area, parent, false)
        return VHArea(view)
    }

    override fun onBindViewHolder(position: Int, vh: VHArea, item: HotLocationModel) {
        vh.tvContent.text = item.province
        vh.tvTitle.text = item.name

    }

    inner class VHArea(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }


}
