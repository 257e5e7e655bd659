/*
 * Shows the user's yellow-page browsing history as a paged, load-more list with delete and
 * quick-consult actions. Each page is read as ids from the local history table, at an offset
 * corrected by `deletedCount`, and the ids go to the view model's batch fetch. The response picks
 * which empty view is shown before `PagerRecycler.dealResponse` updates the list. Deleting a row
 * updates the adapter, the DAO and `deletedCount` together, so later pages still line up. The
 * consult fragment lives in `bottomPop` under the tag "quick", which the back handler uses to
 * close it first.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageYellowpageHistoryListBinding
import com.torlenor.news.db.AppDataBase
import com.torlenor.news.db.YellowPageDao
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageHistoryItemCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class YellowPageHistoryListAc :
    BaseAc<PageYellowpageHistoryListBinding, YellowPageHistoryListVM>() {

    lateinit var ypDao: YellowPageDao
    private val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }
    lateinit var refreshRecycler: PagerRecycler<Any>
    /**
     * Number of history rows deleted since page 1 was loaded; subtracted from the local offset and
     * reset whenever page 1 loads.
     */
    private var deletedCount = 0

    companion object {
        /**
         * Starts the screen with a plain intent and no extras or options.
         */
        fun openYellowpageHistory(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    YellowPageHistoryListAc::class.java
                ),
                null
            )
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun initViews(bundle: Bundle?) {
        ypDao = AppDataBase.getInstance().getYPDao()
        setTitle("浏览历史")
        setNavigationBottom(bind.refreshLayout)
        // The status bar is transparent, so this spacer view is sized to the status bar height to
        // keep content below it.
        bind.vStatus.layoutParams = bind.vStatus.layoutParams.apply {
            height = StatusBarUtil.getStatusBarHeight(ac)
        }
        gone(bind.titleBar.titleVDiv)

        bind.recyclerView.bind(listAdapter)
        // Supplies the page loading, empty view and divider to the pager; `refreshRecycler` is
        // assigned here before `startLoad` below, which the loading callback relies on.
        refreshRecycler = object : PagerRecycler<Any>(bind.recyclerView, listAdapter, bind.refreshLayout) {
            override fun loadData(page: Int, reset: Boolean) {
                // History ids are paged locally, their details are fetched from the server
                if (page == 1) deletedCount = 0
                val ypIds = ypDao.getYellowPage((page - 1) * perPage - deletedCount, perPage)
                // Local paging is by offset: page 3 with perPage 20 skips 40 history rows, less
                // those deleted since page 1, and only those ids are sent for details.
                viewModel.loadList(ypIds.map { it.id }, page, perPage).observe(ac) {
                    // Read as (success and non-empty) or page > 1: for page 2 onward the list
                    // stays visible even on failure or an empty result, so rows already loaded are
                    // kept.
                    if (it.success && it.model.isNotEmpty() || page > 1) {
                        gone(bind.emptyViewNoIntel)
                        gone(bind.emptyView)
                        visible(bind.recyclerView)
                    } else {
                        // A failed or empty first page shows the plain empty view when a network
                        // is connected, or the no-network view otherwise.
                        if (UIUtils.isNetworkConnected(ac)) {
                            visible(bind.emptyView)
                            gone(bind.emptyViewNoIntel)
                        } else {
                            gone(bind.emptyView)
                            visible(bind.emptyViewNoIntel)
                        }
                        gone(bind.recyclerView)
                    }
                    // Runs in every branch so the pager always gets the result, including on
                    // failure.
                    refreshRecycler.dealResponse(it.success, it.model, it.pager)
                }
            }

            override fun initEmptyView() {
                val emptyView =
                    LayoutInflater.from(ac)
                        .inflate(R.layout.inc_yellowpage_nodata, bind.root, false)
                // The inflated layout's inner container with id `emptyView` becomes the adapter's
                // empty view.
                val emptyContainer = emptyView.findViewById<LinearLayout>(R.id.emptyView)
                emptyContainer.findViewById<TextView>(R.id.tvMsg).text = "没有浏览历史"
                listAdapter.setEmptyView(emptyContainer)
            }

            override fun initDivider(): RecyclerViewDivider {
                // Divider is 0.5dp in `secondaryGrey`, with 15dp padding on both sides set below,
                // and is attached to the list as well as returned.
                val decoration = RecyclerViewDivider(
                    listView.context,
                    0,
                    0.5f.getDp(),
                    R.color.secondaryGrey,
                    false
                )
                decoration.setPadding(15.getDp(), 15.getDp())
                listView.addItemDecoration(decoration)
                return decoration
            }
        }
        refreshRecycler.startLoad()
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Event type 9 reloads the list from page 1, which also resets `deletedCount`.
        if (event.type == 9) {
            refreshRecycler.onRefresh(bind.refreshLayout)
        }
    }

    override fun onBackPressed() {
        // "quick" is the tag the consult fragment is shown under in `bottomPop`.
        val quickFr = supportFragmentManager.findFragmentByTag("quick")
        if (quickFr is QuickConsultFr) {
            if (quickFr.isVisible) {
                // While the consult fragment is visible, back asks it to close instead of leaving
                // the screen.
                quickFr.askClose()
                return
            }
        }
        super.onBackPressed()
    }

    private inner class ListAdapter :
        BaseCellAdapter(arrayOf(YellowPageHistoryItemCell(ac))), LoadMoreModule {
        override fun converted(holder: BaseViewHolder, item: Any, position: Int) {
            super.converted(holder, item, position)
            if (holder is YellowPageHistoryItemCell.VH && item is YellowPageFavoriteNHistoryItem) {
                holder.bind.tvCancel.onSafeClick {
                    PopConfirm(ac, "确定要删除此记录吗？", "").setOkClickListener {
                        // Finds the row with the same id, removes it and notifies its position;
                        // `break` stops the loop right after the removal, so iteration does not go
                        // on over the changed list.
                        val data = listAdapter.data
                        for ((po, dt) in data.withIndex()) {
                            val historyItem = dt as YellowPageFavoriteNHistoryItem
                            if (historyItem.id == item.id) {
                                data.remove(historyItem)
                                listAdapter.notifyItemRemoved(po)
                                break
                            }
                        }
                        ypDao.deleteById(item.id)
                        // Example: with perPage 20, deleting one row on page 1 makes page 2 read
                        // from offset 20 - 1 = 19, so the row that moved up is not skipped.
                        deletedCount++
                        if (data.isNotEmpty()) {
                            gone(bind.emptyView)
                            visible(bind.recyclerView)
                        } else {
                            visible(bind.emptyView)
                            gone(bind.recyclerView)
                        }
                    }.show()
                }
                holder.bind.llConsult.onSafeClick {
                    // Consult options come from the history row, with a fixed source string for
                    // this list.
                    val quickFr = QuickConsultFr.newInstance(
                        item.yellowPageCategoryId,
                        yellowPageId = item.id,
                        tags = item.tags,
                        source = "yp-my-history-list-app",
                        isAbleConsultMore = item.isAbleConsultMore,
                        buttonText = item.consultText
                    )
                    // Closing hides the fragment through `bottomPop` with the same "quick" tag
                    // used to show it.
                    quickFr.onCloseClick = {
                        bind.bottomPop.onHideView(supportFragmentManager, "quick")
                    }
                    bind.bottomPop.onShowView(supportFragmentManager, quickFr, "quick")
                }
            }
        }
    }
}
