/*
 * Shows a HouseExtItem using item_house_item_ext. Binding reuses HouseViewHolder.onBindView, and
 * the row also gets a background that picks out items marked new.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.house.HouseExtItem
import com.torlenor.news.model.house.HouseItem

class HouseExtCell(activity: Context) : HouseCell(activity) {

    /**
     * Narrows the base check from HouseItem to HouseExtItem, in step with the casts that
     * onBindViewHolder makes.
     */
    override fun canHandle(model: BaseModel): Boolean = model is HouseExtItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): HouseViewHolder {
        val view = inflater.inflate(R.layout.item_house_item_ext, parent, false)
        return HouseExtViewHolder(view)
    }

    override fun onBindViewHolder(position: Int, viewHolder: HouseViewHolder, model: HouseItem) {
        // These casts smart-cast both values so that llMain and isNew can be used; a holder or
        // model of another type makes them throw ClassCastException.
        viewHolder as HouseExtViewHolder
        model as HouseExtItem
        viewHolder.onBindView(model)
        // Both branches set the background, so a recycled row cannot keep the yellow highlight of
        // a previous new item.
        if (model.isNew) {
            viewHolder.llMain.setBackgroundResource(R.color.yellow_FEFFE0)
        } else {
            viewHolder.llMain.setBackgroundResource(R.color.white)
        }

    }

    inner class HouseExtViewHolder(itemView: View) : HouseViewHolder(itemView) {
        var llMain = itemView.findViewById<View>(R.id.llMain)
    }


}
