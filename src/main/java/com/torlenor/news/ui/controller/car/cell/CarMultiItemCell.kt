/*
 * Binds a CommonLabel to a checkbox-style row in a list where several labels can be selected at
 * once. A tap flips only that label's isSelected flag and redraws just its row. The flag lives on
 * the CommonLabel object itself, so the list that owns it sees the change.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.CarSortBottomItemBinding
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.util.ext.onSafeClick

class CarMultiItemCell(private val onItemClick: (CommonLabel) -> Unit) : BaseCell<CommonLabel,
        CarMultiItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<CarSortBottomItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is CommonLabel

    override fun createHolder(parent: ViewGroup): VH {
        val binding: CarSortBottomItemBinding =
            CarSortBottomItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: CommonLabel) {
        holder.itemView.onSafeClick {
            item.isSelected = !item.isSelected
            cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            // The callback runs 200 ms after the tap and receives the label with its flag already
            // flipped.
            holder.itemView.postDelayed({ onItemClick(item) }, 200L)
        }

        val b = holder.bind
        b.tvTitle.text = item.name
        b.ivSelect.setImageResource(
            if (item.isSelected) R.drawable.checkbox_active_18_18 else R.drawable
                .sp_r4_dddddd_1
        )
    }
}
