/*
 * Shows the user's favourited second-hand items in a paged, pull-to-refresh list and lets them
 * remove a favourite. initViews wires the adapter, refresh header and a BasePagerRecycler, then
 * starts the first load. Both the pager's loadData and pull-to-refresh go through loadList, which
 * observes a fresh result from the view model and hands the rows to dealResponse. Each item cell's
 * favourite button opens a confirmation, then calls cancelFavorites and drops the row on success.
 * Incoming events of type 13 or 14 trigger a refresh.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageSecondhandFavoriteListBinding
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFavCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFavMagFooterCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.util.ext.onSafeClick

/**
 * 二手-我的收藏列表
 */
class SecondHandFavoriteListAc : BaseAc<PageSecondhandFavoriteListBinding, SecondHandFavoriteListVM>() {

    companion object {
        fun openSecondhandFavorites(context: Context) {
            Intent(context, SecondHandFavoriteListAc::class.java).let { context.startActivity(it) }
        }
    }

    /**
     * Assigned only in initViews; loadList's observer and onReceiveEvent use it, so either running
     * before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("物品收藏")
        bind.run {
            val ac = this@SecondHandFavoriteListAc
            // loadMoreModule is available because ListAdapter implements LoadMoreModule.
            listAdapter.loadMoreModule.loadMoreView = SHMoreView()
            refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
            refreshLayout.setHeaderHeight(50f)
            refreshLayout.setOnRefreshListener { loadList() }
            recyclerView.bind(listAdapter)
            refreshRecycler = object :
                BasePagerRecycler<Any>(recyclerView, listAdapter, refreshLayout, false) {
                // The page number is ignored: loadList takes no page argument, so every load
                // requests the same list.
                override fun loadData(pager: Int, fromRefresh: Boolean) {
                    loadList()
                }

                override fun initEmptyView() {
                    incEmptyview.tvMsg.setText("还没有收藏的物品")
                    listAdapter.setEmptyView(R.layout.inc_secondhand_nofavdata)
                }

                override fun initDivider(): RecyclerViewDivider {
                    val divider = RecyclerViewDivider(listView.context, mOrientation = 0, dividerHeight = 10.dp,
                        R.color.tertiaryGrey, hasLast = false)
                    listView.addItemDecoration(divider)
                    return divider
                }
            }
            refreshRecycler.startLoad()
        }
    }

    private fun loadList() {
        bind.run {
            val ld = viewModel.loadList()
            // Each call gets a new SingleResData and adds a new observer tied to this activity's
            // lifecycle.
            ld.observe(this@SecondHandFavoriteListAc) { data ->
                refreshLayout.finishRefresh()
                val list = mutableListOf<Any>()
                // Rows and the footer are passed to dealResponse only when the request succeeded.
                if (data.success) {
                    data.model?.let { items ->
                        if (items.isNotEmpty()) {
                            refreshLayout.visible()
                            incEmptyview.emptyView.gone()
                            items.forEach { list.add(it) }
                        } else {
                            refreshLayout.gone()
                            incEmptyview.emptyView.visible()
                        }
                    }
                    val pager = data.pager
                    // Example: a response with 5 items and a pager whose hasMore is false gives 6
                    // rows, the 5 items followed by a SecondHandFooter. A missing pager is treated
                    // the same way as a last page.
                    if (pager == null || !pager.hasMore) {
                        list.add(SecondHandFooter())
                    }
                    refreshRecycler.dealResponse(data.success, list, data.pager)
                }
            }
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        when (event.type) {
            13, 14 -> {
                // Refreshes through the pager helper, so the reload runs through loadData and then
                // loadList; the !! throws if refreshLayout is null.
                refreshRecycler.onRefresh(refreshRecycler.refreshLayout!!)
            }
        }
    }

    /**
     * Registers one cell for favourite items and one for the footer; converted only adds behaviour
     * to favourite-item holders.
     */
    inner class ListAdapter : BaseCellAdapter(
        SecondHandFavCell(this@SecondHandFavoriteListAc),
        SecondHandFavMagFooterCell()
    ), LoadMoreModule {
        override fun converted(holder: BaseViewHolder, item: Any, positionInHelper: Int) {
            super.converted(holder, item, positionInHelper)
            val context = this@SecondHandFavoriteListAc
            when (holder) {
                is SecondHandFavCell.VH -> {
                    when (item) {
                        is SecondHandItem -> {
                            holder.btnFav.onSafeClick {
                                PopConfirm(context, "是否取消收藏该物品", "")
                                    .setOkButtonText("确定")
                                    .setOkBtnColor(R.color.secondreportyellow)
                                    .setOkBtnTextColor(R.color.primaryText)
                                    .setOkClickListener {
                                        // Removes one favourite at a time by sending a
                                        // single-element id list together with the item's uid.
                                        viewModel.cancelFavorites(listOf(item.id), item.uid).observe(context) {
                                            if (it.success) {
                                                // The row is removed locally without reloading, so
                                                // the footer and pager state stay as they were.
                                                listAdapter.remove(item)
                                                PopToast(context, "已取消收藏").show()
                                            } else {
                                                PopToast(context, "取消收藏失败").show()
                                            }
                                        }
                                    }.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
