/*
 * Shows one FuncSettingService with its icon loaded by Coil, its name, and a checkbox image chosen
 * from isSelected, and it reports taps to onItemClick. The cell never toggles selection itself;
 * the callback's owner decides what a tap does and must rebind the row to update the checkbox.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.FuncSettingServiceItemBinding
import com.torlenor.news.ui.controller.merchant.model.FuncSettingService

class FuncSettingServiceCell(val onItemClick: (FuncSettingService, Int) -> Unit) :
    BaseCell<FuncSettingService, FuncSettingServiceCell.VH>() {

    inner class VH(itemView: View) :
        BaseBindHolder<FuncSettingServiceItemBinding>(itemView)

    override fun convert(holder: VH, item: FuncSettingService) {
        val binding = holder.bind
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than at bind time, so it reflects
            // any moves since binding. It is RecyclerView.NO_POSITION (-1) when the row no longer
            // maps to an adapter item.
            onItemClick.invoke(item, holder.bindingAdapterPosition)
        }
        binding.ivCover.load(item.icon)
        binding.tvServiceName.text = item.name
        binding.ivPublishCheckbox.setImageResource(
            if (item.isSelected) R.drawable.food_checkbox_active else R.drawable.sp_r4_dddddd_1
        )
    }

    override fun canHandle(model: Any): Boolean {
        return model is FuncSettingService
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FuncSettingServiceItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

}
