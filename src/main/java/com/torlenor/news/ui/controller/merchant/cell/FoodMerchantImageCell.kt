/*
 * Shows a menu item's picture as a square tile, sized so that two fit side by side in a row. The
 * size is set once in createHolder, since it does not depend on the item. Each bind loads picUrl
 * with a loading placeholder and a fallback image, and reports clicks as the row's adapter
 * position.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.FoodMerchantImageItemBinding
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class FoodMerchantImageCell(
    private val onItemClick: (position: Int) -> Unit
) : BaseCell<MenuBody, FoodMerchantImageCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<FoodMerchantImageItemBinding>(itemView)

    override fun convert(holder: VH, item: MenuBody) {
        /**
         * The listener is set again on every bind, and it reads the position at click time so the
         * reported index stays current.
         */
        holder.itemView.onSafeClick {
            onItemClick.invoke(holder.bindingAdapterPosition)
        }
        holder.bind.apply {
            ivImage.load(item.picUrl) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.bg_default)
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is MenuBody
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FoodMerchantImageItemBinding.inflate(getInflater(parent), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // Two square images per row
            val width = (getDeviceWidth() - getDp(36)) / 2
            bind.ivImage.widthAndHeight(width, width)
        }
    }
}
