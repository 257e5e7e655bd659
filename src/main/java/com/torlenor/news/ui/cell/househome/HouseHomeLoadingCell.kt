/*
 * Displays a static loading row for LoadingModel items: the cell matches only that model type and
 * inflates the loading layout, leaving nothing to fill in per item.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.common.LoadingModel

class HouseHomeLoadingCell(activity: Context) : BaseCell<LoadingModel, HouseHomeLoadingCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is LoadingModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_home_loading, parent, false)
        return VH(view)
    }

    /**
     * Left empty because the layout shows no item data, so a recycled holder needs no reset.
     */
    override fun onBindViewHolder(i: Int, viewHolder: VH, item: LoadingModel) {
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView)
}
