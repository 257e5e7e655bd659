/*
 * Runs paged loading for a RecyclerView backed by a BaseRecyclerAdapter. Refresh loads offset 0.
 * Load more is triggered by a pull-up or by binding the last item, and loadingOffset keeps one
 * offset from being requested twice while it is in flight. loadData adds limit and offset only
 * while paging is enabled and lets loadAction set the url, params, headers and extra; the callback
 * copies those headers onto the request. On success, loadedData's items replace or extend the
 * adapter data, and hasMore decides the footer state and whether noMoreView is shown as the more
 * view. An empty first page hides the list and shows emptyView.
 */
package com.torlenor.news.base.listview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallback;
import com.torlenor.news.ui.view.WYRefreshFooter;
import com.torlenor.news.ui.view.WYRefreshHeader;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;
import com.torlenor.uikit.view.listview.RecycleViewDivider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上下拉刷新实现封装
 */
public abstract class RefreshRecyclerDelegate<T> implements OnRefreshListener, OnLoadMoreListener {
    public RecyclerView listView;
    protected final Activity activity;
    /**
     * Next offset to request; advanced to offset + perPage after each successful page.
     */
    protected int curOffset = 0;
    protected int perPage = 20;
    protected boolean hasMoreData = true;
    //判断空数据
    protected boolean hasEmptyView = true;
    protected RefreshLayout refreshLayout;
    protected BaseRecyclerAdapter<T, ?> adapter;
    /**
     * May be null; onEmpty and startLoad check it before use.
     */
    protected ViewGroup emptyView;
    //启用分页
    private boolean isEnableMore = true;
    /**
     * Read once in init, so a subclass sets these in its init before calling super.init(), as the
     * home delegate does.
     */
    protected int dividerStartWidth = 0;
    protected int dividerEndWidth = 0;
    /**
     * Shown as the more view after the last page; disableLoadMore sets it to null, so setMoreView
     * then removes the more view.
     */
    private View noMoreView;
    //正在加载的分页偏移
    private int loadingOffset = -1;

    public RefreshRecyclerDelegate(Activity activity, RefreshLayout refreshLayout, RecyclerView listView, BaseRecyclerAdapter<T, ?> adapter, ViewGroup emptyView) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.adapter = adapter;

        LayoutInflater inflater = LayoutInflater.from(activity);

