/*
 * Renders a plain section heading row: canHandle claims CarExtraTitle models, createHolder
 * inflates the heading binding and keeps it on the holder, and convert copies the model's title
 * into the text view.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarExtraTitleItemBinding
import com.torlenor.news.ui.controller.car.model.CarExtraTitle

class CarExtraTitleCell : BaseCell<CarExtraTitle, CarExtraTitleCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is CarExtraTitle
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarExtraTitleItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { this.bind = binding }
    }

    override fun convert(holder: VH, item: CarExtraTitle) {
        // No click handling is set, so heading rows do not react to taps.
        holder.bind.tvTitle.text = item.title
    }

    inner class VH(itemView: View) : BaseBindHolder<CarExtraTitleItemBinding>(itemView)
}
