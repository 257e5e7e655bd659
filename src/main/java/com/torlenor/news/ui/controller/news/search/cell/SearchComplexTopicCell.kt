/*
 * Binds one search-results row that shows up to two topics side by side from a SearchDoubleTopic.
 * createHolder inflates the binding and stores it on the holder, and convert fills the left and
 * right halves separately from item.left and item.right. Each half loads its cover with the same
 * default drawable while loading and on failure. A tap on a half records a tracking event and
 * opens that topic's detail page, but only when that side holds a topic.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchComplexTopicItemBinding
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleTopic
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

/**
 * 搜索综合页主题条目（左右两个主题）
 * [SearchDoubleTopic]
 */
class SearchComplexTopicCell : BaseCell<SearchDoubleTopic, SearchComplexTopicCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<SearchComplexTopicItemBinding>(itemView)

    /**
     * Accepts only SearchDoubleTopic models.
     */
    override fun canHandle(model: Any) = model is SearchDoubleTopic

    override fun createHolder(parent: ViewGroup): VH {
        val bind = SearchComplexTopicItemBinding.inflate(parent.getInflater(), parent, false)
        // The binding is set after construction, and convert reads holder.bind, so holders for
        // this cell must be made through this method.
        return VH(bind.root).apply { this.bind = bind }
    }

    override fun convert(holder: VH, item: SearchDoubleTopic) {
        val context = holder.itemView.context
        val bind = holder.bind
        // Either side may be null, and each half is shown or hidden by its own null check below.
        val leftTopic = item.left
        val rightTopic = item.right

        // left
        bind.clLeft.visibleOrInvisible(leftTopic != null) {
            // A null title is passed to getSearchTitle as empty text rather than null.
            bind.tvLeftTitle.text = context.getSearchTitle(leftTopic?.title.orEmpty())
            bind.ivLeft.load(leftTopic?.cover) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
        }
        // The listener is attached even when the left topic is null; the let then makes the tap do
        // nothing, so no tracking event fires.
        bind.clLeft.onSafeClick {
            leftTopic?.let {
                trackCs("general-search-list")
                UIUtils.goTopicDetail(context, it)
            }
        }
        // right
        bind.clRight.visibleOrInvisible(rightTopic != null) {
            bind.tvRightTitle.text = context.getSearchTitle(rightTopic?.title.orEmpty())
            bind.ivRight.load(rightTopic?.cover) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
        }
        // Same guard as the left half: a tap with no right topic neither tracks nor navigates.
        bind.clRight.onSafeClick {
            rightTopic?.let {
                trackCs("general-search-list")
                UIUtils.goTopicDetail(context, it)
            }
        }
    }
}
