/*
 * Renders a favorited NewsEvent whose isShowText is true as a text-only row showing the title,
 * location and date labels, and the favorite time, with no image load. Row taps open the news
 * detail through UIUtils. The cancel button reports the item and its current adapter position to
 * unFavClick.
 */
package com.torlenor.news.ui.controller.user.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsEventTextFavItemBinding
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class NewsEventFavTextCell(val unFavClick: ((item: NewsEvent, position: Int) -> Unit)) :
    BaseCell<NewsEvent, NewsEventFavTextCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<NewsEventTextFavItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        /**
         * Events with isShowText false go to NewsEventFavImageCell instead.
         */
        return model is NewsEvent && model.isShowText()
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsEventTextFavItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(
            binding.root
        ).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: NewsEvent) {
        val context = holder.itemView.context
        // The click listener is set on every bind so it captures the current item rather than the
        // one a recycled holder showed earlier.
        holder.itemView.onSafeClick {
            UIUtils.openNewsDetail(
                context, item.id, item.displayType, item.redirectPost, item.externalUrl
            )
        }
        holder.bind.apply {
            tvTitle.text = item.title
            textViewTime.text = "${item.eventLocationLabel}  ${item.eventDateLabel}"
            tvCollectTime.text = "收藏于：${item.favoredAt}"
            tvCancelFav.onSafeClick {
                // bindingAdapterPosition is evaluated at tap time and can be NO_POSITION (-1) if
                // the row is already unbound.
                unFavClick.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }
}
