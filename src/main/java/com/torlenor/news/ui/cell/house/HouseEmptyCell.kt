/*
 * Shows a fixed empty-list row from item_house_list_list_empty for any HouseEmptyItem. Binding
 * sets nothing, so the row shows only what the layout defines.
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
import com.torlenor.news.model.house.HouseEmptyItem

class HouseEmptyCell(activity: Context) : BaseCell<HouseEmptyItem, HouseEmptyCell.VHHouseHeader>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is HouseEmptyItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHHouseHeader {
        val view = inflater.inflate(R.layout.item_house_list_list_empty, parent, false)
        return VHHouseHeader(view)
    }

    /**
     * Left empty on purpose: this cell reads no data from the item.
     */
    override fun onBindViewHolder(position: Int, vh: VHHouseHeader, item: HouseEmptyItem) {

    }

    inner class VHHouseHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {

        /**
         * Found once per holder, but left at whatever text the layout gives it.
         */
        var tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }


}
