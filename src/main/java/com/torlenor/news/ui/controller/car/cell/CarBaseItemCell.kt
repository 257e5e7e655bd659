/*
 * Displays one CarInfoItem as a row, copying titleCn, titleEn and value into its three text views
 * as given, with no formatting.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.ViewItemCarInfoBinding
import com.torlenor.news.ui.controller.car.model.CarInfoItem

class CarBaseItemCell : BaseCell<CarInfoItem, CarBaseItemCell.VH>() {
    /**
     * Accepts every CarInfoItem without checking its contents, so an empty field simply shows as
     * blank text.
     */
    override fun canHandle(model: Any): Boolean {
        return model is CarInfoItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ViewItemCarInfoBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: CarInfoItem) {
        with(holder.bind) {
            tvNameCn.text=item.titleCn
            tvNameEn.text=item.titleEn
            tvValue.text=item.value
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ViewItemCarInfoBinding>(itemView)
}
