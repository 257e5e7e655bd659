/*
 * Shows one String as a single-title row: canHandle accepts any String model, so every String in
 * the shared list is drawn by this cell, and convert writes it straight into tvTitle.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarBusinessTimeBinding

class CarBusinessTimeCell : BaseCell<String, CarBusinessTimeCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<CarBusinessTimeBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is String
    }

    override fun createHolder(parent: ViewGroup): VH {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself; the
        // binding is stored on the holder for convert.
        val binding = CarBusinessTimeBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            it.bind = binding
        }
    }

    override fun convert(holder: VH, item: String) {
        with(holder.bind) {
            tvTitle.text = item
        }
    }
}
