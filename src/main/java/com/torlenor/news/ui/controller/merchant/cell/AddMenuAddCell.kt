/*
 * Renders the fixed "add" tile that sits in a list of uploaded images and reports taps on it to
 * the owner. It takes any UploadImageAdd model and sizes the tile once, when the holder is
 * created. The tile carries no per-item data, so binding does nothing, and the only output is the
 * addClick callback.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.AddMenuAddItemBinding
import com.torlenor.news.ui.controller.yellowpage.model.UploadImageAdd
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class AddMenuAddCell(private val addClick: () -> Unit) : BaseCell<UploadImageAdd, AddMenuAddCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is UploadImageAdd
    }

    override fun createHolder(parent: ViewGroup): VH {
        // The width fits two tiles across the screen after 46.dp of total margin. The height below
        // works out to width + 46.dp, because 236 - 165 - 25 = 46.
        val width = (deviceWidth - 46.dp) / 2
        val binding = AddMenuAddItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.addView.widthAndHeight(
                width, width + 236.dp - 165.dp - 25.dp
            )
            // The listener is attached once per holder rather than on each bind, which is enough
            // because it does not depend on which item is bound.
            bind.addView.onSafeClick {
                addClick.invoke()
            }
        }
    }

    /**
     * Left empty on purpose, since everything the tile needs is set in createHolder.
     */
    override fun convert(holder: VH, item: UploadImageAdd) {

    }


    inner class VH(itemView: View) : BaseBindHolder<AddMenuAddItemBinding>(itemView)
}
