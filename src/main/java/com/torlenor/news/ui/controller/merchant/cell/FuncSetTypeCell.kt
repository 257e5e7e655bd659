/*
 * Shows one FoodMark as a selectable label: convert writes the name, picks text and background
 * colors from isSelected, and hands the tapped item to itemClick. The cell never changes
 * isSelected itself, so the caller must update the model and refresh the list for the highlight to
 * move.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.FuncSetTypeItemBinding
import com.torlenor.news.ui.controller.merchant.model.FoodMark
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class FuncSetTypeCell(private val itemClick: (FoodMark) -> Unit) :
    BaseCell<FoodMark, FuncSetTypeCell.VH>() {
    inner class VH(itemView: View) :
        BaseBindHolder<FuncSetTypeItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is FoodMark
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FuncSetTypeItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: FoodMark) {
        holder.itemView.onSafeClick {
            itemClick.invoke(item)
        }
        holder.bind.apply {
            tvTitle.text = item.name
            // Both branches set the text color and the background, so a recycled view never keeps
            // the other state's look.
            if (item.isSelected) {
                tvTitle.setTextColor(color(R.color.primaryText))
                tvTitle.shapeBg.solidColor = color(R.color.tertiaryGrey)
            } else {
                tvTitle.setTextColor(color(R.color.secondaryText))
                tvTitle.shapeBg.solidColor = color(R.color.background)
            }
        }
    }
}
