/*
 * Drives a pull-to-refresh RecyclerView list that pages through a JSON API by offset. The
 * RefreshLayout's refresh and load-more callbacks both go through loadData. loadData builds an
 * Action and lets the subclass fill it in loadAction, then sends it through AppClient. The reply
 * passes through loadedData, addDataList and hasMore in that order. curOffset, hasMoreData and
 * isLoadingMore carry the paging state between calls, and offset 0 always marks a first page that
 * replaces the data. Besides the pull gesture, a load-more also starts when the adapter binds the
 * last item. startLoad resets everything and triggers the first refresh.
 */
package com.torlenor.news.basic.listview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.ui.view.WYRefreshFooter
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * The init block calls the open init() during base construction, so a subclass override runs
 * before the subclass's own property initializers.
 */
public abstract class RefreshRecyclerDelegate<T : Any>(
    /**
     * 列表上下文
     */
    protected val activity: Activity,
    /**
     * 刷新布局
     */
    protected var refreshLayout: RefreshLayout,
    /**
     * 列表
     */
    var listView: RecyclerView,
    /**
     * 列表适配器
     */
    protected var adapter: BaseRecyclerAdapter<T, *>,
    var emptyView: ViewGroup?
) : OnRefreshListener, OnLoadMoreListener {

    /**
     * Looks up the views by the ids refreshLayout, listView and empty in the activity's layout;
     * the first two casts throw if those views are missing, while a missing empty view just leaves
     * emptyView null.
     */
    constructor(activity: Activity, adapter: BaseRecyclerAdapter<T, *>) : this(
        activity,
        activity.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
        activity.findViewById<View>(R.id.listView) as RecyclerView,
        adapter,
        activity.findViewById<View>(R.id.empty) as ViewGroup?
    ){

    }
    /**
     * Same lookup as the activity constructor, but searched inside the given view, such as an
     * inflated fragment root.
     */
    constructor(activity: Activity,  view: View,adapter: BaseRecyclerAdapter<T, *>) : this(
        activity,
        view.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
        view.findViewById<View>(R.id.listView) as RecyclerView,
        adapter,
        view.findViewById<View>(R.id.empty) as ViewGroup?
    ){

    }
    /**
     * 起始分割线宽度
     */
    protected var dividerStartWidth: Int = 0
    /**
     * 结束分割线宽度
     */
    protected var dividerEndWidth: Int = 0

    /**
     * Offset for the next load-more request; addDataList sets it to offset + perPage, and
     * startLoad resets it to 0.
     */
    protected var curOffset: Int = 0
    /**
     * Sent as the limit parameter and used as the step for curOffset.
     */
    var perPage = 20
    /**
     * Result of hasMore after each successful load; the bind listener and the chained load in
     * success only fetch more while it is true.
     */
    protected var hasMoreData = true
    /**
     * When true, a first page that leaves the adapter empty hides the list and shows emptyView.
     */
    protected var hasEmptyView = true
    /**
     * Footer item handed to the adapter once paging ends; it is null after disableLoadMore.
     */
    private var noMoreView: View? = null
    private var isEnableMore = true
    /**
     * Keeps the last-item bind from starting a second load-more while one is in flight; it is
     * cleared on both success and failure of non-refresh loads.
     */
    private var isLoadingMore = false

    init {
        val inflater = LayoutInflater.from(activity)
        refreshLayout.setRefreshHeader(WYRefreshHeader(activity))
        refreshLayout.setRefreshFooter(WYRefreshFooter(activity))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        listView.setAdapter(this.adapter)
        refreshLayout.setHeaderHeight(48f)
        refreshLayout.setFooterHeight(48f)
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        val layoutManager = LinearLayoutManager(this.activity)
        layoutManager.setRecycleChildrenOnDetach(true)

        listView.setLayoutManager(layoutManager)
        this.noMoreView = inflater.inflate(R.layout.item_no_data, listView, false)
        // For example, with 20 items, binding position 19 starts the next page without waiting for
        // the user to pull the footer.
        adapter.setOnItemBindListener(fun(position: Int) {
            if (hasMoreData && !isLoadingMore && position == adapter.data.size - 1) {
                isLoadingMore = true
                this.onLoadMore(this@RefreshRecyclerDelegate.refreshLayout)
            }
        })
        this.init()
    }


    /**
     * Reads the divider widths only once, when it runs, so later changes to them do not affect the
     * divider already added.
     */
    protected open fun init() {
        val decoration = RecycleViewDivider(activity,  LinearLayout.HORIZONTAL, getDp(0.5f), R.color.gray_f2)
            .setPadding(dividerStartWidth, dividerEndWidth)
        listView.addItemDecoration(decoration)
    }

    fun setEnableRefresh(enableRefresh: Boolean) {
        refreshLayout.setEnableRefresh(enableRefresh)
    }

    /**
     * 不显示加载更多的控件
     */
    fun disableLoadMore() {
        // Besides hiding the footer, this makes loadData stop sending the limit and offset
        // parameters.
        this.isEnableMore = false
        adapter.setOnItemBindListener(null)
        refreshLayout.setEnableLoadMore(false)
        this.noMoreView = null
    }


    /**
     * Clears the data without notifying the adapter; autoRefresh(0) then fires onRefresh, which
     * reloads offset 0 and notifies when the reply arrives.
     */
    fun startLoad() {
        if (this.emptyView != null) {
            this.emptyView!!.visibility = View.GONE
        }
        listView.visibility = View.VISIBLE
        adapter.data.clear()
        refreshLayout.setNoMoreData(false)
        adapter.setMoreView(null)
        this.curOffset = 0
        listView.scrollToPosition(0)
        refreshLayout.autoRefresh(0)
    }

    /**
     * 刷新
     */
    fun refresh() {
        refreshLayout.autoRefresh()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        refreshLayout.autoLoadMore()
    }

    fun onEmpty() {
        if (this.emptyView != null) {
            this.emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * 设置请求，返回回调时使用的上下文
     *
     * @param offset     偏移位置
     * @param isRefresh  是否是刷新
     */
    protected abstract fun loadAction(action: Action, offset: Int, isRefresh: Boolean): Map<String, Any>?

    /**
     * 解析数据
     *
     * @param jsonObject json数据对象
     * @param offset    偏移位置
     */
    @Throws(JSONException::class)
    protected abstract fun loadedData(
        jsonObject: JSONObject,
        offset: Int,
        context: Map<String, Any>
    ): List<T>

    /**
     * 添加数据及更新offset（刷新则清空，滚动则追加）
     */
    protected open fun  addDataList(
        data: JSONObject,
        list: List<T>,
        offset: Int,
        context: Map<String, Any>
    ) {
        // Offset 0 means a refresh, so the new page replaces the list instead of extending it.
        if (offset == 0) {
            adapter.data.clear()
        }
        // Advances by perPage, not by list.size: offset 20 with perPage 20 and a reply of 7 items
        // gives curOffset 40.
        this.curOffset = offset + perPage
        adapter.data.addAll(list)
    }

    /**
     * 检测是否还有更多数据（决定是否启动自动加载更多）
     *
     * @param list       刚加载的数据
     * @param jsonObject json数据对象
     * @param offset     偏移位置
     */
    protected fun hasMore(
        list: List<T>,
        jsonObject: JSONObject,
        offset: Int,
        context: Map<String, Any>
    ): Boolean {
        // Any non-empty page counts as "more", so paging ends only when a page comes back empty.
        return list.size > 0
    }

    /**
     * 加载数据
     *
     * @param offset 偏移量（这个页面将要加载什么位置数据）
     * @param limit  每页加载多少数量
     */
    protected fun loadData(offset: Int, limit: Int, isRefresh: Boolean) {
        val action = Action()
        val params = HashMap<String, Any>()
        if (this.isEnableMore) {
            params["limit"] = limit
            params["offset"] = offset
        }
        action.params = params
        // The map from loadAction is passed unchanged to loadedData, addDataList and hasMore; null
        // becomes an empty map.
        val context = loadAction(action, offset, isRefresh) ?: emptyMap()
        val cb: JsonCallback = object : JsonCallback() {
            // Copies the headers that loadAction put on the action onto the outgoing request.
            public override fun onStart(requestBuilder: Request.Builder) {
                super.onStart(requestBuilder)
                val headers = action.headers
                for (entry in headers.entries) {
                    requestBuilder.addHeader(entry.key, entry.value.toString())
                }
            }

            public override fun success(code: Int, data: JSONObject) {
                // A refresh does not touch isLoadingMore, so a load-more flag set while a refresh
                // runs stays set until that load-more finishes.
                if (!isRefresh) {
                    isLoadingMore = false
                }
                // A fresh first page clears any earlier no-more state and footer item before the
                // new data is added.
                if (offset == 0) {
                    listView.visibility = View.VISIBLE
                    emptyView?.visibility = View.GONE
                    hasMoreData = true
                    refreshLayout.finishRefresh()
                    refreshLayout.setNoMoreData(false)
                    adapter.setMoreView(null)
                }
                val list = loadedData(data, offset, context)
                addDataList(data, list, offset, context)
                adapter.notifyDataSetChanged()
                this@RefreshRecyclerDelegate.hasMoreData = hasMore(
                    list,
                    data,
                    offset,
                    context
                )
                if (hasMoreData) {
                    // Ends the load-more indicator as a success without marking the list as
                    // finished.
                    refreshLayout.finishLoadMore(0, true, false)
                } else {
                    // A first page that already ends paging must stop both indicators and mark the
                    // layout as having no more data.
                    if (offset == 0) {
                        refreshLayout.setNoMoreData(true)
                        adapter.setMoreView(noMoreView)
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore(0, true, true)
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        adapter.setMoreView(noMoreView)
                    }
                }
                // This runs after addDataList, so the check sees the merged data, not just the raw
                // reply.
                if (hasEmptyView && offset == 0 && adapter.data.size == 0) {
                    listView.visibility = View.GONE
                    onEmpty()
                }
                // Chains the next page when nothing is visible. For example, if an addDataList
                // override drops every item of a 20-item first page, data stays empty while
                // hasMoreData is true, so offset 20 is requested at once.
                if ((adapter.data.size == 0 || offset > 0 && list.size == 0)
                    && hasMoreData
                ) {
                    onLoadMore(this@RefreshRecyclerDelegate.refreshLayout)
                }
            }

            // Stops only the indicator that matches the request kind, then leaves any further
            // error handling to JsonCallback.
            public override fun onFailure(
                data: JSONObject?,
                code: Int,
                msg: String?,
                e: Throwable?
            ) {
                if (!isRefresh) {
                    isLoadingMore = false
                }
                if (offset == 0) {
                    refreshLayout.finishRefresh(false)
                } else {
                    refreshLayout.finishLoadMore()
                }
                super.onFailure(data, code, msg, e)
            }
        }
        // Sends the params as they stand after loadAction, which may have changed them.
        if (action.isPost) {
            AppClient.postJson(action.url, action.params, cb)
        } else {
            AppClient.doGet(action.url, action.params, cb)
        }
    }

    /**
     * A refresh always restarts at offset 0, which makes success replace the data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(0, this.perPage, true)
    }

    /**
     * Continues from curOffset as last set by addDataList.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(this.curOffset, this.perPage, false)
    }


}
