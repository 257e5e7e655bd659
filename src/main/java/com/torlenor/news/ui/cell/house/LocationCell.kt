/*
 * Provides a fixed location row that carries no data. CompleteLocationItem is an empty marker
 * model, and putting one into the list makes this cell inflate the static location layout.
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

class LocationCell(activity: Context) : BaseCell<LocationCell.CompleteLocationItem, LocationCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is CompleteLocationItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_location, parent, false)
        return VH(view)
    }

    /**
     * Nothing is bound because the layout has no per-item content and the marker holds no fields.
     */
    override fun onBindViewHolder(i: Int, vh: VH, item: CompleteLocationItem) {}

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView)

    class CompleteLocationItem : BaseModel()
}
