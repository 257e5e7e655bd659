/*
 * Binds a CarExtraLine item to a single line view, using the item's top and bottom values as the
 * line's vertical margins so the item controls spacing between sections.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.margin
import com.torlenor.news.databinding.CarExtraLineItemBinding
import com.torlenor.news.ui.controller.car.model.CarExtraLine

class CarExtraLineSpaceCell : BaseCell<CarExtraLine, CarExtraLineSpaceCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is CarExtraLine
    }

    inner class VH(itemView: View) : BaseBindHolder<CarExtraLineItemBinding>(itemView)

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarExtraLineItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).also { it.bind = binding }
    }

    override fun convert(holder: VH, item: CarExtraLine) {
        val viewLine = holder.bind.viewLine
        // Margins are reapplied on every bind, so a recycled holder takes the spacing of the item
        // it now shows.
        viewLine.margin(top = item.top, bottom = item.bottom)
    }

}
