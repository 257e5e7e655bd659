/*
 * Drives a pull-to-refresh ListView by wiring a RefreshLayout header and footer to itself. Each
 * refresh or load-more builds an Action with limit and offset. The subclass fills in the URL and
 * method through loadAction, and the Action is sent through AppClient. Its response goes through
 * loadedData into the adapter. Refresh always asks for offset 0, while load-more continues from
 * curOffset, which moves forward only after a page succeeds. init is a hook called at the end of
 * the constructor, after listView, adapter and emptyView are set.
 */
package com.torlenor.app.ui.base.action;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlenor.app.R;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.util.DynamicTimeFormat;
import com.torlenor.app.util.ui.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于封装带列表数据加载的典型过程
 *
 */
public abstract class RefreshListViewDelegate<T> implements OnLoadMoreListener, OnRefreshListener {

    protected RefreshLayout refreshLayout;
    public ListView listView;
    protected BaseArrayAdapter<T> adapter;

    /**
     * Finish durations are set to zero, and this object is registered as both the refresh and
     * load-more listener. The adapter is attached before init runs, so init overrides can already
     * use listView and adapter.
     */
    @SuppressWarnings("unchecked")
    public RefreshListViewDelegate(Context context, RefreshLayout refreshLayout, ListView listView,
                                   BaseArrayAdapter<T> adapter, View emptyView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.adapter = adapter;

        ClassicsHeader header = new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        header.setFinishDuration(0);
        this.refreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(0);
        this.refreshLayout.setRefreshFooter(footer);

        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);

        this.listView.setAdapter(adapter);


        refreshLayout.setHeaderHeight(50);
        refreshLayout.setFooterHeight(50);
        refreshLayout.setReboundDuration(0);
        // With this enabled, the footer follows the content once no more data is flagged.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);


        // emptyView may be null; onEmpty and the success path then skip it.
        this.emptyView = emptyView;
        init();
    }

    /**
     * Page size for both refresh and load-more, 20 by default; set it before startLoad so the
     * first page uses it.
     */
    public void setPerPage(int size){
        this.perPage = size;
    }

    /**
     * Finds refreshLayout, listView and empty by fixed ids in the activity; the next constructor
     * searches inside the given view instead.
     */
    public RefreshListViewDelegate(Activity frActivity, BaseArrayAdapter<T> adapter) {
        this(frActivity, (RefreshLayout) frActivity.findViewById(R.id.refreshLayout),
                (ListView) frActivity.findViewById(R.id.listView), adapter, frActivity.findViewById(R.id.empty));
    }

    public RefreshListViewDelegate(Activity frActivity, View view, BaseArrayAdapter<T> adapter) {
        this(frActivity, (RefreshLayout) view.findViewById(R.id.refreshLayout), (ListView) view
                .findViewById(R.id.listView), adapter, view.findViewById(R.id.empty));
    }

    private View emptyView;

    public void setEmptyView(View view) {
        this.emptyView = view;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void startLoad() {
        // Triggers the refresh header, which calls onRefresh through the registered listener, so
        // the first page takes the same path as a pull.
        refreshLayout.autoRefresh(0);
    }

    protected int getEmptyTextId() {
        return R.string.list_no_item;
    }

    protected void onEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offset of the next load-more page. It is only updated in success, so a failed load-more
     * retries the same offset.
     */
    private int curOffset = 0;
    private int perPage = 20;

    protected void refreshData() {
        loadData(0, perPage);
    }

    @SuppressWarnings("unchecked")
    protected void loadData(final int offset, final int limit) {
        Action action = new Action();
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        action.params = params;
        // loadAction runs before the request is sent, so the subclass can set url, set isPost or
        // replace params.
        loadAction(action, offset);

        JsonCallback cb = new JsonCallback() {

            @Override
            public void onSuccess(JSONObject jo) {
                try {
                    // This override replaces the base status check. Status 0 means an empty
                    // result; any status other than 0 or 1 is a failure.
                    int status = jo.getInt("status");
                    if (status == 1) {
                        success(jo);
                    } else if (status == 0) {
                        // An empty first page clears the list, hides it, shows the empty view and
                        // blocks further loading. An empty later page only closes load-more with
                        // no more data.
                        if (offset == 0) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                            listView.setVisibility(View.GONE);
                            RefreshListViewDelegate.this.onEmpty();
                            refreshLayout.setNoMoreData(true);
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        onFailure(jo, -2, jo.getString("error"), null);
                    }
                } catch (JSONException e) {
                    onFailure(jo, -2, UIUtils.getResString(R.string.json_error), null);
                }
            }


            @Override
            protected void success(JSONObject jo) throws JSONException {
                List<T> datas = RefreshListViewDelegate.this.loadedData(jo);
                if (offset == 0) {
                    adapter.clear();
                    refreshLayout.finishRefresh();
                }

                // Example: offset 20 and limit 20 give curOffset 40, even when fewer items arrive,
                // since a short page also stops loading.
                curOffset = offset + limit;

                adapter.addAll(datas);

                int realLoad = datas.size();

                // A full page, such as 20 of 20, keeps load-more enabled. A short page blocks it;
                // on refresh it sets the flag, and on load-more it closes with no more data.
                if (realLoad >= limit) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                } else {
                    if (offset == 0) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                adapter.notifyDataSetChanged();

                // Visibility is only changed on the first page; later pages leave the list as it
                // is.
                if (offset == 0 && datas.size() == 0) {
                    listView.setVisibility(View.GONE);
                    RefreshListViewDelegate.this.onEmpty();
                } else if (offset == 0) {
                    listView.setVisibility(View.VISIBLE);
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(JSONObject jo, int errcode, String errmsg,
                                  Throwable e) {
                // Closes whichever indicator is active so the layout leaves its loading state,
                // then shows the toast through the base handler.
                if (offset == 0) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
                super.onFailure(jo, errcode, errmsg, e);
            }
        };

        // isPost defaults to false, so the request is a GET unless loadAction sets it.
        if (action.isPost) {
            AppClient.post(action.url, action.params, cb);
        } else {
            AppClient.get(action.url, action.params, cb);
        }
    }

    protected void init() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadData(curOffset, perPage);
    }

    protected abstract void loadAction(Action action, int offset);
    /**
     * A JSONException thrown here is caught in onSuccess and reported as a json_error failure.
     */
    protected abstract List<T> loadedData(JSONObject jo) throws JSONException;
}
