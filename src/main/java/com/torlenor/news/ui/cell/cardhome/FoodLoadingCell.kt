/*
 * Renders the placeholder tiles that FoodListCell shows while its food data is empty. It handles
 * only LoadingModel and inflates a fixed layout. Nothing is bound per item.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.common.LoadingModel

class FoodLoadingCell(activity: Context) : BaseCell<LoadingModel, FoodLoadingCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is LoadingModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_card_food_loading, parent, false)
        return VH(view)
    }

    /**
     * Placeholders carry no data, so binding leaves the inflated layout as it is.
     */
    override fun onBindViewHolder(index: Int, viewHolder: VH, item: LoadingModel) {
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView)

}
