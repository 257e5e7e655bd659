/*
 * Fills a recycled comment row from a NewsComment: the avatar is loaded with Coil, then the name,
 * time, summary and related article title are set. Tapping the content area records an analytics
 * event and then opens the article's detail screen.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsCommentItemBinding
import com.torlenor.news.ui.controller.news.model.NewsComment
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

/**
 * 最新评论: one comment with its author and the article it belongs to; a tap opens the article.
 */
class NewsCommentCell : BaseCell<NewsComment, NewsCommentCell.VH>() {

    override fun canHandle(model: Any): Boolean = model is NewsComment

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsCommentItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: NewsComment) {
        val context = holder.itemView.context
        holder.bind.apply {
            ivAvatar.load(item.userAvatar)
            tvName.text = item.userNickname
            tvTime.text = item.commentTime
            tvComment.text = item.commentSummary
            tvRelate.text = item.title
            // The listener is set again on every bind, so a tap always uses the item the row shows
            // now, not the one it was created for.
            clContent.onSafeClick {
                trackCs("info-article-list")
                // An itemId that is not a number becomes 0 instead of throwing, and displayType is
                // passed on with it.
                UIUtils.openNewsDetail(context, item.itemId.toIntOrNull() ?: 0, item.displayType)
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsCommentItemBinding>(itemView)
}
