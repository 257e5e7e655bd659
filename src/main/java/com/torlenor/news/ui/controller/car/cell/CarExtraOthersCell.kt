/*
 * Renders one selectable extra option as a row: canHandle claims CarExtraOther models,
 * createHolder inflates the row binding and keeps it on the holder, and convert fills the title
 * and check icon and wires the click. The selection flag lives on the model itself, so each redraw
 * re-reads it from there.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.CarExtraOtherItemBinding
import com.torlenor.news.ui.controller.car.model.CarExtraOther
import com.torlenor.news.util.ext.onSafeClick

class CarExtraOthersCell(val onItemClick: (CarExtraOther) -> Unit) :
    BaseCell<CarExtraOther, CarExtraOthersCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is CarExtraOther
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarExtraOtherItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { this.bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarExtraOther) {
        // A click flips item.select, asks the adapter to redraw this row so convert picks the
        // matching icon, and only then reports the already-updated item to onItemClick.
        holder.itemView.onSafeClick {
            item.select = !item.select
            cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            onItemClick(item)
        }
        val bind = holder.bind
        bind.tvTitle.text = item.nameCn + " " + item.nameEn
        if (item.select) {
            bind.ivCheck.setImageResource(R.drawable.checkbox_active_18_18)
        } else {
            bind.ivCheck.setImageResource(R.drawable.sp_r4_dddddd_1)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarExtraOtherItemBinding>(itemView)
}
