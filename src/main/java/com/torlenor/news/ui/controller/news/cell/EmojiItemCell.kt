/*
 * Lays out each string as a square grid cell and passes the string to onClick when the cell is
 * tapped.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.EmojiItemViewBinding
import com.torlenor.news.util.getDeviceWidth

class EmojiItemCell(val onClick: (String) -> Unit) : BaseCell<String, EmojiItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<EmojiItemViewBinding>(itemView)


    /**
     * Claims every String model.
     */
    override fun canHandle(model: Any) = model is String

    override fun createHolder(parent: ViewGroup): VH {
        val inflater = parent.getInflater()
        val binding = EmojiItemViewBinding.inflate(inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding

            // Nine cells share the device width less 20dp; e.g. if getDp(20) gives 60px on a
            // 1080px screen, 1020 / 9 = 113px per side, with integer division dropping the
            // remainder.
            val itemW = (getDeviceWidth() - getDp(20)) / 9;
            bind.flItem.widthAndHeight(itemW, itemW)
        }
    }

    override fun convert(holder: VH, item: String) {

        // Set on each bind so that a recycled cell reports its current string.
        holder.itemView.setOnClickListener {
            onClick.invoke(item)
        }
        holder.bind.tvEmoji.text = item;
    }
}
