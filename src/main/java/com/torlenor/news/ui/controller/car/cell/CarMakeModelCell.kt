/*
 * Shows each MakeModel as a row with its English title and a radio image, so that one row is
 * selected at a time. A tap clears the flag on the MakeModel items in the shared adapter data,
 * marks the tapped one and redraws the list. After a short delay it passes the item to the
 * callback.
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
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.util.ext.onSafeClick

class CarMakeModelCell(private val onItemClick: (MakeModel) -> Unit) : BaseCell<MakeModel, CarMakeModelCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is MakeModel
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarSortBottomItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: VH, item: MakeModel) {
        holder.itemView.onSafeClick {
            // Items that are not MakeModel are skipped, so only rows of this type lose their
            // selection.
            cellAdapter.data.forEach {
                if (it is MakeModel) it.isSelected = false
            }
            item.isSelected = true
            // The list does not track which row was selected before, so every row is redrawn to
            // update its image.
            cellAdapter.notifyDataSetChanged()
            // Let the new selection show briefly before reporting the click
            holder.itemView.postDelayed({ onItemClick(item) }, 200)
        }
        holder.bind.run {
            tvTitle.text = item.titleEn
            ivSelect.setImageResource(if (item.isSelected) R.drawable.post_dealer_radio_selected else R.drawable.sp_r100_dddddd_1)

        }

    }

    inner class VH(itemView: View) : BaseBindHolder<CarSortBottomItemBinding>(itemView)
}
