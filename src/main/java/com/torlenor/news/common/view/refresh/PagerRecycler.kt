/*
 * Adds the app's refresh header and empty-list layout to BasePagerRecycler. init runs the base
 * setup first, then installs WYRefreshHeader when a refresh layout is present.
 */
package com.torlenor.news.common.view.refresh

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.news.R

abstract class PagerRecycler<T>(listView: RecyclerView, adapter: BaseAdapter<T, *>, refreshLayout: RefreshLayout? = null)
    : BasePagerRecycler<T>(listView, adapter, refreshLayout) {

    override fun init() {
       super.init()
        refreshLayout?.let { rl->
            rl.setRefreshHeader(WYRefreshHeader(listView.context))
            // The height matches the 50dp loading image that WYRefreshHeader uses.
            rl.setHeaderHeight(50f)
        }


    }

    override fun initEmptyView() {
        adapter.setEmptyView(R.layout.inc_list_nodata)
    }
}
