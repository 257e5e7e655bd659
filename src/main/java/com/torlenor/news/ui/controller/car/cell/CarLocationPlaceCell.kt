/*
 * Shows each AreaPlace as a list row with its text, and passes the tapped place to the callback
 * given by the owner. The adapter uses canHandle to pick this cell, createHolder to build a row,
 * and convert to fill it each time it is bound.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarLocationPlaceItemBinding
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.util.ext.onSafeClick

class CarLocationPlaceCell(private val onItemClick: (AreaPlace) -> Unit) : BaseCell<AreaPlace, CarLocationPlaceCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is AreaPlace
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarLocationPlaceItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    override fun convert(holder: VH, item: AreaPlace) {
        // The listener is set again on every bind, so a reused row reports the item it shows now
        // and not an earlier one.
        holder.itemView.onSafeClick {
            onItemClick(item)
        }
        holder.bind.run {
            tvPlace.text = item.text
        }

    }

    inner class VH(itemView: View) : BaseBindHolder<CarLocationPlaceItemBinding>(itemView)
}
