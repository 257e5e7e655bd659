/*
 * Shows one menu entry as a tile with a cover image and a title, for a horizontally scrolling row.
 * The tile width is fixed when the holder is created. Each bind loads the MenuBody's picture and
 * title, and taps report the holder's current adapter position to onItemClick, not the model.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup

import coil.load

import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.DetailMenuChildItemBinding
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class DetailMenuHCell(val onItemClick: (Int) -> Unit) : BaseCell<MenuBody, DetailMenuHCell.VH>() {
    override fun convert(holder: VH, item: MenuBody) {
        // The listener is replaced on every bind, and it reads bindingAdapterPosition when the tap
        // happens, so the callback sees the position after any inserts or removals.
        holder.itemView.onSafeClick {
            onItemClick.invoke(holder.bindingAdapterPosition)
        }
        holder.bind.run {
            // The placeholder shows while the image loads, and the error drawable replaces it if
            // the load fails.
            ivCover.load(item.picUrl) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.bg_default)
            }
            tvMenuName.text = item.title
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is MenuBody
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = DetailMenuChildItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
            // Scales a 160-unit width from a 375-unit-wide design. For example, 1080 * 160 / 375 =
            // 460 after integer division.
            bind.clContent.widthAndHeight(deviceWidth * 160 / 375, 0)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<DetailMenuChildItemBinding>(itemView)
}
