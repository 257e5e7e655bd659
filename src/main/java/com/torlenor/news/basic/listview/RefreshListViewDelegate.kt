/*
 * Drives a paged ListView inside a SmartRefreshLayout. A pull-to-refresh fetches offset 0, and a
 * load-more fetches from curOffset. Each page is requested through AppClient with limit and offset
 * params; subclasses extend the request in loadAction and turn the response into items in
 * loadedData. Each response updates the adapter, the next offset, the footer's no-more-data state
 * and which of the list or the empty view is visible. The curOffset and hasMoreData fields are
 * shared between the request callbacks and the refresh listeners.
 */
package com.torlenor.news.basic.listview

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ListView
import androidx.annotation.StringRes
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.news.R
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.ui.view.WYRefreshFooter
import com.torlenor.news.util.UIUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

abstract class RefreshListViewDelegate<T> : OnRefreshListener, OnLoadMoreListener {

    public var listView: ListView
    public var emptyView: View? = null
    protected var refreshLayout: RefreshLayout
    protected var adapter: BaseArrayAdapter<T>
    protected var curOffset = 0
    protected var perPage = 20
    protected var hasMoreData = true
    protected var hasEmptyView = true

    /**
     * Expects views with the ids refreshLayout, listView and empty under the activity or view.
     */
    constructor(activity: Activity, adapter: BaseArrayAdapter<T>)
            : this(activity,
            activity.findViewById(R.id.refreshLayout),
            activity.findViewById(R.id.listView),
            adapter,
            activity.findViewById(R.id.empty))

    constructor(activity: Activity, view: View, adapter: BaseArrayAdapter<T>)
            : this(activity,
            view.findViewById(R.id.refreshLayout),
            view.findViewById(R.id.listView),
            adapter,
            view.findViewById(R.id.empty))

    constructor(context: Context, refreshLayout: RefreshLayout,
                listView: ListView,
                adapter: BaseArrayAdapter<T>,
                emptyView: View?) {
        this.refreshLayout = refreshLayout
        this.listView = listView
        this.adapter = adapter
        this.refreshLayout.setRefreshHeader(WYRefreshHeader(context))
        this.refreshLayout.setRefreshFooter(WYRefreshFooter(context))
        this.refreshLayout.setOnRefreshListener(this)
        this.refreshLayout.setOnLoadMoreListener(this)
        this.listView.setAdapter(adapter)
        this.emptyView = emptyView
        this.refreshLayout.setHeaderHeight(50F)
        this.refreshLayout.setFooterHeight(50F)
        this.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // init runs inside this base constructor, so a subclass's own property initializers have
        // not run yet when it is called.
        init()
    }

    protected open fun init() {

    }

    /**
     * Setting the same adapter again and selecting 0 brings the list back to the top.
     * autoRefresh(0) then starts the refresh at once, and that ends in onRefresh.
     */
    fun startLoad() {
        if (listView.getCount() > 0) {
            listView.setAdapter(listView.getAdapter())
            listView.setSelection(0)
        }
        refreshLayout.autoRefresh(0)
    }

    fun loadMore() {
        refreshLayout.autoLoadMore()
    }

    /**
     * action.params already holds limit and offset. The subclass sets url and isPost on the action
     * here. The map it returns is passed on to loadedData, and null becomes an empty map.
     */
    protected abstract fun loadAction(action: Action, offset: Int, refresh: Boolean): Map<String, Any>?//加载地址与参数

    @Throws(JSONException::class)
    protected abstract fun loadedData(json: JSONObject, offset: Int, values: Map<String, Any>): List<T>//转化数据

    protected val emptyTextId: Int
        @StringRes
        get() = R.string.list_no_item

    protected fun onEmpty() {
        if (emptyView != null) {
            emptyView!!.visibility = View.VISIBLE
        }
    }

