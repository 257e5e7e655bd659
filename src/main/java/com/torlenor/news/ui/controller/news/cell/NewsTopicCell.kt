/*
 * Binds a NewsTopic to a row that shows its title, update time and cover, and opens the topic
 * detail when tapped. Each convert first reports a display event to the hosting context, but only
 * when that context implements INewsDisplay. It then installs a fresh click handler that records a
 * click event before navigating.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsTopicItemBinding
import com.torlenor.news.ui.controller.news.model.NewsTopic
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

/**
 * desc: 主题列表
 *
 */
class NewsTopicCell : BaseCell<NewsTopic, NewsTopicCell.VH>() {
    override fun convert(holder: VH, item: NewsTopic) {
        // The display event is sent on every bind, including when a recycled row is bound again. A
        // context that is not an INewsDisplay is skipped without error.
        val context = holder.itemView.context
        (context as? INewsDisplay)?.trackDisplay(item.displayTrack("info-article-item"))

        // The listener is replaced on each bind, so a recycled row always opens the item it
        // currently shows.
        holder.itemView.onSafeClick {
            trackCs("info-article-list")
            UIUtils.goTopicDetail(context!!, item)
        }
        holder.bind.run {
            // shortTitle is preferred, and the full title is used only when shortTitle is an empty
            // string.
            tvTitle.text = item.shortTitle.ifEmpty { item.title }
            // lastUpdatedAt is shown as stored, with no formatting, followed by the 更新 label.
            tvTime.text = "${item.lastUpdatedAt} 更新"
            ivCover.load(item.cover) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is NewsTopic
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsTopicItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsTopicItemBinding>(itemView)
}
