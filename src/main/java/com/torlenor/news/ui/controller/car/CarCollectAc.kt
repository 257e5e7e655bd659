/*
 * Shows the user's favorited cars in a pull-to-refresh list and lets them remove one. The first
 * load, pull-to-refresh, the pager's loadData callback and a type-23 event all go through
 * loadList. loadList observes the view model's request and passes the rows to the
 * BasePagerRecycler. The adapter draws car items and a footer cell. Removing a car first asks for
 * confirmation, then calls cancelFavorites and drops the row locally when the call succeeds.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarCollectBinding
import com.torlenor.news.ui.controller.car.cell.CarCollectItemCell
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.SHRefreshHeader
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFavMagFooterCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter

@Route(path = "/news/autoFavoriteList")
class CarCollectAc : BaseAc<PageCarCollectBinding, CarCollectVM>() {
    companion object {
        /**
         * Starts the screen from any Context; the intent carries no extras.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, CarCollectAc::class.java).apply {  }
            activity.startActivity(intent)
        }
    }
    override fun initViews(bundle: Bundle?) {
        var bind = this.bind
        setTitle("车辆收藏")
        bind.titleBar.titleVDiv.toGone()
        // Load-more rows and the pull header use views from the secondhand module.
        listAdapter.loadMoreModule.loadMoreView = SHMoreView()
        bind.refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
        bind.refreshLayout.setHeaderHeight(50f)
        bind.refreshLayout.setOnRefreshListener {
            loadList()
        }
        bind.recyclerView.bind(listAdapter)
        // Ties the recycler, adapter and refresh layout together so that dealResponse can apply
        // results. loadData ignores page and reload, so every page request fetches the same full
        // list.
        refreshRecycler = object : BasePagerRecycler<Any>(bind.recyclerView, listAdapter, bind.refreshLayout, false) {
            override fun loadData(page: Int, reload: Boolean) {
                loadList()
            }

            override fun initEmptyView() {
                bind.incEmptyview.tvMsg.text = "还没有收藏的车辆"
                listAdapter.setEmptyView(R.layout.inc_secondhand_nofavdata)
            }

            override fun initDivider(): RecyclerViewDivider {
                // Draws a 10dp tertiaryGrey gap between rows.
                val divider = RecyclerViewDivider(listView.context, 0, 10f.getDp(), R.color.tertiaryGrey, false);//创建分割线
                listView.addItemDecoration(divider)
                return divider
            }
        }
        // Triggers the first fetch through loadData.
        refreshRecycler.startLoad()
    }

    /**
     * Assigned in initViews before startLoad. loadList reads it, so calling loadList before
     * initViews would throw UninitializedPropertyAccessException.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    fun loadList(){
        viewModel.loadList().observe(ac) { it ->
            bind.refreshLayout.finishRefresh()
            val items = mutableListOf<Any>()
            // A failed response returns here, after the spinner is stopped. dealResponse is then
            // skipped, so the list keeps its previous rows.
            if (!it.success) return@observe
            val list = it.model
            // An empty result hides the whole refresh layout and shows the empty view instead.
            if (list.isNotEmpty()) {
                visible(bind.refreshLayout)
                gone(bind.incEmptyview.emptyView)
                for (model in list) {
                    items.add(model)
                }
            } else {
                gone(bind.refreshLayout)
                visible(bind.incEmptyview.emptyView)
            }
            // The footer is added when the pager is null or hasMore is false. For example, a null
            // pager adds a footer, while hasMore=true adds none.
            if (it.pager?.hasMore != true) {
                items.add(SecondHandFooter())
            }
            // The list mixes CarItem and SecondHandFooter, which is why the pager is typed Any.
            refreshRecycler.dealResponse(it.success, items, it.pager)
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Only events of type 23 reload the list; every event still reaches the base handler
        // first.
        if (event.type == 23) {
            loadList()
        }
    }

    /**
     * Car items go to CarCollectItemCell and footers to SecondHandFavMagFooterCell. LoadMoreModule
     * supplies the loadMoreModule that initViews configures.
     */
    inner class ListAdapter() : BaseCellAdapter(
        CarCollectItemCell { item, _ ->
            PopConfirm(ac, "是否取消收藏该车辆", "").setOkButtonText("确定").setOkBtnColor(R.color.secondreportyellow).setOkBtnTextColor(R.color.primaryText).setOkClickListener {
                // Sends a one-element id list. On success the row is removed from the adapter
                // without refetching.
                viewModel.cancelFavorites(listOf(item.id)).observe(ac){ it->
                    if (it.success) {
                        listAdapter.remove(item)
                        PopToast(ac, "已取消收藏").show()
                    } else {
                        PopToast(ac, "取消收藏失败").show()
                    }
                }
            }.show()
        },
        SecondHandFavMagFooterCell()
    ), LoadMoreModule
}
