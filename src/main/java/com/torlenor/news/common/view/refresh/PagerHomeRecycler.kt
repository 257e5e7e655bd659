/*
 * Paged home-feed list built on PagerRecycler. When isFullAc is false, pull-to-refresh is disabled
 * and a waiting view is shown as a list header while a load runs. dealResponse removes that header
 * and posts MessageEvent 7 through EventBus. The isHeadLoading flag is set when a load starts and
 * cleared only after dealResponse, so isRefreshing covers header-driven loads as well as pull and
 * load-more.
 */
package com.torlenor.news.common.view.refresh

import android.view.View
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import org.greenrobot.eventbus.EventBus

abstract class PagerHomeRecycler(listView: RecyclerView, adapter: BaseAdapter<Any, *>, refreshLayout: RefreshLayout, val isFullAc: Boolean)
    : PagerRecycler<Any>(listView, adapter, refreshLayout) {
    private var loadingView: View? = null
    private var isHeadLoading = false
    fun isRefreshing(): Boolean {
        return refreshLayout!!.isRefreshing || adapter.loadMoreModule.isLoading || isHeadLoading
    }

    override fun init() {
        // When isFullAc is false, these settings are applied before super.init so the base setup
        // sees them. headerWithEmptyEnable keeps the waiting header visible even while the list is
        // empty.
        if (!isFullAc) {
            setEnableRefresh(false)
            loadingView = listView.getItemView(R.layout.view_header_waiting)
            adapter.headerWithEmptyEnable = true
            adapter.animationEnable = false
        }
        super.init()
    }

    override fun initEmptyView() {
        super.initEmptyView()
        adapter.setEmptyView(R.layout.inc_list_news_nodata)
    }

    override fun initDivider(): RecyclerViewDivider? {
        val divider = super.initDivider()
        if (divider != null) {
            // Divider padding is zeroed only when isFullAc is true; otherwise the base padding is
            // kept.
            if (isFullAc) divider.setPadding(0, 0)
        }
        return divider

    }

    /**
     * The list scrolls to the top before loading. With showHeader, the header is shown first and
     * the action runs 100 ms after the view is attached, waiting for attachment if needed. If
     * there is no loading view, which is the case when isFullAc is true, showHeader true means the
     * action never runs.
     */
    fun refreshList(showHeader: Boolean, action: () -> Unit = { loadRefresh() }) {
        lazyInit
        listView.scrollToPosition(0)
        if (showHeader) {
            loadingView?.let { view ->
                isHeadLoading = true
                adapter.setHeaderView(view)
                adapter.notifyDataSetChanged()
                if (view.isAttachedToWindow) view.postDelayed({ action() }, 100)
                else view.doOnAttach { it.postDelayed({ action() }, 100) }
            }
        } else {
            action()
        }
    }

    override fun loadData(page: Int, refresh: Boolean) {
        // This only marks a load as in progress; the flag stays set until dealResponse clears it.
        isHeadLoading = true
    }

    override fun dealResponse(refresh: Boolean, list: List<Any>, pager: Pager?) {
        if (!isFullAc) {
            EventBus.getDefault().post(MessageEvent(7, null))
            loadingView?.let {
                // The header is removed before super.dealResponse, so new rows are added without
                // the waiting view above them.
                if (adapter.hasHeaderLayout()) {
                    adapter.removeHeaderView(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        super.dealResponse(refresh, list, pager)
        isHeadLoading = false
    }

}