    protected fun addDataList(json: JSONObject, list: List<T>, offset: Int, values: Map<String, Any>) {
        if (offset == 0) {
            adapter.clear()
        }
        // The offset advances by perPage whatever the page size was: offset 20 with 7 items gives
        // curOffset 40.
        curOffset = offset + perPage
        adapter.addAll(list)
    }

    /**
     * A full page counts as "more". With perPage 20, a page of 20 items allows another request,
     * even if that request then returns nothing.
     */
    protected fun hasMore(list: List<T>, json: JSONObject, offset: Int, values: Map<String, Any>): Boolean {
        return list.size >= perPage
    }

    protected fun loadData(offset: Int, perPage: Int, refresh: Boolean) {
        val action = Action()
        val params = HashMap<String, Any>()
        params["limit"] = perPage
        params["offset"] = offset
        action.params = params
        val values = loadAction(action, offset, refresh) ?: emptyMap()
        val callback = object : JsonCallbackO() {
            override fun onSuccess(jo: JSONObject) {
                try {
                    // Status 1 goes to success. Status 0 means no data: on the first page it stops
                    // the refresh and marks no more data, and on a later page the footer shows no
                    // more data. Any other status fails with the "error" text.
                    when (jo.getInt("status")) {
                        1 -> {
                            success(jo)
                        }
                        0 -> {
                            if (offset == 0) {//空返回
                                refreshLayout.setNoMoreData(true)
                                refreshLayout.finishRefresh()
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                        else -> onFailure(jo, -2, jo.getString("error"), null)
                    }
                } catch (e: JSONException) {
                    onFailure(jo, -2, UIUtils.getResString(R.string.json_error), null)
                }
            }

            @Throws(JSONException::class)
            override fun success(json: JSONObject) {
                // hasMoreData is reset on the first page, so a no-more state from an earlier page
                // does not carry over before hasMore recomputes it.
                if (offset == 0) {
                    hasMoreData = true
                    refreshLayout.finishRefresh()
                }
                val list = loadedData(json, offset, values)
                addDataList(json, list, offset, values)
                adapter.notifyDataSetChanged()

                hasMoreData = hasMore(list, json, offset, values)

                // finishLoadMore(delay, success, noMoreData): a short first page marks no more
                // data directly, because no load-more was in progress.
                if (hasMoreData) {
                    refreshLayout.finishLoadMore(0, true, false)
                } else {
                    if (offset == 0) {
                        refreshLayout.finishLoadMore(0, true, true)
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                /**
                 * 空数据时的处理
                 */
                if (hasEmptyView && offset == 0 && adapter.count == 0) {
                    // An empty first page hides the list behind the empty view, and the branch
                    // below restores the list once any items exist.
                    listView.setVisibility(View.GONE)
                    onEmpty()
                } else if (adapter.count > 0) {
                    listView.setVisibility(View.VISIBLE)
                    emptyView?.visibility = View.GONE
                }

                // Starts another load-more at once while nothing is shown yet, or a later page
                // added nothing, as long as hasMoreData says more exists. This repeats until a
                // page yields items or hasMore turns false.
                if ((adapter.count == 0 || (offset > 0 && list.size == 0)) && hasMoreData) {
                    onLoadMore(refreshLayout)
                }

            }

            // Ends whichever animation started this request, with a refresh marked unsuccessful,
            // then hands over to JsonCallbackO's own failure handling.
            override fun onFailure(json: JSONObject?, code: Int, message: String?, e: Throwable?) {
                if (offset == 0) {
                    refreshLayout.finishRefresh(false)
                } else {
                    refreshLayout.finishLoadMore()
                }
                super.onFailure(json, code, message, e)
            }

        }
        // Both isPost and url are whatever loadAction set on the action.
        if (action.isPost) {
            AppClient.doPost(action.url, action.params, callback)
        } else {
            AppClient.doGet(action.url, action.params, callback)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at offset 0. addDataList then resets curOffset to perPage, and
        // onLoadMore continues from there.
        loadData(0, perPage, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(curOffset, perPage, false)
    }

}
