/*
 * Shows second-hand search results as a two-column grid that can load more items. The layout
 * manager's span lookup and the item decoration both look at the adapter's model type, so grid
 * items and footers fill one column each while every other row spans the full width. Padding is
 * set when the view is created and adjusted again after each successful load, depending on whether
 * the install prompt row is present.
 */
package com.torlenor.news.ui.controller.news.search

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.news.search.cell.SearchSecondHandEmptyCell
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandItemCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchSecondHandFr : BaseNewsSearchFr<PageNewsStickBinding, SearchSecondHandVm>() {

    companion object {
        fun newInstance() = SearchSecondHandFr()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Base padding is 15dp at the top and 40dp at the bottom, and the side padding is left as
        // it is.
        bind.recyclerView.setPadding(bind.recyclerView.paddingLeft, getDp(15), bind.recyclerView.paddingRight, getDp(40))
        bind.recyclerView.addItemDecoration(GItemDecoration())
        listAdapter.loadMoreModule.loadMoreView = SHMoreView()
    }

    override fun onSuccess() {
        super.onSuccess()
        // The top padding is removed when the install prompt row is in the list, and set back to
        // 15dp when it is not.
        val data = listAdapter.data.firstOrNull { it is SearchInstall51App }
        bind.recyclerView.setPadding(
            bind.recyclerView.paddingLeft,
            if (data != null) 0 else getDp(15),
            bind.recyclerView.paddingRight,
            getDp(40)
        )
    }
    override fun initAdapter()= ListAdapter()

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // The grid has two spans, so a span size of 1 is half the width and 2 is the full row.
        return GridLayoutManager(ac, 2).apply {
            orientation = RecyclerView.VERTICAL
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val model = listAdapter.getItemOrNull(position)
                    // A position with no item gives null here, and that also falls to the
                    // full-width span of 2.
                    return if (model is SecondHandItem || model is SecondHandFooter) 1 else 2
                }
            }
        }
    }

    inner class GItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The model is null when the adapter is not a ListAdapter or the position has no item,
            // and in that case no offset is added.
            when (val model = parent.adapter?.let { (it as? ListAdapter)?.getItemOrNull(position) }) {
                is SecondHandItem, is SecondHandFooter -> {
                    val layoutParams = view.layoutParams
                    // Only children laid out by the grid carry a span index, so other layout
                    // params are skipped.
                    if (layoutParams is GridLayoutManager.LayoutParams) {
                        // outer spacing for the left and right grid columns
                        when (layoutParams.spanIndex) {
                            0 -> outRect.left = getDp(8)
                            1 -> outRect.right = getDp(8)
                        }
                    }
                }
            }
        }
    }

    /**
     * These cells cover the item, footer, empty state, install prompt and spacer models, and
     * LoadMoreModule provides the loadMoreModule configured in onViewCreated.
     */
    inner class ListAdapter : BaseCellAdapter(
        SecondHandItemCell(csName = "general-search-list"),
        SecondHandFooterCell(),
        SearchSecondHandEmptyCell(topPadding = getDp(7)),
        SearchInstall51AppCell(getDp(15)),
        CommonSpaceCell()
    ), LoadMoreModule
}
