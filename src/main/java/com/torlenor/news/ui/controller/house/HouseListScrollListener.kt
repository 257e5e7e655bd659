/*
 * Scroll listeners for the house and rental list screens that collapse the tab filter and drive
 * the floating more button. In both, scrolling down (positive dy) calls changeSingle(true) on the
 * activity's tab filter. HouseListScrollListener calls showBtnMore only when a drag begins.
 * RentalListScrollListener calls showBtnMore(true) when a drag begins, and showBtnMore(false) on
 * every scroll movement and when scrolling comes to rest.
 */
package com.torlenor.news.ui.controller.house

import androidx.recyclerview.widget.RecyclerView

internal class HouseListScrollListener(private val listAc: CmnHouseListAc<*, *>,
                                       private val refreshDelegate: CmnHouseListAc<*, *>.RefreshHouseListViewDelegate) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            listAc.llTabFilter!!.changeSingle(true)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            refreshDelegate.showBtnMore()
        }
    }
}

/**
 * 列表滚动帮助类
 */
class RentalListScrollListener(
    private val ac: RentalListAc,
    private val delegate: RentalListAc.RefreshHouseListViewDelegate
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            ac.llTabFilter!!.changeSingle(true)
        }
        // This runs on every scroll callback, including those that follow the drag-start call with
        // true.
        delegate.showBtnMore(false)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                delegate.showBtnMore(false)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                delegate.showBtnMore(true)
            }
        }
    }
}
