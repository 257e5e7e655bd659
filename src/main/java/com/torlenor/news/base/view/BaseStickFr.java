/*
 * Base fragment for a tab page holding a refreshable list. It reads its tab position from the
 * arguments and offers refresh, scroll-to-top and at-top checks through a
 * RefreshHomeRecyclerDelegate that subclasses create. When the page becomes visible, it hands the
 * parent NewsHomeFr to that delegate.
 */
package com.torlenor.news.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.news.base.BaseFr;
import com.torlenor.news.base.listview.RefreshHomeRecyclerDelegate;
import com.torlenor.news.base.listview.RefreshRecyclerViewDelegate;
import com.torlenor.news.ui.controller.news.NewsHomeFr;

/**
 * 具有刷新列表的fragment
 */
public abstract class BaseStickFr extends BaseFr {
    protected NewsHomeFr homeFr;
    protected RefreshHomeRecyclerDelegate refreshRecyclerViewDelegate;//不定，子类中初始化

    public int position;//该fragment的位置

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set; a missing "intent_position" key gives 0.
        position = bundle.getInt("intent_position");
        return view;
    }

    /*** 刷新列表 */
    public void refreshList(boolean isShowLoading) {
        // The isRefreshing flag skips the call while a refresh is in progress, so repeated taps do
        // not start overlapping requests.
        if (refreshRecyclerViewDelegate.isRefreshing) {
            return;
        }
        refreshRecyclerViewDelegate.isRefreshing = true;
        refreshRecyclerViewDelegate.preRefresh();
        // Calls onRefresh directly instead of autoRefresh, so no pull animation plays; showLoading
        // is the optional visible feedback.
        refreshRecyclerViewDelegate.onRefresh();
        if (isShowLoading) {
            refreshRecyclerViewDelegate.showLoading();
        }
    }

    //设置父容器
    public void setNewsHomeFr(NewsHomeFr newsHomeFr) {
        this.homeFr = newsHomeFr;
    }


    /*** 滑到顶部 */
    public void scrollToTop() {
        // Null checks let this run before the delegate or its list exists.
        RefreshRecyclerViewDelegate delegate = refreshRecyclerViewDelegate;
        if (delegate != null) {
            RecyclerView listView = delegate.listView;
            if (listView != null) {
                listView.scrollToPosition(0);
            }
        }
    }

    /**
     * 是否还能向上滚动（未到顶部）
     *
     * @return true/false
     */
    public boolean canScroll() {
        // canScrollVertically(-1) is true while the list is not at its top; the delegate must
        // already be set.
        return refreshRecyclerViewDelegate.listView.canScrollVertically(-1);
    }


    @Override
    public void onVisual(boolean isVisual) {
        super.onVisual(isVisual);
        if (isVisual) {
            //fr可见时把homeFr设置给列表
            if (homeFr != null) {
                // Given only on becoming visible, and only when a parent was set through
                // setNewsHomeFr.
                refreshRecyclerViewDelegate.setHomeFr(homeFr);
            }
        }
    }
}
