/*
 * Renders a fixed row for CarForLocation models whose only behaviour is reporting taps:
 * createHolder inflates and stores the binding, and convert attaches the click. The model's fields
 * are never read, so every such row looks the same.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarForLocationBinding
import com.torlenor.news.ui.controller.car.model.CarForLocation
import com.torlenor.news.util.ext.onSafeClick

class CarForLocationCell(private val onItemClick: () -> Unit) :
    BaseCell<CarForLocation, CarForLocationCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is CarForLocation
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarForLocationBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { this.bind = binding }
    }

    override fun convert(holder: VH, item: CarForLocation) {
        // The callback takes no arguments, so the caller cannot tell which row was tapped.
        holder.itemView.onSafeClick {
            onItemClick()
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarForLocationBinding>(itemView)
}
