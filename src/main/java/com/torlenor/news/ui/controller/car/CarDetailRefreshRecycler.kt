package com.torlenor.news.ui.controller.car

import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler

/**
 * Pages the car detail list (detail, then comments) through the activity's view model.
 */
class CarDetailRefreshRecycler(
    private val ac: CarDetailAc,
    listView: RecyclerView,
    adapter: BaseAdapter<Any, *>
) : BasePagerRecycler<Any>(listView, adapter) {

    override fun initEmptyView() {}

    override fun loadData(pageIndex: Int, isRefresh: Boolean) {
        ac.viewModel.loadList(ac.carId, pageIndex, ac, isRefresh)
    }
}
