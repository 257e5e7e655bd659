/*
 * Binds a CommonLabel to a radio-style row in a single-choice list. convert shows the label's name
 * and the selected or unselected radio icon. A tap clears every CommonLabel in the adapter's data,
 * selects this one, redraws the whole list and then reports the choice.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.CarSortBottomItemBinding
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.util.ext.onSafeClick

class CarSortItemCell(private val onItemClick: (CommonLabel) -> Unit) : BaseCell<CommonLabel,
        CarSortItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<CarSortBottomItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is CommonLabel

    override fun createHolder(parent: ViewGroup): VH {
        val binding: CarSortBottomItemBinding =
            CarSortBottomItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: VH, item: CommonLabel) {
        holder.itemView.onSafeClick {
            // Unlike CarMultiItemCell, a tap always selects rather than toggles, so tapping the
            // row that is already chosen keeps it selected and still fires the callback.
            cellAdapter.data.forEach { if (it is CommonLabel) it.isSelected = false }
            item.isSelected = true
            cellAdapter.notifyDataSetChanged()
            // The choice is reported 200 ms after the tap, when the flags are already updated.
            holder.itemView.postDelayed({ onItemClick(item) }, 200L)
        }

        val b = holder.bind
        b.tvTitle.text = item.name
        b.ivSelect.setImageResource(
            if (item.isSelected) R.drawable.post_dealer_radio_selected else R.drawable.sp_r100_dddddd_1,
        )
    }
}
