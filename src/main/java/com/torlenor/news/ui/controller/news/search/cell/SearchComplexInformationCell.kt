/*
 * Binds a NewsImage search result: a cover image sized from the screen width, a title passed
 * through getSearchTitle, a bottom time line, and a play icon shown only for video articles.
 * Tapping the item records a "general-search-list" event and opens the news detail with the item's
 * id, display type, redirect post and external URL.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchComplexInformationItemBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.deviceWidth

class SearchComplexInformationCell : BaseCell<NewsImage, SearchComplexInformationCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<SearchComplexInformationItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is NewsImage
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchComplexInformationItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: NewsImage) {
        val context = holder.itemView.context
        val bind = holder.bind
        // The image takes 124/412 of the device width and keeps a 124:96 shape. On a 412-pixel
        // screen that is 124 by 96. On a 1080-pixel screen it is 325 by 251, because integer
        // division truncates both steps.
        val with = deviceWidth * 124 / 412
        val height = with * 96 / 124
        bind.imageViewPic.widthAndHeight(with, height)
        // The default news image shows while loading and also replaces a failed load.
        bind.imageViewPic.load(item.cover) {
            placeholder(R.drawable.news_default_img)
            error(R.drawable.news_default_img)
        }
        bind.textViewTitle.text = context.getSearchTitle(item.title)
        bind.textViewTime.setBottomView(item)

        bind.llItem.onSafeClick {
            trackCs("general-search-list")
            UIUtils.openNewsDetail(context, item.id, item.displayType, item.redirectPost, item.externalUrl)
        }
        bind.ivPlay.visibleOrGone(item.displayType == NewsType.ARTICLE_VIDEO.value)
    }
}
