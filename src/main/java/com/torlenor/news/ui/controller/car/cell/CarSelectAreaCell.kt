/*
 * Displays the text of an AreaPlace as the title of a list row and does nothing else. canHandle
 * lets the adapter send only AreaPlace models here. createHolder inflates the row layout and
 * attaches its binding to the holder, and convert then reads that binding to set the title.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarSelectAreaBinding
import com.torlenor.news.ui.controller.car.model.AreaPlace

class CarSelectAreaCell : BaseCell<AreaPlace, CarSelectAreaCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<CarSelectAreaBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is AreaPlace

    override fun createHolder(parent: ViewGroup): VH {
        val binding: CarSelectAreaBinding =
            CarSelectAreaBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: AreaPlace) {
        holder.bind.tvTitle.text = item.text
    }
}
