package com.zhpan.bannerview.holder;

import android.view.View;

/**
 * Stand-in for BannerViewPager 2.x (com.zhpan.bannerview), which the registry does not serve:
 * one page of a banner. The banner inflates getLayoutId() and hands the view to onBind with the
 * page's item, its real position and the page count.
 */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int pageSize);
}
