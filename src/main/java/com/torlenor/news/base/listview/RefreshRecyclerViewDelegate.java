/*
 * Drives a paged pull-to-refresh RecyclerView list. The constructor attaches a header, a footer
 * and this object as both listeners to the RefreshLayout, so a pull calls onRefresh and a scroll
 * to the end calls onLoadMore; both go through loadData with an offset. loadData builds an Action
 * with limit and offset params, lets the subclass complete the request in loadAction, and sends it
 * as a GET or POST. The response's "status" picks the path: 1 parses and appends items, 0 marks
 * the list as finished, and anything else ends in loadedFail. curOffset and hasMoreData carry the
 * paging state from one request to the next.
 */
package com.torlenor.news.base.listview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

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
import com.torlenor.news.base.action.JsonCallbackN;
import com.torlenor.news.ui.view.WYRefreshFooter;
import com.torlenor.news.ui.view.WYRefreshHeader;
import com.torlenor.news.util.UIUtils;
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
 * 刷新ListView辅助类
 */
public abstract class RefreshRecyclerViewDelegate<T> implements OnRefreshListener, OnLoadMoreListener {
    protected Context context;
    protected RefreshLayout refreshLayout;
    /**
     * Public so that fragments holding this delegate can scroll it or query its scroll position.
     */
    public RecyclerView listView;
    protected BaseRecyclerAdapter<T, ?> adapter;
    /*** 默认每一页加载20条数据 */
    protected int perPage = 20;
    /*** 下一次加载用到的偏移量 */
    protected int curOffset = 0;
    /*** 默认还有更多数据  */
    protected boolean hasMoreData = true;
    /*** 为真，若没有数据显示空View，设为假表示加载不到数据就选择不显示 */
    protected boolean hasEmptyView = true;
    /*** 是否启用发送offset参数 */
    protected boolean isEnableParamOffset = true;

    /*** 分隔线左间距 */
    protected int dividerStartWidth = 0;
    /*** 分隔线右间距 */
    protected int dividerEndWidth = 0;
    /*** 配置空页面的布局资源 */
    protected View emptyView;
    /*** 配置加载全部的布局 */
    private View noMoreView;


    public RefreshRecyclerViewDelegate(Activity context, BaseRecyclerAdapter<T, ?> adapter) {
        // Looks up refreshLayout, listView and empty by fixed ids in the activity's content view;
        // the first two must exist, since the main constructor calls methods on them directly.
        this(context, (RefreshLayout) context.findViewById(R.id.refreshLayout), (RecyclerView) context.findViewById(R.id.listView), adapter, context.findViewById(R.id.empty));
    }

    public RefreshRecyclerViewDelegate(Activity context, View rootView, BaseRecyclerAdapter<T, ?> adapter) {
        // Same lookup, but inside rootView, for fragments or inflated layouts.
        this(context, (RefreshLayout) rootView.findViewById(R.id.refreshLayout), (RecyclerView) rootView.findViewById(R.id.listView), adapter, rootView.findViewById(R.id.empty));
    }

    public RefreshRecyclerViewDelegate(Context context, RefreshLayout refreshLayout, RecyclerView listView, BaseRecyclerAdapter<T, ?> adapter, View emptyView) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.adapter = adapter;

        LayoutInflater inflater = LayoutInflater.from(context);

        //创建默认的头布局和脚布局
        WYRefreshHeader header = new WYRefreshHeader(context);
        // The header and footer are created per instance and given to the layout; the height calls
        // below size them.
        refreshLayout.setRefreshHeader(header);
        WYRefreshFooter footer = new WYRefreshFooter(context);
        refreshLayout.setRefreshFooter(footer);
        // Registering this object routes pull-down and load-more gestures into
        // onRefresh(RefreshLayout) and onLoadMore(RefreshLayout) below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);

