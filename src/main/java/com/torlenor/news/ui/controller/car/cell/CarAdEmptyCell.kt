/*
 * Renders a placeholder row for CarAdEmpty models by inflating its layout and binding no data.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.CarAdEmptyBinding
import com.torlenor.news.ui.controller.car.model.CarAdEmpty

class CarAdEmptyCell : BaseCell<CarAdEmpty, CarAdEmptyCell.VH>() {


    override fun canHandle(model: Any): Boolean {
        return model is CarAdEmpty
    }

    /**
     * The binding is attached to the holder right after the holder is built, before any convert
     * call can reach it.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarAdEmptyBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    /**
     * Left empty because the row's look comes entirely from the inflated layout, with no per-item
     * data applied.
     */
    override fun convert(holder: VH, item: CarAdEmpty) {
    }

    inner class VH(itemView: View) : BaseBindHolder<CarAdEmptyBinding>(itemView)
}
