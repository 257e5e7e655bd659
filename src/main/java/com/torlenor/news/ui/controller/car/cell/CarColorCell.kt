/*
 * Renders a selectable color swatch row showing the color's Chinese and English names. convert
 * paints the background shape from the item's hex string: two exact hex values get a three-stop
 * gradient with a fixed center color, and every other value gets a solid fill. ivSelect reflects
 * isSelected, and a tap passes the bound ColorMark to the constructor callback.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.CarColorItemBinding
import com.torlenor.news.ui.controller.car.model.ColorMark
import com.torlenor.news.util.ext.onSafeClick

class CarColorCell(private val onItemClick: (ColorMark) -> Unit) : BaseCell<ColorMark, CarColorCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<CarColorItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is ColorMark
    }

    override fun createHolder(parent: ViewGroup): CarColorCell.VH {
        val binding = CarColorItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            it.bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: CarColorCell.VH, item: ColorMark) {
        // Set again on each bind so a reused row reports the item it shows now.
        holder.itemView.onSafeClick { onItemClick(item) }
        with(holder.bind) {
            // Full-width parentheses wrap the English name, e.g. nameCn "A" and nameEn "B" give
            // "A（B）".
            tvTitle.text = "${item.nameCn}（${item.nameEn}）"
            // Matching is exact and case-sensitive, so a lower-case spelling of either hex falls
            // through to the solid branch.
            when (item.hex) {
                "#E6C537" -> {
                    //渐变色
                    bg.shapeBg.setGradientCenterColor("#FFEB00".parseColor())
                    // Start and end both take the item's own color, so the gradient runs from it
                    // to the center color and back.
                    bg.shapeBg.setGradientStartColor(item.hex.parseColor())
                    bg.shapeBg.setGradientEndColor(item.hex.parseColor())
                    bg.shapeBg.setGradientOrientation(3)
                }

                "#BBBBBB" -> {
                    //渐变色
                    bg.shapeBg.setGradientCenterColor("#F7F7F7".parseColor())
                    bg.shapeBg.setGradientStartColor(item.hex.parseColor())
                    bg.shapeBg.setGradientEndColor(item.hex.parseColor())
                    bg.shapeBg.setGradientOrientation(3)
                }

                else -> bg.shapeBg.setSolidColor(item.hex.parseColor())
            }

            // Uses the same selected and unselected drawables as the body type cell.
            ivSelect.setImageResource(if (item.isSelected) R.drawable.post_dealer_radio_selected else R.drawable.sp_r100_dddddd_1)
        }
    }
}
