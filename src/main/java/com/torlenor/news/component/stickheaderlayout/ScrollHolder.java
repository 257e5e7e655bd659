/*
 * Callbacks that report scrolls of a list view, a scroll view or a RecyclerView; the first two
 * carry a pager page position, the RecyclerView one an isPagerStatic flag.
 */
package com.torlenor.news.component.stickheaderlayout;

import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollHolder {

    void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);
    void onScrollViewScroll(ScrollView scrollView, int x, int y, int oldx, int oldy, int pagePosition);
    void onRecyclerViewScroll(RecyclerView rv, int dx, int dy, boolean isPagerStatic);

}
