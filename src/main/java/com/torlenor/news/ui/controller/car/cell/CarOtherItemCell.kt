/*
 * Shows a CarInfoItem as a two-line name in a list row, with the Chinese title above the English
 * one. createHolder inflates the row and keeps its binding on the holder for convert to fill, and
 * the row has no click handling.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ViewItemCarOtherBinding
import com.torlenor.news.ui.controller.car.model.CarInfoItem

class CarOtherItemCell : BaseCell<CarInfoItem, CarOtherItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ViewItemCarOtherBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is CarInfoItem

    override fun createHolder(parent: ViewGroup): VH {
        val binding: ViewItemCarOtherBinding =
            ViewItemCarOtherBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: CarInfoItem) {
        val b: ViewItemCarOtherBinding = holder.bind
        // With no Chinese title, the English title goes into the Chinese field. tvNameEn is
        // cleared in this branch, so it shows no English text.
        if (item.titleCn.isNullOrEmpty()) {
            b.tvNameCn.text = item.titleEn
            b.tvNameEn.text = ""
        } else {
            // Both text fields are written in each branch, so a recycled row never keeps text from
            // a previous item.
            b.tvNameCn.text = item.titleCn
            b.tvNameEn.text = item.titleEn
        }
    }
}
