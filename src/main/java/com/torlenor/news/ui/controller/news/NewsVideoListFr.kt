/*
 * Shows a channel's video list. Each page request goes to NewsVideoListVm.loadData, and the items
 * are rendered through a load-more adapter that has a hot-video cell and a regular video cell.
 * newInstance stores the channel slug in the fragment arguments. A zero-width transparent divider
 * is attached after binding. While it draws, it lifts the row that follows a NewsHotVideo block by
 * 10dp so that row overlaps the block.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.cell.NewsHotVideoCell
import com.torlenor.news.ui.controller.news.cell.NewsVideoCell
import com.torlenor.news.ui.controller.news.model.NewsHotVideo

class NewsVideoListFr : BaseNewsFr<PageNewsStickBinding, NewsVideoListVm>() {

    /**
     * The page number is passed through unchanged, and the view model ignores the call while its
     * previous load is still running.
     */
    override fun loadList(page: Int) = viewModel.loadData(page)

    override fun isWhiteFooter(): Boolean = true

    override fun initAdapter(): ListAdapter = ListAdapter()

    override fun initViews(view: View, bundle: Bundle?) {
        bind.bind()
        setItemDecoration()
    }

    private fun setItemDecoration() {
        val divider = NewsRecyclerViewTypeDivider(
            ac,
            0,
            0,
            R.color.transparent
        )
        // Both padding arguments are 15dp, so only this spacing and the margin override below have
        // any visible effect.
        divider.setPadding(15.dp, 15.dp)
        bind.recyclerView.addItemDecoration(divider)
    }

    companion object {
        fun newInstance(slug: String) = NewsVideoListFr().apply {
            arguments = bundleOf("slug" to slug)
        }
    }

    inner class ListAdapter :
        BaseCellAdapter(NewsHotVideoCell(), NewsVideoCell()), LoadMoreModule {
        override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            // The explicit LoadMoreModule qualifier picks that interface's implementation where
            // the inherited members would otherwise clash.
            return super<LoadMoreModule>.addLoadMoreModule(adapter)
        }
    }

    inner class NewsRecyclerViewTypeDivider(
        context: Context,
        orientation: Int,
        dividerWidth: Int,
        colorRes: Int
    ) : RecyclerViewDivider(context, orientation, dividerWidth, colorRes) {
        override fun drawRectChild(
            parent: RecyclerView,
            view: View?,
            canvas: Canvas,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            // A null child has no adapter position, so it is skipped.
            view ?: return
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter as BaseAdapter<*, *>
            // Looks at the item just before this child; the view model appends the NewsHotVideo
            // block after the first page's videos, so the next row loaded is the one lifted.
            val item = adapter.getItemOrNull(position - 1)
            val holder = adapter.recyclerView.findViewHolderForAdapterPosition(position)
            val hasHotVideo = item is NewsHotVideo
            // Every other row is reset to 0 because item views are recycled and may still carry
            // the -10dp lift from an earlier position.
            holder?.itemView?.margin(topMargin = if (hasHotVideo) -10.dp else 0)
        }
    }
}
