/*
 * Shows the no-comments placeholder row for one news item, and a tap starts the comment flow
 * through NewsCommentManager for newsId. When that flow hands back a new comment, the cell adds it
 * just after the placeholder and then removes the placeholder, so the comment takes the
 * placeholder's place in the list. Row 0 is then refreshed.
 */
package com.torlenor.news.ui.controller.news.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.news.databinding.IncListNodataNewsCommentBinding
import com.torlenor.news.ui.controller.news.helper.NewsCommentManager
import com.torlenor.news.ui.controller.news.model.NewsCommentEmpty
import com.torlenor.news.util.ext.onSafeClick

/**
 * 暂无评论占位
 */
class NewsUserEmptyCell(
    val newsId: Int
) :
    BaseCell<NewsCommentEmpty, NewsUserEmptyCell.VH>() {
    override fun canHandle(model: Any) = model is NewsCommentEmpty

    inner class VH(itemView: View) : BaseBindHolder<IncListNodataNewsCommentBinding>(itemView)

    override fun createHolder(parent: ViewGroup): VH {
        val binding = IncListNodataNewsCommentBinding.inflate(getInflater(parent), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: NewsCommentEmpty) {
        val bind = holder.bind
        bind.apply {
            // The message has an em-marked section and is passed with the colour to
            // replaceSearchRegex for styling.
            tvNoComment.text = "暂无评论，<em>点击发布</em>！".replaceSearchRegex(
                "#333333".parseColor()
            )
            root.onSafeClick {
                NewsCommentManager.onCommentClick(root.context, newsId) {
                    // The position is read when the callback runs, and a holder that is no longer
                    // bound yields a negative value, which the range check uses to skip every
                    // change.
                    val position = holder.bindingAdapterPosition
                    if (position >= 0 && position < cellAdapter.itemCount) {
                        // insert the new comment after the placeholder, then drop the placeholder
                        val insertAt = position + 1
                        if (insertAt >= 0 && insertAt <= cellAdapter.itemCount) {
                            // For example, with the placeholder at 3 in five rows, the comment
                            // goes to 4, then removing 3 moves the comment to 3.
                            cellAdapter.addData(insertAt, it)
                        }
                        if (position >= 0 && position < cellAdapter.itemCount) {
                            cellAdapter.removeAt(position)
                        }
                        // Row 0 is notified only when the adapter still has items.
                        if (cellAdapter.itemCount > 0) {
                            cellAdapter.notifyItemChanged(0)
                        }
                    }
                }
            }
        }
    }
}
