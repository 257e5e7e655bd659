/*
 * Binds an HttpImage into a row and lets Coil load its URI into the cover view, with no
 * placeholder, resizing or click handling.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.FoodDetailServiceHBinding
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage

class FoodDetailServiceHCell : BaseCell<HttpImage, FoodDetailServiceHCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<FoodDetailServiceHBinding>(itemView)

    override fun convert(holder: VH, item: HttpImage) {
        holder.bind.apply {
            ivCover.load(item.uri)
        }
    }

    /**
     * This accepts every HttpImage, the same test FoodDetailHeaderImageCell uses.
     */
    override fun canHandle(model: Any): Boolean {
        return model is HttpImage
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FoodDetailServiceHBinding.inflate(getInflater(parent), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }
}
