/*
 * Binds a YellowPageMarkWrap as a left-side tab row, showing its name and switching background,
 * tag visibility, text color and boldType by the selection flag. createHolder inflates the shared
 * tab layout, and convert restyles the row each time it is bound.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPageLeftTabBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.util.color

class NewHouseItemCell : BaseCell<YellowPageMarkWrap, NewHouseItemCell.VH>() {
    override fun canHandle(model: Any) = model is YellowPageMarkWrap

    override fun createHolder(parent: ViewGroup): VH =
        YellowPageLeftTabBinding.inflate(parent.getInflater(), parent, false)
            .let { binding -> VH(binding.root).also { it.bind = binding } }

    override fun convert(holder: VH, item: YellowPageMarkWrap) {
        holder.bind.run {
            tvName.text = item.name
            // Both branches set every styled property, so a recycled row never keeps the previous
            // item's selected look.
            if (item.isSelected) {
                rlItem.setBackgroundColor(color(R.color.background))

                visible(tvTag)
                tvName.setTextColor(color(R.color.theme))
                tvName.boldType = 1
            } else {
                rlItem.setBackgroundColor(color(R.color.tertiaryGrey))

                gone(tvTag)
                tvName.setTextColor(color(R.color.secondaryText))
                tvName.boldType = 0
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<YellowPageLeftTabBinding>(itemView)
}
