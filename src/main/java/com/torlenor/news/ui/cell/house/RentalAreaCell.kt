/*
 * Renders a RentalAreaModel as a single title row in a recycler list: canHandle claims the model,
 * createVH inflates the area layout into a VHArea, and onBindViewHolder copies the model's title
 * into that holder's text view.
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
import com.torlenor.news.model.rental.RentalAreaModel

class RentalAreaCell(activity: Context) : BaseCell<RentalAreaModel, RentalAreaCell.VHArea>(activity) {

    /**
     * True for RentalAreaModel and any of its subtypes; every other model is rejected.
     */
    override fun canHandle(model: BaseModel): Boolean {
        return model is RentalAreaModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VHArea {
        val view = inflater.inflate(R.layout.item_rental_list_area, parent, false)
        return VHArea(view)
    }

    override fun onBindViewHolder(position: Int, vh: VHArea, item: RentalAreaModel) {
        vh.tvTitle.text = item.title
    }

    inner class VHArea(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    }
}
