/*
 * Draws one comment photo per String item as a square thumbnail and reports taps with the full
 * list and the tapped index. createHolder fixes the size once per holder. convert loads the image
 * and rebinds the click listener on each bind.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.MerchantCommentImageItemBinding
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class MerchantCommentImageCell(private val imageClick: (List<String>, Int) -> Unit) :
    BaseCell<String, MerchantCommentImageCell.VH>() {
    override fun convert(holder: VH, item: String) {
        with(holder.bind) {
            ivImage.load(item.replace("http://","https://")) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.default_img)
            }
            ivImage.onSafeClick {
                // The position is read when the tap happens, not at bind time, so it matches the
                // item's current place in cellAdapter.data.
                imageClick.invoke(cellAdapter.data as List<String>, holder.bindingAdapterPosition)
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is String
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = MerchantCommentImageItemBinding.inflate(parent.getInflater(), parent, false).apply {
            // four square images per row
            val width = (deviceWidth - 45.dp) / 4
            ivImage.widthAndHeight(width, width)
        }
        return VH(bind.root).also {
            it.bind = bind
        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<MerchantCommentImageItemBinding>(itemView)
}
