/*
 * Shows the signed-in user's favorited yellow-page entries and lets them cancel a favorite or open
 * a quick consult for one. The list is fetched through YellowPageFavoriteListVM.loadList and
 * handed to a PagerRecycler, which drives pull-to-refresh. Each response switches between the
 * refresh layout and the empty view before it reaches dealResponse. In each row, cancel asks for
 * confirmation (or login) and then calls cancelFavorites, and consult shows a QuickConsultFr in
 * the bottom pop under tag "quick", which back press closes before leaving the screen.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageYellowpageFavoriteListBinding
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageFavoriteItemCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class YellowPageFavoriteListAc : BaseAc<PageYellowpageFavoriteListBinding, YellowPageFavoriteListVM>() {
    companion object {
        fun openYellowpageFavorites(context: Context) {
            val intent = Intent(context, YellowPageFavoriteListAc::class.java)
            context.startActivity(intent, null)
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    /**
     * Assigned in initViews; any use before that throws, including the reload in onReceiveEvent.
     */
    private lateinit var refreshRecycler: PagerRecycler<Any>
    /**
     * The same instance is bound to the RecyclerView and given to the PagerRecycler, so rows
     * removed from it disappear from the list without a reload.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("收藏的黄页")
        bind.run {
            setNavigationBottom(refreshLayout)
            // The status bar is made transparent in setStatusBar, so this spacer takes its height
            // to keep content below it.
            vStatus.updateLayoutParams<ViewGroup.LayoutParams> {
                height = StatusBarUtil.getStatusBarHeight(ac)
            }
            titleBar.titleVDiv.gone()

            // The item click handler does nothing; rows respond only through the buttons wired in
            // converted.
            recyclerView.bind(listAdapter) { _, _, _, _ -> }

            refreshRecycler =
                object : PagerRecycler<Any>(recyclerView, listAdapter, refreshLayout) {
                    // The page number is ignored, so every load requests the whole favorites list
                    // again.
                    override fun loadData(page: Int, refresh: Boolean) {
                        loadList(refresh)
                    }

                    override fun initEmptyView() {
                        super.initEmptyView()
                        incEmptyview.tvMsg.text = "没有收藏的信息"
                        // Sets both the included empty view's text and a separate adapter empty
                        // layout.
                        listAdapter.setEmptyView(R.layout.inc_yellowpage_nodata)
                    }

                    // Gives a 0.5dp divider inset by 15dp, and also adds it to the list here
                    // inside apply.
                    override fun initDivider(): RecyclerViewDivider {
                        return RecyclerViewDivider(
                            this.listView.context, 0,
                            0.5f.getDp(), R.color.secondaryGrey, false
                        ).apply {
                            this.setPadding(15.getDp(), 15.getDp())
                            listView.addItemDecoration(this)
                        }
                    }
                }
            refreshRecycler.startLoad()
        }
    }

    fun loadList(isRefresh: Boolean) {
        bind.run {
            // Each call gets a new SingleResData from the view model, so each request has its own
            // observer tied to this activity's lifecycle.
            viewModel.loadList().observe(ac) { res ->
                this.refreshLayout.finishRefresh()

                val data = ArrayList<Any>()
                if (res.success) {
                    // On success the model is asserted non-null, so a successful response without
                    // a model throws here.
                    val items = res.model!!
                    // The empty view replaces the list only for a refresh with no items; an empty
                    // non-refresh result keeps the list visible and passes an empty list on.
                    if (items.isEmpty() && isRefresh) {
                        this.refreshLayout.gone()
                        this.incEmptyview.emptyView.visible()
                    } else {
                        this.refreshLayout.visible()
                        this.incEmptyview.emptyView.gone()
                        for (item in items) {
                            data.add(item)
                        }
                    }
                    // Reached only on success; on failure the refresh indicator is finished but
                    // dealResponse is not called.
                    refreshRecycler.dealResponse(res.success, data, res.pager)
                } else {
                    this.refreshLayout.gone()
                    this.incEmptyview.tvMsg.text = "没有收藏的信息"
                    this.incEmptyview.emptyView.visible()
                }
            }
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // event type 9 triggers a reload of the list
        if (event.type == 9) {
            // Asserts that the PagerRecycler has a refresh layout, which holds because one is
            // passed in initViews.
            refreshRecycler.onRefresh(refreshRecycler.refreshLayout!!)
        }
    }

    override fun onBackPressed() {
        // Uses the same tag as onShowView below, so back press first asks a visible consult sheet
        // to close.
        val page = supportFragmentManager.findFragmentByTag("quick")
        if (page is QuickConsultFr && page.isVisible) {
            page.askClose()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Registers one cell type; converted attaches the row's click listeners again each time a row
     * is bound.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf(YellowPageFavoriteItemCell(this@YellowPageFavoriteListAc))) {
        override fun converted(holder: BaseViewHolder, item: Any, position: Int) {
            super.converted(holder, item, position)
            // Only favorite rows of that cell's holder get the buttons; anything else is left to
            // super.converted.
            if (holder is YellowPageFavoriteItemCell.VH && item is YellowPageFavoriteNHistoryItem) {
                holder.bind.run {
                    this.tvCancel.onSafeClick {
                        if (CmnMyApp.setting.isLogin) {
                            PopConfirm(
                                this@YellowPageFavoriteListAc,
                                "确定要取消收藏此信息吗？", ""
                            )
                                .setOkClickListener {
                                    // Cancels one id and judges the outcome by viewModel.canceled
                                    // rather than by the observed value.
                                    viewModel.cancelFavorites(listOf(item.id)).observe(this@YellowPageFavoriteListAc) {
                                        if (viewModel.canceled) {
                                            // Removes only this row locally; the list is not
                                            // fetched again.
                                            listAdapter.remove(item)
                                            PopToast(this@YellowPageFavoriteListAc, "已取消收藏").show()
                                        } else {
                                            PopToast(this@YellowPageFavoriteListAc, "取消收藏失败").show()
                                        }
                                    }
                                }.show()
                        } else {
                            UIUtils.loginAction(this@YellowPageFavoriteListAc)
                        }
                    }
                    this.llConsult.onSafeClick {
                        val page = QuickConsultFr.newInstance(
                            item.yellowPageCategoryId,
                            yellowPageId = item.id,
                            tags = item.tags,
                            source = "yp-app-my-fav-list-app",
                            isAbleConsultMore = item.isAbleConsultMore,
                            buttonText = item.consultText
                        )
                        // Closing the consult hides the sheet with the same "quick" tag it was
                        // shown under.
                        page.onCloseClick = {
                            bind.bottomPop.onHideView(supportFragmentManager, "quick")
                        }
                        bind.bottomPop.onShowView(supportFragmentManager, page, "quick")
                    }
                }
            }
        }
    }

}
