/*
 * Drives paged loading into a RecyclerView through a BaseAdapter's load-more module and an
 * optional pull-to-refresh layout. Setup waits in lazyInit, which the public load methods touch,
 * so it runs only once. Subclasses implement loadData to fetch a page, then report back through
 * dealResponse, which updates the list, the next page number and the refresh and load-more states.
 * Pull-to-refresh and startLoad reload page 1, while load-more requests curPage.
 */
package com.torlenor.kit.base.refresh

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.addDivide

abstract class BasePagerRecycler<T>(
    var listView: RecyclerView,
    var adapter: BaseAdapter<T,*>,
    var refreshLayout: RefreshLayout? = null,
    val initLayoutManager: Boolean = true
) : OnRefreshListener, OnLoadMoreListener {
    /**
     * Registers this object as the refresh listener and sets the footer height to zero; lazyInit
     * calls it once, after the adapter is attached.
     */
    protected open fun init() {
        refreshLayout?.apply {
            setFooterHeight(0f)
            setOnRefreshListener(this@BasePagerRecycler)
        }
    }

    protected open fun initDivider(): RecyclerViewDivider? = listView.addDivide()

    /**
     * Reading this property runs the setup block once; the true value is unused. The empty view is
     * switched off here until the first response, and isEnableMore is read only at this point, so
     * it must be set before the first load.
     */
    protected val lazyInit by lazy {
        listView.apply {
            if (initLayoutManager) {
                layoutManager = LinearLayoutManager(context)
            }
            adapter = this@BasePagerRecycler.adapter
            init()
            initDivider()
            initEmptyView()
            oldIsUseEmpty = this@BasePagerRecycler.adapter.isUseEmpty
            this@BasePagerRecycler.adapter.isUseEmpty = false
            this@BasePagerRecycler.adapter.loadMoreModule.apply {
                isEnableLoadMore=isEnableMore
                if (isEnableLoadMore)
                    setOnLoadMoreListener(this@BasePagerRecycler)
                isAutoLoadMore=false
            }
        }
        true
    }

    var isInitData = false

    var oldIsUseEmpty = false
    protected abstract fun initEmptyView()

    fun setEnableRefresh(value: Boolean) {
        refreshLayout?.setEnableRefresh(value)
    }


    /**
     * Page number the next load-more requests; addDataList moves it to the last returned page plus
     * one.
     */
    protected var curPage = 1
    var perPage = 20
    protected var hasMoreData = true
    open fun startLoad() {
        lazyInit
        listView.visibility = View.VISIBLE
        curPage = 1
        listView.scrollToPosition(0)
        doRefresh()
    }


    /**
     * 添加数据到适配器
     *
     * @param data  数据
     * @param pager 分页数据
     */
    protected open fun addDataList(data: List<T>, pager: Pager?) {
        // Example: a pager with page 1 replaces the list and sets curPage to 2; page 3 appends and
        // sets curPage to 4. Without a pager, the list is replaced and curPage stays unchanged.
        if (pager != null) {
            curPage = pager.page + 1
            if (pager.page <= 1) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
        } else {
            adapter.setList(data)
        }
    }

    /**
     * 子类根据返回的数据，判断是否还有更多的数据
     *
     * @param data
     * @return
     */
    protected open fun hasMore(data: List<T>, pager: Pager?): Boolean {
        // Without a pager the result is false, so an unpaged response ends load-more.
        return pager?.let { it.hasMore } ?: false
    }

    protected open fun doUseEmpty() {
        adapter.isUseEmpty = oldIsUseEmpty
    }

    /**
     * 处理返回的数据
     *
     * @param success 是否成功
     * @param data    数据
     * @param pager   分页数据
     */
    open fun dealResponse(success: Boolean, data: List<T>, pager: Pager?) {
        // Restores the saved empty-view flag only before the first response, so the empty view
        // cannot show while the first page is loading.
        if(!isInitData){
            doUseEmpty()
        }
        isInitData = true
        if (success) {
            hasMoreData = hasMore(data, pager)
            addDataList(data, pager)
            if (pager == null || pager.page <= 1) //第一页加载
            {
                refreshLayout?.finishRefresh();
            }
            if (hasMoreData) //如果有后续数据，那么关闭加载动画，等待后续上拉加载
            {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(!hasEndView)
            }
        } else {
            // A failed later page marks load-more as failed; a failed first page or unpaged
            // request ends the refresh as unsuccessful.
            if (pager != null && pager.page > 1) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                refreshLayout?.finishRefresh(false);
            }
        }
    }


    /**
     * 没有更多数据时是否显示结束视图
     */
    var hasEndView = true
    /**
     * With a layout, autoRefresh starts its refresh and its listener, this object, reaches
     * loadRefresh through onRefresh; without a layout, the first page loads directly.
     */
    private fun doRefresh() {
        if(refreshLayout!=null) refreshLayout?.autoRefresh()
        else loadRefresh()
    }

    protected var isEnableMore=true


    fun loadRefresh() {
        lazyInit
        loadData(1, true)
    }

    /**
     * 下拉刷新，从第一页重新加载
     *
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRefresh()
    }


    fun loadMore() {
        lazyInit
        adapter.loadMoreModule.loadMoreToLoading()
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore() {
        // Requests curPage, which addDataList has already moved past the last loaded page.
        loadData(curPage, false)
    }

    /**
     * 加载数据
     *
     * @param pageIndex 页码
     * @param isRefresh 是否完全刷新，如果为false则为上拉加载更多
     */
    protected abstract fun loadData(pageIndex: Int, isRefresh: Boolean)
}
