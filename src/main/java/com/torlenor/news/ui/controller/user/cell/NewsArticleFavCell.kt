/*
 * Binds a saved news item to a list row with its cover, title, bottom info, favourite time and a
 * play icon. Tapping the row passes the id, display type, redirect and external URL to
 * UIUtils.openNewsDetail. Tapping the cancel view reports the item and its position to unFavClick,
 * and removing the row is left to the caller.
 */
package com.torlenor.news.ui.controller.user.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsArticleFavItemBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsFav
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.ui.controller.news.setTitleView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class NewsArticleFavCell(private val unFavClick: (newsItem: NewsFav, position: Int) -> Unit) :
    BaseCell<NewsFav, NewsArticleFavCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is NewsFav
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsArticleFavItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }


    override fun convert(holder: VH, item: NewsFav) {
        val context = holder.itemView.context

        holder.itemView.onSafeClick {
            val id = item.id
            val externalUrl = item.externalUrl
            UIUtils.openNewsDetail(context, id, item.displayType, item.redirectPost, externalUrl)
        }
        with(holder.bind) {
            val defaultImg = R.drawable.news_default_img
            // The same default drawable serves as placeholder and error image, so a failed load
            // still shows a picture.
            imageViewPic.load(item.cover) {
                placeholder(defaultImg)
                error(defaultImg)
            }
            textViewTitle.setTitleView(true, item)
            textViewTime.setBottomView(item)
            // The play icon is toggled on only for the ARTICLE_VIDEO display type.
            ivPlay.visibleOrGone(item.displayType == NewsType.ARTICLE_VIDEO.value)

            tvCollectTime.text = "收藏于：${item.favoredAt}"
            tvCancelFav.onSafeClick {
                // The position is read at tap time, so it matches where the row sits at that
                // moment.
                unFavClick(item, holder.bindingAdapterPosition)
            }
        }
    }

    class VH(itemView: View) : BaseBindHolder<NewsArticleFavItemBinding>(itemView)
}
