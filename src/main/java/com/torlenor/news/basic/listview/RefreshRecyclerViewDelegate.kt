/*
 * Drives a paged, pull-to-refresh list: the constructor wires a refresh layout, a RecyclerView and
 * an adapter, and registers itself for refresh and load-more events. Each event calls loadData,
 * which lets the subclass fill in the request through loadAction and sends it through AppClient.
 * The callback branches on the JSON "status" field and calls loadedData, addDataList and hasMore
 * in that order. curOffset and hasMoreData carry paging state from one response to the next
 * request, and they decide the footer and empty-view state.
 */
package com.torlenor.news.basic.listview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.ui.view.WYRefreshFooter
import com.torlenor.news.util.UIUtils
import com.torlenor.uikit.view.listview.RecycleViewDivider
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

abstract class RefreshRecyclerViewDelegate<T> : OnRefreshListener, OnLoadMoreListener {
    protected var context: Context
    /**
     * Footer row that marks the end of the list, handed to adapter.setMoreView. It is null while
     * load-more is disabled, so no end row is shown then.
     */
    private var noMoreView: View?
    protected var dividerStartWidth = 0
    protected var dividerEndWidth = 0
    protected var refreshLayout: RefreshLayout
    var listView: RecyclerView
    protected var adapter: BaseRecyclerAdapter<T, *>
    /**
     * Sent as the request limit. It is also the step by which curOffset advances and the threshold
     * the default hasMore compares against.
     */
    var perPage = 20
    protected var hasMoreData = true
    var emptyView: View?
    protected var hasEmptyView = true
    /**
     * When false, loadData sends no limit or offset, although curOffset still advances after each
     * page.
     */
    protected var isEnableParamOffset = true
    /**
     * Offset for the next load-more request, set in addDataList. For example, after the first page
     * (off 0, perPage 20) the next request asks for offset 20.
     */
    protected var curOffset = 0

    /**
     * Installs the custom header and footer at a fixed height of 48. Footer-follow is turned off
     * for the no-more-data state. This constructor runs init() last, after the layout manager and
     * the end row exist.
     */
    constructor(context: Context, refreshLayout: RefreshLayout, listView: RecyclerView, adapter: BaseRecyclerAdapter<T, *>, emptyView: View?) {
        val inflater = LayoutInflater.from(context)
        this.context = context
        this.refreshLayout = refreshLayout
        this.listView = listView
        this.adapter = adapter
        this.emptyView = emptyView
        refreshLayout.setRefreshHeader(WYRefreshHeader(this.context))
        refreshLayout.setRefreshFooter(WYRefreshFooter(this.context))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        listView.adapter = adapter
        refreshLayout.setHeaderHeight(48f)
        refreshLayout.setFooterHeight(48f)
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        val manager = LinearLayoutManager(this.context)
        //从RecyclerView分离时回收子视图
        manager.recycleChildrenOnDetach = true
        listView.layoutManager = manager
        // Inflating against listView without attaching gives the row RecyclerView layout params
        // without adding it as a child.
        noMoreView = inflater.inflate(R.layout.item_no_data, this.listView, false)
        init()
    }

    /**
     * Looks the views up by the fixed ids refreshLayout, listView and empty. The cast fails if the
     * refreshLayout view is not a RefreshLayout.
     */
    constructor(activity: Activity, adapter: BaseRecyclerAdapter<T, *>) : this(activity, activity.findViewById<View>(R.id.refreshLayout) as RefreshLayout, activity.findViewById(R.id.listView), adapter, activity.findViewById(R.id.empty))
    constructor(activity: Activity, view: View, adapter: BaseRecyclerAdapter<T, *>) : this(activity, view.findViewById<View>(R.id.refreshLayout) as RefreshLayout, view.findViewById(R.id.listView), adapter, view.findViewById(R.id.empty))

    /**
     * Adds a 5dp divider with a fixed 15dp start padding and an end padding taken from
     * dividerEndWidth. Override this to change the decoration.
     */
    protected open fun init() {
        listView.addItemDecoration(RecycleViewDivider(context, RecyclerView.HORIZONTAL, getDp(5f), R.color.gray_f2).setPadding(getDp(15), dividerEndWidth))
    }

    fun setEnableRefresh(enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
    }

    /**
     * Toggles load-more on the layout and recreates or drops the end row. isEnableParamOffset is
     * left unchanged.
     */
    fun changeEnableParamOffset(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
        if (enable) {
            noMoreView = LayoutInflater.from(context).inflate(R.layout.item_no_data, listView, false)
        } else {
            noMoreView = null
        }
    }

    fun disableLoadMore() {
        refreshLayout.setEnableLoadMore(false)
        noMoreView = null
    }

    /**
     * Shows the list at its top, then starts the refresh animation with no delay. That triggers
     * onRefresh and so a request at offset 0.
     */
    fun startLoad() {
        preRefresh()
        refreshLayout.autoRefresh(0)
    }

    fun preRefresh() {
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        listView.visibility = View.VISIBLE
        listView.scrollToPosition(0)
    }

    open fun loadMore() {
        refreshLayout.autoLoadMore()
    }

