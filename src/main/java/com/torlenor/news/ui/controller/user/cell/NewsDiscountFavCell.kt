/*
 * Binds a favorited NewsDiscount to a list row. Tapping the row opens the news detail through
 * UIUtils. The cancel button hands the item and its adapter position to the owner's unFavClick
 * callback. createHolder inflates the binding once per holder, and convert refills it on every
 * bind.
 */
package com.torlenor.news.ui.controller.user.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsDisscountFavItemBinding
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class NewsDiscountFavCell(val unFavClick: ((item: NewsDiscount, position: Int) -> Unit)) :
    BaseCell<NewsDiscount, NewsDiscountFavCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<NewsDisscountFavItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is NewsDiscount
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsDisscountFavItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: NewsDiscount) {
        val context = holder.itemView.context
        holder.itemView.onSafeClick {
            UIUtils.openNewsDetail(
                context, item.id, item.displayType, item.redirectPost, item.externalUrl
            )
        }
        holder.bind.apply {
            textViewTitle.text = item.title
            textViewTime.text = "${item.startDate} - ${item.endDate}"
            // The same default drawable serves as placeholder and error image, so the slot shows
            // it while the cover loads or when loading fails.
            imageViewPic.load(item.cover) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
            tvCollectTime.text = "收藏于：${item.favoredAt}"
            // The listener is reattached on each bind so it captures the current item, not the one
            // a recycled holder displayed before.
            tvCancelFav.onSafeClick {
                // bindingAdapterPosition is read at tap time rather than at bind time, so earlier
                // removals are reflected; it is RecyclerView.NO_POSITION (-1) if the row is no
                // longer bound to the adapter.
                unFavClick.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }
}