        refreshLayout.setHeaderHeight(48);
        refreshLayout.setFooterHeight(48);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);

        LinearLayoutManager manage = new LinearLayoutManager(context);
        // 自动回收不显示的view（item），加快切换速度
        manage.setRecycleChildrenOnDetach(true);
        listView.setLayoutManager(manage);

        this.emptyView = emptyView;
        // Inflated with listView as parent only for layout params (attachToRoot false); it is
        // handed to adapter.setMoreView once the end of the data is reached.
        noMoreView = inflater.inflate(R.layout.item_no_data, listView, false);
        // Runs last, after listView has its adapter and layout manager, so overrides can add
        // decorations safely.
        init();
    }

    protected void init() {
        // 0.5dp, @color/gray_f2
        RecycleViewDivider divider = new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, UIUtil.dpToPx(0.5f), ContextCompat.getColor(context, R.color.gray_f2));
        divider.setPadding(dividerStartWidth, dividerEndWidth);
        listView.addItemDecoration(divider);
    }

    /*** 启用下拉刷新 */
    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    /*** 不能加载更多 */
    public void disableLoadMore() {
        refreshLayout.setEnableLoadMore(false);
        // With noMoreView null, the later setMoreView calls in loadData pass null, so no
        // end-of-list view is shown.
        noMoreView = null;
    }

    /*** 设置空页面的View */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /*** 开始加载网络数据 */
    public void startLoad() {
        preRefresh();
        // autoRefresh starts the header animation with no delay and fires the refresh listener,
        // which leads to loadData(0, perPage, true).
        refreshLayout.autoRefresh(0);
    }

    /**
     * 开始加载数据，显示加载中的动画或其它
     */
    public void preRefresh() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // The list is made visible again and reset to the top, since an earlier empty result may
        // have hidden it.
        listView.setVisibility(View.VISIBLE);
        listView.scrollToPosition(0);
    }

    public void onEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /*** 如果数据加载失败需要处理 刷新或加载更多 */
    protected void loadedFail(int offset, JSONObject response, int errorNo, String strMsg, Throwable throwable) {
        // Offset 0 marks a refresh and any other offset a load-more, so the matching animation is
        // ended with success set to false.
        if (offset == 0) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    /*** 数据加载后，把数据设置到Adapter中 */
    protected void addDataList(JSONObject response, List<T> dataList, int offset, Map<String, Object> extra) {
        // A refresh replaces the old items; a load-more appends to them.
        if (offset == 0) {
            adapter.getData().clear();
        }
        // Advances by perPage whatever the actual count: with perPage 20, offset 0 gives curOffset
        // 20, then offset 20 gives 40.
        curOffset = offset + perPage;
        adapter.getData().addAll(dataList);
    }

    /*** 判断加入数据后，是否还有更多可刷新 */
    protected boolean hasMore(List<T> dataList, JSONObject response, int offset, Map<String, Object> extra) {
        // A full page suggests more may exist: 20 items with perPage 20 gives true, 19 gives
        // false.
        return dataList.size() >= perPage;
    }

    /*** 具体子类的数据加载网络请求 */
    protected abstract Map<String, Object> loadAction(Action action, int offset, boolean isRefresh);

    /*** 子类具体业务处理 */
    protected void loadedAction(JSONObject response, int offset, Map<String, Object> extra) {
    }

    /*** 具体子类的数据加载方法 */
    protected abstract List<T> loadedData(JSONObject response, int offset, Map<String, Object> extra) throws JSONException;

    /*** 数据加载 */
    protected void loadData(final int offset, int perPage, boolean isRefresh) {
        Action action = new Action();
        final Map<String, Object> params = new HashMap<>();
        // When disabled, no limit or offset is sent, so any paging must be added by loadAction.
        if (isEnableParamOffset) {
            params.put("limit", perPage);
            params.put("offset", offset);
        }
        action.params = params;
        // The subclass receives the same params map, so entries it adds are sent with the request.
        final Map<String, Object> extra = loadAction(action, offset, isRefresh);
        final Action finalAction = action;
        JsonCallbackN callback = new JsonCallbackN() {
            @Override
            public void onStart(Request.Builder requestBuilder) {
                super.onStart(requestBuilder);
                if (finalAction.headers != null) {
                    for (Map.Entry<String, Object> entry : finalAction.headers.entrySet()) {
                        // Each header value is sent as its toString().
                        requestBuilder.addHeader(entry.getKey(), entry.getValue().toString());
                    }
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // getInt throws if "status" is missing or not numeric, which lands in the
                    // catch below.
                    int status = response.getInt("status");
                    if (status == 1) {
                        success(response);
                    } else if (status == 0) {
                        // Status 0 means the server has nothing more; no items are added, and on a
                        // refresh the old data is not cleared.
                        hasMoreData = false;
                        loadedAction(response, offset, extra);
                        if (offset == 0) {
                            refreshLayout.setNoMoreData(true);
                            adapter.setMoreView(noMoreView);
                            refreshLayout.finishRefresh();
                        } else {
                            adapter.setMoreView(noMoreView);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The empty view is shown only for a refresh that leaves the adapter with
                        // no items, and only when hasEmptyView is set.
                        if (hasEmptyView && offset == 0 && adapter.getItemCount() == 0) {
                            listView.setVisibility(View.GONE);
                            onEmpty();
                        }
                    } else {
                        // Any other status reports the server's "error" text; if that key is
                        // absent, getString throws and the catch reports json_error instead.
                        onFailure(response, -2, response.getString("error"), null);
                    }
                } catch (JSONException e) {
                    onFailure(response, -2, UIUtils.getResString(R.string.json_error), null);
                }
            }

            @Override
            public void success(JSONObject response) throws JSONException {
                // A refresh first resets the no-more state so an earlier end of list does not
                // block loading the new data.
                if (offset == 0) {
                    hasMoreData = true;
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    adapter.setMoreView(null);
                }
                List<T> dataList = loadedData(response, offset, extra);
                addDataList(response, dataList, offset, extra);
                // Decided after the new items are added, so hasMore overrides can see the full
                // adapter data.
                hasMoreData = hasMore(dataList, response, offset, extra);
                loadedAction(response, offset, extra);
                adapter.notifyDataSetChanged();
                if (hasMoreData) {
                    // Arguments are delay 0, success true, noMoreData false, which keeps load-more
                    // enabled.
                    refreshLayout.finishLoadMore(0, true, false);
                } else {
                    if (offset == 0) {
                        // On a refresh that already holds every item, the footer is marked as no
                        // more data, while the more view stays null as set above.
                        refreshLayout.finishLoadMore(0, true, true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        adapter.setMoreView(noMoreView);
                    }
                }
                if (hasEmptyView && offset == 0 && adapter.getItemCount() == 0) {
                    listView.setVisibility(View.GONE);
                    onEmpty();
                }
                // 列表为空或本页无数据但还有更多时，继续加载更多数据
                if (adapter.getItemCount() == 0 || (offset > 0 && dataList.size() == 0)) {
                    if (hasMoreData) {
                        onLoadMore(refreshLayout);
                    }
                }
            }

            @Override
            public void onFailure(JSONObject response, int errorNo, String strMsg, Throwable throwable) {
                // Both non-1/0 statuses and JSON errors end here, stopping the refresh or
                // load-more animation that matches the offset.
                loadedFail(offset, response, errorNo, strMsg, throwable);
            }
        };
        if (action.isPost) {
            AppClient.post(action.url, action.params, callback);
        } else {
            AppClient.get(action.url, action.params, callback);
        }
    }

    /**
     * 刷新数据
     */
    public void onRefresh() {
        // Public so that callers can reload from offset 0 without the pull gesture or its
        // animation.
        loadData(0, perPage, true);
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout 刷新的主控件
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the curOffset set by the last successful addDataList; after a failed load it is
        // unchanged, so the same page is asked for again.
        loadData(curOffset, perPage, false);
    }
}
