/*
 * Base for cells that show a HouseItem through a HouseViewHolder: it accepts any HouseItem and
 * passes binding to the holder's onBindView, while subclasses supply createVH and the layout.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.model.house.HouseItem

abstract class HouseCell(activity: Context) : BaseCell<HouseItem, HouseViewHolder>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is HouseItem
    override fun onBindViewHolder(position: Int, vh: HouseViewHolder, item: HouseItem) {
        vh.onBindView(item)

    }

}
