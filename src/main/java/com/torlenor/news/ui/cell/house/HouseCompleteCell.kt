/*
 * HouseCell variant that inflates item_house_sug and binds through HouseViewHolder.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.model.house.HouseItem

class HouseCompleteCell(activity: Context) : HouseCell(activity) {

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): HouseViewHolder {
        val view = inflater.inflate(R.layout.item_house_sug, parent, false)
        return HouseViewHolder(view)
    }


    override fun onBindViewHolder(position: Int, vh: HouseViewHolder, item: HouseItem) {
        // Empties stickerTags on the model itself before binding, so no sticker tags are shown and
        // the item keeps none afterwards.
        item.stickerTags.clear()
        vh.onBindView(item)
    }

}
