/*
 * Paging for the yellow page search. PagerRecycler calls loadData with a page index, and the
 * request goes to the activity's loadList with the activity's current keyword. An empty result
 * shows inc_yellowpage_nodata.
 */
package com.torlenor.news.ui.controller.yellowpage

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.news.R
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageYellowpageSearchBinding

/**
 * Pages the yellow page search results for the activity's current keyword.
 */
class YellowPageSearchRecycler(
    private val ac: YellowPageSearchAc,
    binding: PageYellowpageSearchBinding,
    listView: RecyclerView,
    adapter: BaseAdapter<Any, *>,
    refreshLayout: RefreshLayout
) : PagerRecycler<Any>(listView, adapter, refreshLayout) {

    override fun loadData(pageIndex: Int, isRefresh: Boolean) {
        // The refresh flag passed on is derived from the page number alone, so it is true for page
        // 1 and false for every other page, whatever isRefresh says.
        ac.loadList(ac.keyword, pageIndex, pageIndex == 1)
    }

    override fun initEmptyView() {
        adapter.setEmptyView(R.layout.inc_yellowpage_nodata)
    }
}
