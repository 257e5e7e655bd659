/*
 * Renders a favorited NewsEvent as a row with a cover image, title, location and date labels, and
 * the favorite time. It shares the NewsEvent type with NewsEventFavTextCell, and canHandle splits
 * events between the two by isShowText. Row taps open the news detail via UIUtils. The cancel
 * button passes the item and its tap-time adapter position to unFavClick.
 */
package com.torlenor.news.ui.controller.user.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsEventFavImageItemBinding
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class NewsEventFavImageCell(val unFavClick: ((item: NewsEvent, position: Int) -> Unit)) :
    BaseCell<NewsEvent, NewsEventFavImageCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<NewsEventFavImageItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        /**
         * This is the negation of the text cell's test, so each NewsEvent matches exactly one of
         * the two cells.
         */
        return model is NewsEvent && !model.isShowText()
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsEventFavImageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: NewsEvent) {
        val context = holder.itemView.context
        holder.itemView.onSafeClick {
            UIUtils.openNewsDetail(
                context, item.id, item.displayType, item.redirectPost, item.externalUrl
            )
        }
        holder.bind.apply {
            textViewTitle.text = item.title
            // The location and date labels are separated by two spaces, the same layout the text
            // cell uses.
            textViewTime.text = "${item.eventLocationLabel}  ${item.eventDateLabel}"
            // The default drawable covers both the loading and the failed state of the cover.
            imageViewPic.load(item.cover) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
            tvCollectTime.text = "收藏于：${item.favoredAt}"
            tvCancelFav.onSafeClick {
                // The position is read when tapped, so it reflects removals made after binding.
                unFavClick.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }
}
