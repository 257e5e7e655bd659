/*
 * Drives paged loading for a ListView inside a SmartRefreshLayout. Pull-down refresh loads offset
 * 0, and pull-up loads from curOffset. Both go through loadData, which builds an Action with limit
 * and offset, lets the subclass set the url, params and extra in loadAction, and sends a GET or
 * POST through AppClient. A response with status 1 is parsed by loadedData, added to the adapter
 * and judged by hasMore, which decides how the footer finishes. Status 0 means no data, and any
 * other status becomes a failure. Subclasses supply init, loadedData and loadAction.
 */
package com.torlenor.news.base.listview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.ui.view.WYRefreshFooter;
import com.torlenor.news.ui.view.WYRefreshHeader;
import com.torlenor.news.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RefreshListViewDelegate<T> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Next offset to request; set to offset + perPage after each successful page, whatever the
     * item count.
     */
    protected int curOffset = 0;
    /**
     * Sent as limit and used by hasMore as the full-page size.
     */
    protected int perPage = 20;
    protected boolean hasMoreData = true;
    protected RefreshLayout refreshLayout;
    public ListView listView;
    protected BaseArrayAdapter<T> adapter;
    //判断空数据
    protected boolean hasEmptyView = true;
    /**
     * May be null; onEmpty then does nothing.
     */
    protected View emptyView;

    public RefreshListViewDelegate(Context context, RefreshLayout refreshLayout, ListView listView, BaseArrayAdapter<T> adapter, View emptyView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.adapter = adapter;

        refreshLayout.setRefreshHeader(new WYRefreshHeader(context));
        refreshLayout.setRefreshFooter(new WYRefreshFooter(context));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setFooterHeight(50);
        //无更多数据后Footer跟随内容
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        this.emptyView = emptyView;
        // Runs last, from inside the base constructor, so subclass fields with initializers still
        // hold their defaults while init executes.
        init();
    }

    public RefreshListViewDelegate(Activity activity, BaseArrayAdapter<T> adapter) {
        // Looks up refreshLayout, listView and empty in the activity; the casts throw if those
        // views have other types.
        this(activity, (RefreshLayout) activity.findViewById(R.id.refreshLayout), (ListView) activity.findViewById(R.id.listView), adapter, activity.findViewById(R.id.empty));
    }

    protected abstract void init();

    public void startLoad() {
        if (listView.getCount() > 0) {
            //防止listView滚动到中间
            listView.setAdapter(listView.getAdapter());
            listView.setSelection(0);
        }
        // autoRefresh(0) starts the header animation at once and fires onRefresh, which loads
        // offset 0.
        refreshLayout.autoRefresh(0);
    }

    /**
     * 设置空页面显示
     */
    protected void onEmpty() {
        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 清空/添加数据
     */
    protected void addDataList(JSONObject data, List<T> items, int offset, Map<String, Object> extra) {
        //第一页从新加载数据
        if (offset == 0) adapter.clear();
        // Example: offset 40 with perPage 20 sets curOffset to 60 even if only 5 items arrived.
        curOffset = offset + perPage;
        adapter.addAll(items);
    }

    /**
     * 判断是否存在更多数据
     */
    protected boolean hasMore(List<T> items, JSONObject data, int offset, Map<String, Object> extra) {
        // Only a full page counts as more: 20 items gives true and 19 gives false; a last page of
        // exactly 20 costs one more request that returns none.
        return items.size() >= perPage;
    }

    protected abstract List<T> loadedData(JSONObject data, int offset, Map<String, Object> extra) throws JSONException;

    /**
     * 处理负责额外的参数
     */
    protected abstract Map<String, Object> loadAction(Action action, int offset, boolean isRefresh);

    protected void loadData(int offset, int limit, boolean isRefresh) {
        Action action = new Action();
        HashMap<String, Object> params = new HashMap<>();
        // limit and offset are set before loadAction, so the subclass sees them and can change
        // them or add params; extra is handed back to loadedData, addDataList and hasMore.
        params.put("limit", limit);
        params.put("offset", offset);
        action.params = params;
        Map<String, Object> extra = loadAction(action, offset, isRefresh);

        JsonCallbackO jsonCallback = new JsonCallbackO() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    // A missing status throws JSONException and ends in the json_error failure
                    // below.
                    int status = data.getInt("status");
                    if (status == 1) {
                        success(data);
                    } else if (status == 0) {
                        if (offset == 0) {
                            refreshLayout.setNoMoreData(true);
                            refreshLayout.finishRefresh();
                        } else refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Any other status fails with the response's error text; if that key is
                        // missing, the catch turns it into json_error.
                        onFailure(data, -2, data.getString("error"), null);
                    }
                } catch (JSONException e) {
                    onFailure(data, -2, UIUtils.getResString(R.string.json_error), null);
                }
            }

            @Override
            public void success(JSONObject data) throws JSONException {
                // A first page resets hasMoreData before hasMore recomputes it.
                if (offset == 0) {
                    hasMoreData = true;
                    refreshLayout.finishRefresh();
                }
                List<T> items = loadedData(data, offset, extra);
                addDataList(data, items, offset, extra);
                adapter.notifyDataSetChanged();
                hasMoreData = hasMore(items, data, offset, extra);

                // There are three endings: with more pages, load more finishes normally; a last
                // first page finishes it with the no-more flag; a last later page uses
                // finishLoadMoreWithNoMoreData.
                if (hasMoreData)
                    refreshLayout.finishLoadMore(0, true, false);
                else if (offset == 0)
                    refreshLayout.finishLoadMore(0, true, true);
                else refreshLayout.finishLoadMoreWithNoMoreData();

                // An empty first page hides the list. A later first page with rows shows it again.
                if (hasEmptyView && offset == 0 && adapter.getCount() == 0) {
                    listView.setVisibility(View.GONE);
                    onEmpty();
                } else if (hasEmptyView && offset == 0) {
                    listView.setVisibility(View.VISIBLE);
                    if (emptyView != null) emptyView.setVisibility(View.GONE);
                }
                //解决第一页有无数据填满的情况
                if (adapter.getCount() == 0 || (offset > 0 && items.size() == 0)) {
                    // With the default hasMore an empty items list makes hasMoreData false, so
                    // this chained load only fires when a subclass overrides hasMore.
                    if (hasMoreData) {
                        onLoadMore(refreshLayout);
                    }
                }
            }

            @Override
            public void onFailure(JSONObject data, int code, String errorMsg, Throwable throwable) {
                if (offset == 0) {
                    // A failed refresh ends with success false, and a failed load more just stops
                    // the footer; the base callback then handles the error.
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
                super.onFailure(data, code, errorMsg, throwable);
            }
        };

        // loadAction sets the url and may set isPost to choose POST over GET.
        if (action.isPost) AppClient.post(action.url, action.params, jsonCallback);
        else AppClient.get(action.url, action.params, jsonCallback);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(0, perPage, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from curOffset, which the last successful page set.
        loadData(curOffset, perPage, false);
    }
}
