/*
 * Binds a YellowPageMarkWrap as one tab of the yellow-page left tab list, showing its name and
 * styling the row by isSelected. The selected and unselected branches each set the background, tag
 * visibility, text color and boldType, so a recycled row never keeps the other state's look.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPageLeftTabBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.util.color

/**
 * 类描述：黄页 子项

 */
class YellowItemCell() :
    BaseCell<YellowPageMarkWrap, YellowItemCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<YellowPageLeftTabBinding>(itemView)

    override fun createHolder(parent: ViewGroup): VH {
        val binding = YellowPageLeftTabBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: YellowPageMarkWrap) {
        holder.bind.apply {
            tvName.text = item.name
            // Selected rows get the background color, a visible tag, theme-colored text and
            // boldType 1. Unselected rows get tertiaryGrey, a gone tag, secondaryText and boldType
            // 0.
            if (item.isSelected) {
                rlItem.setBackgroundColor(color(R.color.background))
                tvTag.visible()
                tvName.setTextColor(color(R.color.theme))
                tvName.boldType = 1
            } else {
                rlItem.setBackgroundColor(color(R.color.tertiaryGrey))
                tvTag.gone()
                tvName.setTextColor(color(R.color.secondaryText))
                tvName.boldType = 0
            }
        }
    }

    override fun canHandle(model: Any) = model is YellowPageMarkWrap
}