        refreshLayout.setRefreshHeader(new WYRefreshHeader(activity));
        refreshLayout.setRefreshFooter(new WYRefreshFooter(activity));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);
        refreshLayout.setHeaderHeight(48);
        refreshLayout.setFooterHeight(48);
        //无更多数据后Footer不跟随内容
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Child views are recycled when the list is detached from its window.
        layoutManager.setRecycleChildrenOnDetach(true);
        listView.setLayoutManager(layoutManager);
        this.emptyView = emptyView;

        // Inflated against listView for its layout params but not attached; the adapter receives
        // it later through setMoreView.
        noMoreView = inflater.inflate(R.layout.item_no_data, listView, false);

        // Binding the last data item loads the next page: with 20 items, binding position 19 calls
        // onLoadMore, and repeat binds while that request runs are dropped by the loadingOffset
        // check.
        adapter.setOnItemBindListener(position -> {
            if (hasMoreData && position == adapter.getData().size() - 1) {
                onLoadMore(refreshLayout);
            }
        });
        // Runs last in the constructor, before subclass field initializers, so any field a
        // subclass needs in init must be set inside init itself.
        init();
    }

    public RefreshRecyclerDelegate(Activity activity, BaseRecyclerAdapter<T, ?> adapter) {
        // Looks up refreshLayout, listView and empty in the activity; the assignments throw if
        // those views have other types.
        this(activity,
                (RefreshLayout) activity.findViewById(R.id.refreshLayout),
                activity.findViewById(R.id.listView),
                adapter, activity.findViewById(R.id.empty));
    }

    public RefreshRecyclerDelegate(Activity activity, View view, BaseRecyclerAdapter<T, ?> adapter) {
        // Same lookup as above, but inside the given view.
        this(activity,
                (RefreshLayout) view.findViewById(R.id.refreshLayout),
                view.findViewById(R.id.listView),
                adapter, view.findViewById(R.id.empty));
    }

    protected void init() {
        // The divider takes dividerStartWidth and dividerEndWidth as they are at this point; later
        // changes do not reach it.
        RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL,
                UIUtil.dpToPx(0.5f), ContextCompat.getColor(activity, R.color.gray_f2));
        divider.setPadding(dividerStartWidth, dividerEndWidth);
        listView.addItemDecoration(divider);
    }

    /**
     * 允许去关闭刷新动画 (需要关闭分页 + 刷新效果)
     */
    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    /**
     * 不需要分页
     */
    public void disableLoadMore() {
        // Besides turning off pull-up and the bind-time trigger, this makes loadData omit limit
        // and offset.
        this.isEnableMore = false;
        adapter.setOnItemBindListener(null);
        refreshLayout.setEnableLoadMore(false);
        noMoreView = null;
    }

    /**
     * 添加加载状态的布局/或者空页面(两者相同放一起即可)
     */
    public void setEmptyView(ViewGroup emptyView) {
        this.emptyView = emptyView;
    }

    public void startLoad() {
        // Resets for a clean first load: hides the empty view, shows the list, clears the data and
        // the no-more state, rewinds curOffset and scrolls to the top; autoRefresh(0) then fires
        // onRefresh for offset 0.
        if (emptyView != null) emptyView.setVisibility(View.GONE);

        listView.setVisibility(View.VISIBLE);
        adapter.getData().clear();

        refreshLayout.setNoMoreData(false);
        adapter.setMoreView(null);

        curOffset = 0;
        listView.scrollToPosition(0);
        refreshLayout.autoRefresh(0);
    }

    public void refresh() {
        // Unlike startLoad, keeps the data and list visibility and only starts the refresh
        // animation and onRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * 设置空页面显示
     */
    public void onEmpty() {
        if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 清空/添加数据
     */
    protected void addDataList(JSONObject response, List<T> items, int offset, Map<String, Object> extra) {
        //第一页从新加载数据
        if (offset == 0) adapter.getData().clear();
        // Example: offset 20 with perPage 20 sets curOffset to 40 even if only 3 items arrived.
        curOffset = offset + perPage;
        adapter.getData().addAll(items);
    }

    /**
     * 判断是否存在更多数据
     */
    protected boolean hasMore(List<T> items, JSONObject response, int offset, Map<String, Object> extra) {
        // Any non-empty page counts as more, so the end is found by an empty page: 45 items with
        // perPage 20 arrive as 20, 20 and 5, and a fourth request returns 0.
        return items.size() > 0;
    }

    protected abstract List<T> loadedData(JSONObject response, int offset, Map<String, Object> extra) throws JSONException;

    /**
     * 处理负责额外的参数
     */
    protected abstract Map<String, Object> loadAction(Action action, int offset, boolean isRefresh);

    protected void loadData(int offset, int limit, boolean isRefresh) {
        Action action = new Action();
        Map<String, Object> params = new HashMap<>();
        // With paging off, neither limit nor offset is sent.
        if (isEnableMore) {
            params.put("limit", limit);
            params.put("offset", offset);
        }
        action.params = params;
        Map<String, Object> extra = loadAction(action, offset, isRefresh);

        JsonCallback jsonCallback = new JsonCallback() {
            @Override
            public void onStart(Request.Builder builder) {
                super.onStart(builder);
                if (action.headers != null) {
                    for (Map.Entry<String, Object> entry : action.headers.entrySet()) {
                        builder.addHeader(entry.getKey(), entry.getValue().toString());
                    }
                }
            }

            @Override
            public void success(int status, JSONObject response) throws JSONException {
                // Only a response for the offset being loaded clears the guard: a refresh answer
                // for offset 0 leaves a pending marker of 40 in place.
                if (offset == loadingOffset) loadingOffset = -1;
                // A first page clears the earlier no-more state and more view before the new
                // result is judged.
                if (offset == 0) {
                    hasMoreData = true;
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    adapter.setMoreView(null);
                }
                List<T> items = loadedData(response, offset, extra);
                addDataList(response, items, offset, extra);
                adapter.notifyDataSetChanged();
                hasMoreData = hasMore(items, response, offset, extra);

                // On the last page the no-more view is appended; for a first page the refresh is
                // also finished here.
                if (hasMoreData)
                    refreshLayout.finishLoadMore(0, true, false);
                else if (offset == 0) {
                    //当前为第一页
                    refreshLayout.setNoMoreData(true);
                    adapter.setMoreView(noMoreView);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(0, true, true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.setMoreView(noMoreView);
                }
                // Within this class, only startLoad makes the list visible again after it is
                // hidden here.
                if (hasEmptyView && offset == 0 && adapter.getData().size() == 0) {
                    listView.setVisibility(View.GONE);
                    onEmpty();
                }
                //解决第一页有无数据填满的情况
                if (adapter.getData().size() == 0 || (offset > 0 && items.size() == 0)) {
                    // With the default hasMore an empty items list makes hasMoreData false, so
                    // this chained load needs a subclass that overrides hasMore.
                    if (hasMoreData) {
                        onLoadMore(refreshLayout);
                    }
                }
            }

            @Override
            public void onFailure(JSONObject response, int code, String errorMsg, Throwable throwable) {
                // A failure also clears the guard, so the same offset can be requested again.
                if (offset == loadingOffset) loadingOffset = -1;
                if (offset == 0) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
                super.onFailure(response, code, errorMsg, throwable);
            }
        };

        // loadAction decides the method: POST goes through postJson, and anything else goes
        // through get.
        if (action.isPost) AppClient.postJson(action.url, action.params, jsonCallback);
        else AppClient.get(action.url, action.params, jsonCallback);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(0, perPage, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Returns when this offset is already being loaded, so bind and pull-up triggers do not
        // send duplicate requests.
        if (curOffset == loadingOffset) return;
        loadingOffset = curOffset;
        loadData(curOffset, perPage, false);
    }
}
