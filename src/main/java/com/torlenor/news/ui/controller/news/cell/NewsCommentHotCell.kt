/*
 * Shows up to five recent hot comment titles in one card and reuses the child rows of llComment
 * across binds instead of rebuilding them. createHolder inflates the card and gives clContent a
 * rounded background with a thin grey stroke. convert trims surplus rows, inflates missing ones,
 * and binds each row's text and click. A tap records an event and opens the news detail for that
 * row's item.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsRecentHotCommentBinding
import com.torlenor.news.databinding.NewsRecentHotCommentChildViewBinding
import com.torlenor.news.ui.controller.news.model.NewsRecentHotComment
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

/**
 * 热门评论
 *
 */

class NewsCommentHotCell : BaseCell<NewsRecentHotComment, NewsCommentHotCell.VH>() {

    override fun convert(holder: VH, item: NewsRecentHotComment) {
        val context = holder.itemView.context
        val childViews = item.list
        val binding = holder.bind
        val childCount = binding.llComment.childCount
        // Caps the rows at five; with 8 items, tarChildCount is 5, and with 2 items it is 2.
        val tarChildCount = Math.min(5, childViews.size)


        // Surplus rows are removed from the end; for example, 7 existing rows and 2 wanted removes
        // 5 rows starting at index 2.
        if (childCount > tarChildCount) {
            binding.llComment.removeViews(tarChildCount, childCount - tarChildCount)
        }

        for (i in 0 until tarChildCount) {
            var childView: View? = null
            // childCount was read before the loop, so every index at or past the old count goes to
            // the inflate branch.
            if (childCount > i) {
                childView = binding.llComment.getChildAt(i)
            }
            if (childView == null) {
                // View.inflate with a parent attaches the new row to llComment and returns the
                // parent, so the row is fetched afterwards as the last child.
                View.inflate(
                    context,
                    R.layout.news_recent_hot_comment_child_view,
                    binding.llComment
                )
                childView = binding.llComment.getChildAt(binding.llComment.childCount - 1)
            }
            val tarItem = childViews[i]
            childView?.let {
                // The row binding is recreated on each bind, and the click listener is replaced so
                // it refers to the item now shown in that row.
                val bind = NewsRecentHotCommentChildViewBinding.bind(it)
                val info = childViews[i]
                bind.tvHotComment.text = childViews[i].getShortTitles()
                bind.tvHotComment.onSafeClick {
                    trackCs("info-article-list")
                    UIUtils.openNewsDetail(
                        context,
                        tarItem.id,
                        tarItem.displayType,
                        tarItem.redirectPost,
                        info.externalUrl
                    )
                }
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is NewsRecentHotComment
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsRecentHotCommentBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // The background is set once per holder because it does not depend on the bound item.
            bind.clContent.drawShadow(
                radius = 3.dp.toFloat(),
                strokeColor = ColorStateList.valueOf("#dddddd".parseColor()),
                strokeWidth = 0.5f.dp.toFloat(),
                backgroundColor = ContextCompat.getColor(
                    parent.context,
                    R.color.primaryGrey
                )
            )
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsRecentHotCommentBinding>(itemView)
}
