/*
 * Draws a static loading placeholder for each LoadingModel by inflating item_card_flyer_loading
 * and binding nothing, so every placeholder looks the same.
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

class FlyerLoadingCell(activity: Context) : BaseCell<LoadingModel, FlyerLoadingCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is LoadingModel

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.item_card_flyer_loading, parent, false))


    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView)

    /**
     * Nothing is bound: the inflated layout alone forms the placeholder, since a LoadingModel
     * supplies no values here.
     */
    override fun onBindViewHolder(i: Int, viewHolder: VH, item: LoadingModel) {
    }
}
