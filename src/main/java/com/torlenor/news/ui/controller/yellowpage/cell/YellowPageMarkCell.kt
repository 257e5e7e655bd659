/*
 * Shows a category mark for a YellowPageMarkWrap as its name plus a logo loaded from item.icon.
 * convert sets the text and queues an image request on Coil's shared image loader, which fills
 * ivLogo asynchronously.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemYellowPageMarkBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap

class YellowPageMarkCell : BaseCell<YellowPageMarkWrap, YellowPageMarkCell.VH>() {

    override fun convert(holder: VH, item: YellowPageMarkWrap) {
        holder.bind.apply {
            tvName.text = item.name
            val ivLogo = this.ivLogo
            val icon = item.icon
            // The request targets the ImageView itself, so Coil writes the loaded image into it.
            // icon is passed to data() as-is, in whatever type the model holds.
            Coil.imageLoader(ivLogo.context).enqueue(ImageRequest.Builder(ivLogo.context).data(icon).target(ivLogo).build())
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is YellowPageMarkWrap
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowPageMarkBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemYellowPageMarkBinding>(itemView)
}
