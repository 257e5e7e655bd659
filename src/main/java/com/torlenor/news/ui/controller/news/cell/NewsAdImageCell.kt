/*
 * Shows a large single-slide BannerList as one image with an optional title. convert registers
 * exposure tracking for the first slide and loads its image, using the same placeholder for
 * loading and for errors. It then sizes the image to the device width minus 30dp, with the height
 * taken from the slide's aspect ratio.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsAdImageViewBinding
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.util.getDeviceWidth

class NewsAdImageCell() : BaseCell<BannerList, NewsAdImageCell.VH>() {


    override fun convert(holder: VH, item: BannerList) {
        holder.apply {
            // With no first slide, convert returns here, before loading, sizing or title binding.
            bind.exposureLayout.track(item.slides?.firstOrNull() ?: return)

            bind.imageViewPic.apply {
                load(item.slides?.firstOrNull()?.imageurl) {
                    placeholder(R.drawable.default_placeholder_img)
                    error(R.drawable.default_placeholder_img)
                }
            }


            // 没有宽高比时使用默认比例
            (item.slides?.firstOrNull()?.imgratio?.takeIf { it != 0.0 } ?: 1.9895833333333333).apply {
                // A missing or zero imgratio uses the default ratio, which avoids dividing by
                // zero; e.g. 1080px minus 90px gives 990 / 1.9895833333333333 ≈ 497.6, truncated
                // to 497px.
                val height =
                    (((getDeviceWidth() - getDp(30)) / this)).toInt();

                bind.imageViewPic.widthAndHeight(getDeviceWidth() - getDp(30), height)


                // Hidden when the first slide's title is null or empty.
                bind.textViewTitle.visibleOrGone(!item.slides?.firstOrNull()?.title.isNullOrEmpty()) {
                    bind.textViewTitle.text = item.slides?.firstOrNull()?.title
                }

            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        // Needs both isLarge and isSingle, so it is narrower than NewsAdCell, which accepts any
        // BannerList.
        return model is BannerList && model.isLarge && model.isSingle
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsAdImageViewBinding>(itemView)

    override fun createHolder(parent: ViewGroup): VH {
        val inflater = parent.getInflater()
        val binding = NewsAdImageViewBinding.inflate(inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }
}
