/*
 * Shows the comment list for a slug on top of BaseNewsFr, with loading delegated to the view
 * model. ListAdapter renders comments, hot comments and ad cells. VMItemDecoration adds a bottom
 * gap after each item based on its type and the type of the item after it. onSuccess adds a top
 * gap only when data has loaded.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.dp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.cell.NewsAdImageCell
import com.torlenor.news.ui.controller.news.cell.NewsAdSmallCell
import com.torlenor.news.ui.controller.news.cell.NewsCommentCell
import com.torlenor.news.ui.controller.news.cell.NewsCommentHotCell
import com.torlenor.news.ui.controller.news.cell.NewsLargeAdCell
import com.torlenor.news.ui.controller.news.cell.NewsSmallAdCell
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsComment
import com.torlenor.news.ui.controller.news.model.NewsRecentHotComment

class NewsCommentListFr : BaseNewsFr<PageNewsStickBinding, NewsCommentListVm>() {
    companion object {
        fun newInstance(slug: String): NewsCommentListFr =
            NewsCommentListFr().apply { arguments = bundleOf("slug" to slug) }
    }

    override fun loadList(page: Int) = viewModel.loadData(page)
    override fun initAdapter() = ListAdapter()

    inner class ListAdapter : BaseCellAdapter(
        NewsCommentCell(),
        NewsCommentHotCell(),
        NewsAdImageCell(),
        NewsAdSmallCell(),
        NewsLargeAdCell(lifecycle),
        NewsSmallAdCell(lifecycle)
    )

    override fun initViews(view: View, bundle: Bundle?) {
        bind.run {
            bind()
            // Adds a 15dp bottom gap between items, following the rules in VMItemDecoration.
            recyclerView.addItemDecoration(VMItemDecoration(15.dp))
        }
    }

    override fun onSuccess() {
        super.onSuccess()
        // An empty list gets no top padding, so the empty state isn't pushed down; any data gets
        // 15dp.
        bind.recyclerView.updatePadding(
            top = if (listAdapter.data.isEmpty()) 0 else 15.dp
        )
    }

    override fun isWhiteFooter() = true

    inner class VMItemDecoration(private val bottom: Int = 0) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            val adapter = (parent.adapter as BaseAdapter<*, *>)
            val currentObj = adapter.getItemOrNull(position)
            val nextObj = adapter.getItemOrNull(position + 1)
            // A NewsComment gets the gap unless the next item is a NewsRecentHotComment, and a
            // BannerList never gets it. Any other item gets the gap unless it is itself a
            // NewsRecentHotComment. For example, comment → hot comment gives no gap, comment →
            // comment gives a gap, and banner → anything gives no gap.
            val needSpace = when (currentObj){
                is NewsComment, is BannerList -> currentObj !is BannerList && nextObj !is NewsRecentHotComment
                else -> currentObj !is NewsRecentHotComment
            }
            if (needSpace)
                outRect.bottom = bottom
        }
    }
}
