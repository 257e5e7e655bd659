/*
 * Shows a NewhomeItem using the item_newhome_item layout, with all field binding delegated to
 * NewhomeViewHolder.onBindView through the empty VH subclass.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.model.newhome.NewhomeItem

class NewhomeCell(activity: Context) : BaseCell<NewhomeItem, NewhomeCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is NewhomeItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val v = inflater.inflate(R.layout.item_newhome_item, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(position: Int, vh: VH, item: NewhomeItem) {
        // No cell-specific work happens here, so any change to how the item looks is made in
        // NewhomeViewHolder.
        vh.onBindView(item)
    }

    inner class VH(itemView: View) : NewhomeViewHolder(itemView)

}
