/*
 * Renders a small-image ad row in the news list. canHandle claims only a BannerList that is both
 * small and single. createHolder inflates the item layout once per holder and stores its binding
 * in VH. convert binds only the first slide: it tracks exposure on the layout, sizes the picture,
 * loads it with a default image for loading and failure, and sets the title.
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
import com.torlenor.news.databinding.NewsAdSmallImageItemBinding
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.util.getDeviceWidth

/**
 * 新闻广告小图
 *
 */

class NewsAdSmallCell : BaseCell<BannerList, NewsAdSmallCell.VH>() {

    override fun convert(holder: VH, bannerList: BannerList) {
        val binding = holder.bind
        // When slides is null or empty, nothing is bound and the views are left as they are.
        bannerList.slides?.firstOrNull()?.let {
            binding.exposureLayout.track(it)
            // Width is a 124/412 share of the device width, and height keeps a 124:96 ratio; on a
            // 1080 px screen, 1080*124/412 = 325 and 325*96/124 = 251 after integer division.
            val width = getDeviceWidth() * 124 / 412
            val height = width * 96 / 124
            binding.imageViewPic.widthAndHeight(width, height)
            binding.imageViewPic.load(it.imageurl) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
            binding.textViewTitle.text = it.title
        }
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsAdSmallImageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is BannerList && model.isSmall && model.isSingle
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsAdSmallImageItemBinding>(itemView)
}
