/*
 * Shows car search results in a two-column grid. Car items and second-hand footers fill one column
 * each, and every other cell spans the full width. The item decoration adds an 8dp inset only on
 * the outer edge of each column. Padding is set when the view is created. It is reset after every
 * successful load, so the top edge hugs the install-app banner whenever one is in the data.
 */
package com.torlenor.news.ui.controller.news.search

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.car.cell.CarHomePageItemCell
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.news.search.cell.SearchInstall51AppCell
import com.torlenor.news.ui.controller.news.search.cell.SearchSecondHandEmptyCell
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLoadingCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.yellowpage.cell.CommonSpaceCell

class SearchCarFr : BaseNewsSearchFr<PageNewsStickBinding, SearchCarVm>() {
    companion object {
        fun newInstance(): SearchCarFr {
            return SearchCarFr()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bind.run {
            // Starting padding is 15dp at the top and 40dp at the bottom, used until the first
            // load succeeds.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                15.getDp(),
                recyclerView.paddingRight,
                40.getDp()
            )
            recyclerView.addItemDecoration(GItemDecoration())
            // Uses the second-hand load-more view; loadMoreModule is available because ListAdapter
            // implements LoadMoreModule.
            listAdapter.loadMoreModule.loadMoreView = SHMoreView()
        }
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    override fun onSuccess() {
        super.onSuccess()
        bind.run {
            // Looks for a SearchInstall51App item anywhere in the loaded data.
            val item = listAdapter.data.firstOrNull {
                it is SearchInstall51App
            }
            // Top padding is 0 when the banner is present and 15dp otherwise. The banner cell has
            // its own 15dp bottom spacing. Bottom padding stays at 40dp.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                if (item == null) {
                    15.getDp()
                } else {
                    0
                },
                recyclerView.paddingRight,
                40.getDp()
            )
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(ac, 2).apply {
            orientation = GridLayoutManager.VERTICAL
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, a CarItem gets span 1 and takes half the width. A banner, an
                    // empty cell or a position without an item gets span 2 and takes the full row.
                    val item = listAdapter.getItemOrNull(position)
                    return if (item is CarItem || item is SecondHandFooter) 1 else 2
                }
            }
        }
    }

    inner class GItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // This must match getSpanSize: only the one-span items get an inset.
            val position = parent.getChildAdapterPosition(view)
            (parent.adapter as? ListAdapter)?.run {
                when (getItemOrNull(position)) {
                    is CarItem, is SecondHandFooter -> {
                        val param = view.layoutParams as? GridLayoutManager.LayoutParams
                        // Span index 0 is the left column and gets an 8dp left inset; index 1 is
                        // the right column and gets an 8dp right inset. No inset is added between
                        // the columns. Missing grid params leave the rect unchanged.
                        when (param?.spanIndex) {
                            0 -> {
                                outRect.left = 8.getDp()
                            }
                            1 -> {
                                outRect.right = 8.getDp()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Registers the cell types this list can render; the car cell reports clicks with the
     * "general-search-list" tag.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            SecondHandLoadingCell(),
            CarHomePageItemCell(false, trackClick = { trackCs("general-search-list") }),
            SecondHandFooterCell(),
            SearchSecondHandEmptyCell(topPadding = 7.getDp()),
            SearchInstall51AppCell(bottom = 15.getDp()),
            CommonSpaceCell()
        )
    ), LoadMoreModule
}
