/*
 * Renders a CarDiscounts model as a "车行上新" ad block built on BaseSecondAdCell. Its "more" link
 * opens the car home page, and its grid is filled from the model's data list.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.ViewGroup
import com.torlenor.news.ui.controller.car.CarHomePageAc
import com.torlenor.news.ui.controller.secondhand.model.CarDiscounts
import com.torlenor.news.util.ext.onSafeClick

/**
 * 车行上新
 */
open class CarNewAdCell(val csName: String? = null) :
    BaseSecondAdCell<CarDiscounts, BaseSecondAdCell.VH>() {
    override fun canHandle(model: Any) = model is CarDiscounts

    override fun createHolder(parent: ViewGroup) = createBaseHolder(parent)

    override fun convert(holder: VH, item: CarDiscounts) {
        val binding = holder.bind
        val context = holder.itemView.context
        binding.tvAdTitle.text = "车行上新"
        binding.tvGoMore.onSafeClick {
            CarHomePageAc.openPage(context)
        }
        // When data is null, initRv is skipped and the grid is not touched on this bind.
        item.data?.let { initRv(holder, it) }
    }

}
