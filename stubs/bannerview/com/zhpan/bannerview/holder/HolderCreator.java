package com.zhpan.bannerview.holder;

/**
 * Stand-in for BannerViewPager 2.x (com.zhpan.bannerview), which the registry does not serve:
 * makes a fresh page holder each time the banner builds a page.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
