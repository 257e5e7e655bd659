/*
 * Renders a NewsHeadLine as a tappable article row. convert reports a display event to the hosting
 * context when that context implements INewsDisplay. It then fills the title and bottom info from
 * the item's newsImage and installs a click handler that records a click and opens the article
 * detail.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsLatestHeadLineItemBinding
import com.torlenor.news.ui.controller.news.model.NewsHeadLine
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

class NewsMixHeadLineCell : BaseCell<NewsHeadLine, NewsMixHeadLineCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is NewsHeadLine
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind =
            NewsLatestHeadLineItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    override fun convert(holder: VH, item: NewsHeadLine) {
        val context = holder.itemView.context
        val newsImage = item.newsImage

        (context as? INewsDisplay)?.trackDisplay(newsImage.displayTrack("info-article-item"))
        val bind = holder.bind
        bind.tvTitle.text = newsImage.title
        bind.tvInfo.setBottomView(item.newsImage)

        // The click handler is reassigned on every bind, so a recycled row opens the item captured
        // in this call rather than an earlier one.
        bind.llContent.onSafeClick {
            trackCs("info-article-list")
            // The id, display type, redirect post and external URL from newsImage are all passed
            // to the detail opener.
            UIUtils.openNewsDetail(
                context!!,
                newsImage.id,
                newsImage.displayType,
                newsImage.redirectPost,
                newsImage.externalUrl
            )
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsLatestHeadLineItemBinding>(itemView)
}
