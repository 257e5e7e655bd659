/*
 * Shows a news item's comments in a RecyclerView by flattening each top-level comment and its
 * replies into one list. setData builds and binds a new adapter and divider, then fills the
 * adapter with that list.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewListNewsCommentBinding
import com.torlenor.news.ui.controller.news.adapter.DDNewsCommentDivider
import com.torlenor.news.ui.controller.news.adapter.NewsCommentsAdapter
import com.torlenor.news.ui.controller.news.model.NewsExpand
import com.torlenor.news.ui.controller.news.model.NewsUserComment

class NewsCommentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewListNewsCommentBinding = ViewListNewsCommentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        /**
         * Turn off change animations for item updates
         */
        val itemAnimator = binding.rvNewsComment.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, a changed item is rebound in place instead of
            // cross-faded.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    fun setData(newsId: Int, newsComments: MutableList<NewsUserComment>) {
        // Each call creates a new adapter, built when it is first read by bind below.
        val adapter by threadUnsafeLazy { NewsCommentsAdapter(context, newsId, "") }
        binding.rvNewsComment.bind(
            adapter = adapter,
            divider = DDNewsCommentDivider(context, 0, getDp(0.5f), R.color.secondaryGrey).setPadding(getDp(66), getDp(15))
        )
        binding.rvNewsComment.setHasFixedSize(false)

        val items = mutableListOf<Any>()
        newsComments.forEach {
            items.add(it)
            val children = it.children
            // A collapsed comment with more than three replies shows only its first three children
            // and then an expand row. For example, replyCount 7 gives three children and a
            // NewsExpand with leftCount 4, a count taken from replyCount and not from the size of
            // the children list.
            if (!it.isExpand && children?.isNotEmpty() == true && it.replyCount > 3) {
                items.addAll(children.take(3))
                items.add(NewsExpand().also { c -> c.leftCount = it.replyCount - 3 })
            } else {
                // Expanded or short threads add every loaded child; null children add nothing.
                children?.let { n -> items.addAll(n) }
            }
        }
        adapter.setList(items)
    }

    fun getRvNewsComment() = binding.rvNewsComment

    /**
     * Null while no NewsCommentsAdapter is attached.
     */
    fun getAdapter() = binding.rvNewsComment.adapter as? NewsCommentsAdapter
}
