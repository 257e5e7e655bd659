/*
 * Adapts a BaseModel list delegate for the home screen, with the behaviour switched by isNotHome.
 * In home mode, init turns off paging and pull-to-refresh, insets the dividers by 15dp and checks
 * the home fragment's click lock on each touch. Loading is shown as a waiting header. Both load
 * callbacks post MessageEvent 7, drop that header and clear isRefreshing. Outside home mode
 * loadedAction does nothing and failures go to the superclass.
 */
package com.torlenor.news.base.listview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.news.R;
import com.torlenor.kit.common.model.MessageEvent;
import com.torlenor.news.ui.controller.news.NewsHomeFr;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class RefreshHomeRecyclerDelegate extends RefreshRecyclerViewDelegate<BaseModel> {
    /**
     * Refreshed from homeFr.disableListClick() on each intercepted touch; keeps its last value
     * while homeFr is null.
     */
    public boolean disableListClick;
    public boolean isRefreshing;
    /**
     * Read in init, loadedAction and loadedFail, so it must be set before those run.
     */
    protected boolean isNotHome;
    private NewsHomeFr homeFr;
    private View loadingView;
    private View moreView;

    public RefreshHomeRecyclerDelegate(Activity activity, View view, BaseRecyclerAdapter<BaseModel, ?> adapter) {
        super(activity, view, adapter);
    }

    public void setHomeFr(NewsHomeFr homeFr) {
        this.homeFr = homeFr;
    }

    @Override
    protected void init() {
        if (!isNotHome) {
            dividerStartWidth = UIUtil.dpToPx(15);
            dividerEndWidth = dividerStartWidth;
            //不需要分页
            disableLoadMore();
            //不需要下拉刷新
            setEnableRefresh(false);
            // Returning false never consumes the touch; the listener only reads the home
            // fragment's state before the list handles the event.
            listView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    //根据首页状态决定是否禁用列表点击
                    if (homeFr != null) disableListClick = homeFr.disableListClick();
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }
        super.init();
    }

    /**
     * The waiting view is inflated once and reused; moreView gets its own copy because one view
     * cannot have two parents.
     */
    public void showLoading() {
        if (loadingView == null)
            loadingView = LayoutInflater.from(context).inflate(R.layout.view_header_waiting, listView, false);
        adapter.setHeaderView(loadingView);
    }

    @Override
    protected void loadedAction(JSONObject data, int offset, Map<String, Object> extra) {
        if (!isNotHome) {
            //局部加载通知
            EventBus.getDefault().post(new MessageEvent(7, null));
            //隐藏加载中
            adapter.setHeaderView(null);
            // With more data the waiting view stays as the more view; otherwise it is removed, and
            // load more, turned off in init, is enabled before the footer is marked as having no
            // more data.
            if (hasMoreData) {
                if (moreView == null)
                    moreView = LayoutInflater.from(context).inflate(R.layout.view_header_waiting, listView, false);
                adapter.setMoreView(moreView);
            } else {
                //隐藏加载中
                adapter.setMoreView(null);
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            isRefreshing = false;
        }
    }

    @Override
    protected void loadedFail(int offset, JSONObject response, int code, String errorMsg, Throwable throwable) {
        // Home mode handles the failure entirely here without calling the superclass.
        if (isNotHome)
            super.loadedFail(offset, response, code, errorMsg, throwable);
        else {
            //局部加载通知
            EventBus.getDefault().post(new MessageEvent(7, null));
            //隐藏加载中
            adapter.setHeaderView(null);
            isRefreshing = false;
        }
    }

    /**
     * 手动加载更多
     */
    public void loadMore() {
        // Does nothing once the last page has been reached.
        if (hasMoreData) onLoadMore(refreshLayout);
    }
}
