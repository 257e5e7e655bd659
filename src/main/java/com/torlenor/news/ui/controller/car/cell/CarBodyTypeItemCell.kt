/*
 * Renders one selectable car body type as a list row: canHandle claims CarBodyType models,
 * createHolder inflates the row binding and keeps it on the holder, and convert fills the row and
 * forwards taps to the callback given at construction.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.CarBodyTypeItemBinding
import com.torlenor.news.ui.controller.car.model.CarBodyType
import com.torlenor.news.util.ext.onSafeClick

class CarBodyTypeItemCell(private val onItemClick: (CarBodyType) -> Unit) : BaseCell<CarBodyType, CarBodyTypeItemCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<CarBodyTypeItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is CarBodyType
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarBodyTypeItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            it.bind = binding
        }
    }

    override fun convert(holder: VH, item: CarBodyType) {
        // The handler is set again on every bind so a reused row reports the item it shows now.
        holder.itemView.onSafeClick { onItemClick(item) }
        with(holder.bind) {
            // An id of 0 shows a bundled drawable and skips the network load; any other id loads
            // item.icon with a loading placeholder.
            if (item.id == 0) {
                ivCover.setImageResource(R.drawable.fliter_body_all)
            } else ivCover.load(item.icon) {
                placeholder(R.drawable.bg_loading)
            }
            tvTitle.text = item.nameEn
            // The indicator switches between the two drawables on isSelected alone.
            ivSelect.setImageResource(if (item.isSelected) R.drawable.post_dealer_radio_selected else R.drawable.sp_r100_dddddd_1)
        }
    }
}
