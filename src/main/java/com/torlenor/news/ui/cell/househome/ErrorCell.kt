/*
 * Shows an error row with a retry button for HouseEmptyItem models; the cell matches only that
 * type and, on each bind, sets whether the row's root layout is visible from the item's isSelected
 * flag.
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
import com.torlenor.news.model.house.HouseEmptyItem

class ErrorCell(context: Context) : BaseCell<HouseEmptyItem, ErrorCell.VH>(context) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is HouseEmptyItem
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_home_error, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(i: Int, viewHolder: VH, item: HouseEmptyItem) {
        // Both branches set visibility because holders are reused, so a row hidden for one item
        // would otherwise stay hidden for the next; isSelected true hides the row.
        if (item.isSelected) {
            viewHolder.llRoot.visibility = View.GONE
        } else {
            viewHolder.llRoot.visibility = View.VISIBLE
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        var btnRetry: View = itemView.findViewById(R.id.btnRetry)
        var llRoot: View = itemView.findViewById(R.id.llRoot)

    }
}
