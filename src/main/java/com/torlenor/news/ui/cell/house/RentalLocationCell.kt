/*
 * Supplies the row for a LocationCell.CompleteLocationItem in the rental list by inflating the
 * rental location layout into a VH that resolves the left, right and name views.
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

class RentalLocationCell(activity: Context) : BaseCell<LocationCell.CompleteLocationItem, RentalLocationCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is LocationCell.CompleteLocationItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_rental_list_location, parent, false)
        return VH(view)
    }

    /**
     * Binding sets nothing, so the row shows only what the inflated layout defines and none of the
     * item's fields are read.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: LocationCell.CompleteLocationItem) {
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        var llLeft = itemView.findViewById<View>(R.id.llLeft)
        var llRight = itemView.findViewById<View>(R.id.llRight)
        var tvName = itemView.findViewById<TextView>(R.id.tvName)
    }
}
