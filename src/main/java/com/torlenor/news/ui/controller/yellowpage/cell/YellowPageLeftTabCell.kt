/*
 * Renders one left-hand category tab from a YellowPageMarkWrap and styles it by its isSelected
 * flag. convert sets the name on every bind. It then applies either the selected look, with the
 * background colour, a visible tvTag marker and bold theme-coloured text, or the unselected look,
 * with a grey background, hidden marker and normal secondary text.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.graphics.Typeface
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

class YellowPageLeftTabCell : BaseCell<YellowPageMarkWrap, YellowPageLeftTabCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is YellowPageMarkWrap
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = YellowPageLeftTabBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: YellowPageMarkWrap) {
        holder.bind.apply {
            tvName.text = item.name
            // Both branches set the same four properties. If one branch stopped setting any of
            // them, reused rows could keep styling from another tab.
            if (item.isSelected) {
                rlItem.setBackgroundColor(color(R.color.background))
                visible(tvTag)
                tvName.setTextColor(color(R.color.theme))
                tvName.boldType = Typeface.BOLD
            } else {
                rlItem.setBackgroundColor(color(R.color.tertiaryGrey))
                gone(tvTag)
                tvName.setTextColor(color(R.color.secondaryText))
                tvName.boldType = Typeface.NORMAL
            }
        }

    }
    inner class VH(itemView: View) : BaseBindHolder<YellowPageLeftTabBinding>(itemView)
}
