/*
 * Shows topic cells in a two-column vertical grid, backed by NewsTopicListVm. loadList passes each
 * requested page number straight to viewModel.loadData. initAdapter and getLayoutManager supply
 * the adapter and the grid that the list uses.
 */
package com.torlenor.news.ui.controller.news

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.cell.NewsTopicCell

class NewsTopicListFr : BaseNewsFr<PageNewsStickBinding, NewsTopicListVm>() {

    companion object {
        /**
         * The slug is stored in the arguments under the key "slug", so any code that reads it must
         * use that same key.
         */
        fun newInstance(slug: String): NewsTopicListFr {
            val fr = NewsTopicListFr()
            fr.arguments = bundleOf("slug" to slug)
            return fr
        }
    }

    override fun loadList(page: Int) {
        viewModel.loadData(page)
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 2 places cells two per row.
        val lm = GridLayoutManager(ac, 2)
        lm.orientation = RecyclerView.VERTICAL
        return lm
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val b = bind
        b.bind()
        val recyclerView = b.recyclerView
        // Sets 8dp on both sides and 15dp on top, but reuses the current bottom padding so the
        // layout's own bottom value is kept.
        recyclerView.setPadding(8.getDp(), 15.getDp(), 8.getDp(), recyclerView.paddingBottom)
    }

    override fun isWhiteFooter(): Boolean {
        return true
    }

    /**
     * Implementing LoadMoreModule from the BaseQuickAdapter library is what gives this adapter a
     * load-more module.
     */
    inner class ListAdapter : BaseCellAdapter(NewsTopicCell()), LoadMoreModule {
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            // Delegates to the LoadMoreModule default implementation to build the load-more module
            // for this adapter.
            return super<LoadMoreModule>.addLoadMoreModule(baseQuickAdapter)
        }
    }
}
