/*
 * Renders the header row of a topic detail list. The cell takes only NewsTopicDetailHeader models,
 * inflates the header binding once for each holder, and on each bind loads the cover image and
 * fills in the title and content text.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsArticleDetailHeaderItemBinding
import com.torlenor.news.ui.controller.news.model.NewsTopicDetailHeader

class NewsTopicDetailHeaderCell : BaseCell<NewsTopicDetailHeader, NewsTopicDetailHeaderCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is NewsTopicDetailHeader
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsArticleDetailHeaderItemBinding.inflate(parent.inflater, parent, false)
        val holder = VH(binding.root)
        holder.bind = binding
        return holder
    }

    override fun convert(holder: VH, item: NewsTopicDetailHeader) {
        with(holder.bind) {
            // The same default drawable is shown while the cover loads and when loading fails, so
            // the cover slot always shows an image.
            ivCover.load(item.coverPath) {
                error(R.drawable.news_special_default_img)
                placeholder(R.drawable.news_special_default_img)
            }
            tvTitle.text = item.title
            tvContent.text = item.content
        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<NewsArticleDetailHeaderItemBinding>(itemView)
}
