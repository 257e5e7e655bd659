package com.torlenor.news.ui.controller.secondhand

import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler

/**
 * Pages the second-hand detail list (detail, then comments) through the activity's view model.
 */
class SecondHandDetailRecycler(
    private val ac: SecondHandDetailAc,
    listView: RecyclerView,
    adapter: BaseAdapter<Any, *>
) : BasePagerRecycler<Any>(listView, adapter) {

    override fun initEmptyView() {}

    override fun loadData(pageIndex: Int, isRefresh: Boolean) {
        ac.viewModel.loadList(ac.secondHandId, pageIndex, ac, isRefresh)
    }
}
