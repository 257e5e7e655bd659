/*
 * Renders a static row for the CompleteHouseAllItem marker. The layout contains a view with id
 * btnAll, which the holder looks up once and exposes.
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

class CompleteHouseAllCell(activity: Context) :
    BaseCell<CompleteHouseAllCell.CompleteHouseAllItem, CompleteHouseAllCell.VH>(activity) {
    /**
     * Binding sets nothing and attaches no listener, so any click handling on btnAll has to come
     * from code that holds the holder.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: CompleteHouseAllItem) {

    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is CompleteHouseAllCell.CompleteHouseAllItem
    }


    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_house_all, parent, false)
        return VH(view)
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        /**
         * Typed as a plain View, so the layout may use any view class under this id.
         */
        var btnAll: View = itemView.findViewById(R.id.btnAll)
    }

    class CompleteHouseAllItem : BaseModel() {
    }
}
