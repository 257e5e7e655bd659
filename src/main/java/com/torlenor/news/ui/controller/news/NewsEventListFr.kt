/*
 * Shows a paged list of events with a filter cell, hot events, ad cells and an empty-state cell,
 * built on BaseNewsFr's loading and adapter hooks. loadList clears EventTime before page 1 and
 * then asks the view model for the page. A filter change posts a waiting message, cancels the
 * running job and reloads page 1. initViews sets a top padding on the list and copies the FULL
 * flag into viewModel.isFull. After each successful load, onSuccess sets whether the list shows an
 * end view from viewModel.hasFooter.
 */
package com.torlenor.news.ui.controller.news

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.cell.NewsAdImageCell
import com.torlenor.news.ui.controller.news.cell.NewsAdSmallCell
import com.torlenor.news.ui.controller.news.cell.NewsEventEmptyCell
import com.torlenor.news.ui.controller.news.cell.NewsEventFilterCell
import com.torlenor.news.ui.controller.news.cell.NewsEventHotCell
import com.torlenor.news.ui.controller.news.cell.NewsEventImageCell
import com.torlenor.news.ui.controller.news.cell.NewsEventTextCell
import com.torlenor.news.ui.controller.news.cell.NewsLargeAdCell
import com.torlenor.news.ui.controller.news.cell.NewsSmallAdCell
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.ui.controller.news.model.NewsHotEvent

class NewsEventListFr :
    BaseNewsFr<PageNewsStickBinding, NewsEventListVm>() {
    override fun loadList(page: Int) {
        if (page == 1)
       // EventTime is cleared only when page 1 is requested; loading later pages leaves it
       // untouched.
       EventTime.clear()
        viewModel.loadData(page)
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    inner class ListAdapter : BaseCellAdapter(
        // 筛选变化后显示加载中并重新加载第一页
        NewsEventFilterCell(ac) {
            /**
             * postValue can be called from any thread, and the waiting message is posted before
             * the running job is cancelled.
             */
            viewModel.defUI.showWaiting.postValue("加载中")
            /**
             * A filter change cancels a load still running and restarts from page 1.
             */
            viewModel.job?.cancel()
            viewModel.loadData(1)
        },
        NewsEventHotCell(),//热门活动
        NewsEventImageCell(),
        NewsEventTextCell(),
        NewsAdImageCell(),
        NewsAdSmallCell(),
        NewsLargeAdCell(lifecycle),
        NewsSmallAdCell(lifecycle),
        NewsEventEmptyCell(),// 空布局
    ), LoadMoreModule

    override fun initViews(v: View, savedInstanceState: Bundle?) {
        val bind = bind
        bind.bind()
        setItemDecoration()
        // 列表上边距
        val recyclerView = bind.recyclerView
        // Only the top padding is replaced, with 15dp; the left, right and bottom paddings are
        // passed back unchanged.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            getDp(15),
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )
        // isFull stays null when there are no arguments, and the == true check below treats null
        // as not full.
        viewModel.isFull = arguments?.getBoolean(FULL)

        //全屏上下文时居中加载并允许刷新
        if (viewModel.isFull == true) {
            bind.setLoadingCenter()
            bind.setRefreshEnable(true)
        }
    }

    override fun onSuccess() {
        super.onSuccess()
        // This runs after super.onSuccess(), so on every successful load the view model's
        // hasFooter is the last value written to hasEndView.
        refreshRecycler.hasEndView = viewModel.hasFooter
    }

    private fun setItemDecoration() {
        val eventType = NewsEvent::class.java
        val hotEventType = NewsHotEvent::class.java
        //间隔
        val dp = getDp(.5f)
        // Uses the same 0.5dp grey divider with a 15dp inset as the discount list, with event
        // types in the first list and hot-event types in the other two.
        bind.recyclerView.addItemDecoration(
            NewsRecyclerViewTypeDivider(
                ac,
                0,
                dp,
                R.color.secondaryGrey,
                listOf(BannerList::class.java, eventType),
                listOf(hotEventType),
                listOf(hotEventType)
            ).apply {
                setPadding(getDp(15), getDp(15))
            }
        )
    }

    override fun isWhiteFooter() = true

    companion object {

        //是否为全屏上下文
        const val FULL = "is_full_ac"

        /**
         * The slug may be null, and full defaults to false; the flag is read back in initViews.
         */
        fun newInstance(slug: String?, full: Boolean = false): NewsEventListFr {
            val fr = NewsEventListFr()
            fr.arguments = bundleOf(
                "slug" to slug,
                FULL to full
            )
            return fr
        }
    }
}
