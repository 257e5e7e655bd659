/*
 * Renders one Banner as a small-image row in the discount list when its isSmallImage flag is set.
 * createHolder inflates the layout and stores the binding in VH. convert tracks clItem against the
 * banner, sizes the picture, loads the image with a default drawable for loading and failure, and
 * sets the title.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsDiscountAdSmallImageItemBinding
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.util.getDeviceWidth

/**
 * 广告小图 特价列表 布局
 *
 */

class NewsDiscountAdSmallCell : BaseCell<Banner, NewsDiscountAdSmallCell.VH>() {

    override fun convert(holder: VH, item: Banner) {
        val binding = holder.bind
        binding.clItem.track(item)
        // The picture is 124/412 of the device width with a 124:96 ratio; on a 720 px screen,
        // 720*124/412 = 216 and 216*96/124 = 167 after integer division.
        val width = getDeviceWidth() * 124 / 412
        val height = width * 96 / 124
        binding.imageViewPic.widthAndHeight(width, height)
        binding.imageViewPic.load(item.imageurl) {
            placeholder(R.drawable.news_default_img)
            error(R.drawable.news_default_img)
        }
        binding.textViewTitle.text = item.title
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsDiscountAdSmallImageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is Banner && model.isSmallImage
    }

    inner class VH(itemView: View)
        : BaseBindHolder<NewsDiscountAdSmallImageItemBinding>(itemView)
}
