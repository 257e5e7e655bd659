package com.torlenor.news.ui.controller.house

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表滚动帮助类
 */
class HouseListScrollListener(
    private val ac: RentalListAc,
    private val delegate: RentalListAc.RefreshHouseListViewDelegate
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only a downward scroll (positive dy) collapses the tab filter; scrolling back up leaves
        // it as it is.
        if (dy > 0) {
            ac.llTabFilter!!.changeSingle(true)
        }
        // This runs on every scroll step, so the button shown on drag is hidden again as soon as
        // the list moves.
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