    fun onEmpty() {
        if (emptyView != null) {
            emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Offset 0 identifies a refresh, so finishRefresh(false) reports it as failed. Any other
     * offset just ends the load-more.
     */
    protected open fun loadedFail(off: Int, `object`: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
        if (off == 0) {
            refreshLayout.finishRefresh(false)
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    /**
     * A refresh replaces the data and later pages append to it. curOffset moves by perPage
     * whatever the list size, so a 7-item page at off 40 still sets it to 60.
     */
    protected open fun addDataList(`object`: JSONObject, list: List<T>, off: Int, param: Map<String, Any?>?) {
        if (off == 0) {
            adapter.data.clear()
        }
        curOffset = off + perPage
        adapter.data.addAll(list)
    }

    /**
     * A full page counts as "maybe more". When the last page holds exactly perPage items, one
     * extra request is made that returns nothing.
     */
    protected open fun hasMore(list: List<T>, `object`: JSONObject, off: Int, param: Map<String, Any?>?): Boolean {
        return list.size >= perPage
    }

    /**
     * param is true for a refresh and false for load-more. The map that loadAction returns travels
     * as extras to every later hook for this response.
     */
    protected fun loadData(offset: Int, limit: Int, param: Boolean) {
        val action = Action()
        val params: MutableMap<String, Any> = HashMap()
        if (isEnableParamOffset) {
            params["limit"] = limit
            params["offset"] = offset
        }
        action.params = params
        val extras = loadAction(action, offset, param)
        val callback: JsonCallbackN = object : JsonCallbackN() {
            override fun onStart(builder: Request.Builder) {
                super.onStart(builder)
                // Copies the headers that loadAction put on the action into the outgoing request.
                for ((key, value) in action.headers) {
                    builder.addHeader(key, value.toString())
                }
            }

            override fun onSuccess(`object`: JSONObject) {
                try {
                    // Status 0 means no data, 1 means a page of items, and any other value is a
                    // failure carrying "error". A missing field or a JSONException from
                    // loadedData, reached through success, ends up as the json_error message.
                    when (`object`.getInt("status")) {
                        0 -> {
                            hasMoreData = false
                            loadedAction(`object`, offset, extras)
                            // With no data on a refresh, the old items are cleared and the end row
                            // is shown at once.
                            if (offset == 0) {
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                                refreshLayout.setNoMoreData(true)
                                adapter.setMoreView(noMoreView)
                                refreshLayout.finishRefresh()
                            } else {
                                adapter.setMoreView(noMoreView)
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            // The empty view replaces the list only for a refresh that leaves the
                            // adapter with no items.
                            if (hasEmptyView && offset == 0 && adapter.itemCount == 0) {
                                listView.visibility = View.GONE
                                onEmpty()
                            }
                        }
                        1 -> success(`object`)
                        else -> onFailure(`object`, -2, `object`.getString("error"), null)
                    }
                } catch (e: JSONException) {
                    onFailure(`object`, -2, UIUtils.getResString(R.string.json_error), null)
                }
            }

            override fun success(`object`: JSONObject) {
                // A successful refresh clears the no-more state and removes the end row before the
                // new page is appended.
                if (offset == 0) {
                    hasMoreData = true
                    refreshLayout.finishRefresh()
                    refreshLayout.setNoMoreData(false)
                    adapter.setMoreView(null)
                }
                val list = loadedData(`object`, offset, extras)
                addDataList(`object`, list, offset, extras)
                hasMoreData = hasMore(list, `object`, offset, extras)
                loadedAction(`object`, offset, extras)
                adapter.notifyDataSetChanged()
                // When more data remains, load-more finishes normally. If the first page is
                // already the last, no-more is marked without the end row. A later last page marks
                // no-more and shows the end row.
                if (hasMoreData) {
                    refreshLayout.finishLoadMore(0, true, false)
                } else if (offset == 0) {
                    refreshLayout.finishLoadMore(0, true, true)
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    adapter.setMoreView(noMoreView)
                }
                if (hasEmptyView && offset == 0 && adapter.itemCount == 0) {
                    listView.visibility = View.GONE
                    onEmpty()
                }
                // This requests the next page straight away when nothing is shown, or when a later
                // page was empty, but only while hasMore still reports more data. With the default
                // hasMore, an empty list never reports more.
                if ((adapter.itemCount == 0 || offset > 0 && list.isEmpty()) && hasMoreData) {
                    onLoadMore(this@RefreshRecyclerViewDelegate.refreshLayout)
                }
            }

            override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                loadedFail(offset, `object`, code, msg, throwable)
            }
        }
        // The subclass chooses the HTTP method through action.isPost in loadAction.
        if (action.isPost) {
            AppClient.doPost(action.url, action.params, callback)
        } else {
            AppClient.doGet(action.url, action.params, callback)
        }
    }

    fun onRefresh() {
        loadData(0, perPage, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }

    /**
     * Continues from curOffset, which the last successful addDataList set.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(curOffset, perPage, false)
    }

    /**
     * This must set the url and method on the action, and it may add params and headers. The
     * params map already holds limit and offset when isEnableParamOffset is true.
     */
    protected abstract fun loadAction(action: Action, offset: Int, param: Boolean): Map<String, Any?>?

    protected open fun loadedAction(`object`: JSONObject, offset: Int, param: Map<String, Any?>?) {}
    /**
     * A JSONException thrown here is caught in onSuccess and reported through loadedFail with the
     * json_error message.
     */
    @Throws(JSONException::class)
    protected abstract fun loadedData(`object`: JSONObject?, offset: Int, param: Map<String, Any?>?): List<T>
    fun getDataCount(): Int {
        return adapter.itemCount
    }
}
