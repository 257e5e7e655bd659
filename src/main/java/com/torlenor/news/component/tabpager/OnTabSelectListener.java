package com.torlenor.news.component.tabpager;

/**
 * Tab clicks of a SlidingTabLayout.
 */
public interface OnTabSelectListener {
    /**
     * A tab other than the current one was picked.
     */
    void onTabSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void onTabReselect(int position);

    /**
     * The pager scrolled; positionOffset is in pixels.
     */
    void onTabScroll(int position, int positionOffset);
}
