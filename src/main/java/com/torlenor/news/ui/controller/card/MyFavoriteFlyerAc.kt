/*
 * Lists the user's favourite flyers loaded through MyFavoriteFlyerVm, with pull-to-refresh and
 * unsubscribing per row. initViews wires the refresh listener to loadList and calls autoRefresh,
 * so the first load takes the same path as a pull. Each CollectFlyerItemCell calls deleteSub,
 * which sends a DELETE and removes the row on success. Event 42 removes a row whose detail page
 * reports it as no longer subscribed.
 */
package com.torlenor.news.ui.controller.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.databinding.PageMyFavoriteFlyerBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.card.cell.CollectFlyerItemCell
import com.torlenor.news.ui.controller.card.model.FlyerDetail
import com.torlenor.news.ui.controller.news.NewsTrackView

@Route(path = "/news/flyerFavoriteList")
class MyFavoriteFlyerAc : BaseAc<PageMyFavoriteFlyerBinding, MyFavoriteFlyerVm>() {
    /**
     * The cell receives deleteSub as its delete callback.
     */
    private inner class ListAdapter : BaseCellAdapter(
        CollectFlyerItemCell(::deleteSub)
    )

    /**
     * Created on first access from the UI thread, which initViews triggers.
     */
    private val listAdapter: ListAdapter by threadUnsafeLazy {
        ListAdapter()
    }

    /**
     * position is the adapter index captured when the delete was tapped. The row holding this
     * flyer is removed only after the server confirms.
     */
    fun deleteSub(flyer: CollectFlyer, position: Int) {
        // The waiting toast is dismissed in both onFinish and success, so either path hides it.
        val popWaiting = PopToast(ac, "加载中...")
        runOnUiThread {
            popWaiting.show()
        }
        // The request targets the subscription id (subId), not the flyer id.
        NewsTrackView.request(
            HttpBuilder(API.URL_CARD + "/api/v1/flyer-subscription/${flyer.subId}")
                .delete()
                .build(),
            object : JsonCallbackY<String>(String::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    runOnUiThread {
                        popWaiting.dismiss()
                        (data.errorList.firstOrNull() ?: "").takeIf { it.isNotEmpty() }?.let {
                            PopToast(ac, it).show()
                        }
                    }
                }
                override fun success(result: JsonObject) {
                    runOnUiThread {
                        popWaiting.dismiss()
                        PopToast(ac, "已取消收藏").show()
                        // The row is removed by item rather than by index, so rows shifting after
                        // the tap do not affect which one goes.
                        listAdapter.remove(flyer)
                        // Removing the last row switches to the empty view, just as an empty load
                        // does.
                        if (listAdapter.data.isEmpty()) {
                            bind.incEmptyview.root.visible()
                            bind.refreshLayout.gone()
                        }
                    }
                }
            })
    }

    override fun initViews(arguments: Bundle?) {
        setTitle("收藏的Flyer")

        val binding = this.bind
        
        binding.refreshLayout.apply {
            setRefreshHeader(WYRefreshHeader(context))
            setHeaderHeight(50F)
            // Every pull, including the one from autoRefresh, goes through loadList.
            setOnRefreshListener {
                loadList(binding)
            }
        }
        binding.titleBar.titleVDiv.gone()

        binding.recyclerView.bind(listAdapter)

        // autoRefresh fires the listener above, so the first load needs no separate call.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadList(binding: PageMyFavoriteFlyerBinding) {
        viewModel.loadList().observe(ac) {
            binding.refreshLayout.finishRefresh()
            // A failed call and an empty success both show the empty view; rows from an earlier
            // load stay in the adapter but are hidden.
            if (it.success && it.model.isNotEmpty()) {
                binding.refreshLayout.visible()
                binding.incEmptyview.root.gone()
                listAdapter.setList(it.model)
            } else {
                binding.incEmptyview.root.visible()
                binding.refreshLayout.gone()
            }
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // a flyer was unsubscribed on its detail page
        if (event.type == 42) {
            val detail = (if (event.obj is FlyerDetail) event.obj as FlyerDetail else null)
            // A row matches only when the detail's subscribeId is 0; an event that keeps the
            // subscription leaves the list alone, and only the first match is removed.
            val index = listAdapter.data.indexOfFirst { data ->
                data is CollectFlyer && detail != null && data.id == detail.id && detail.subscribeId == 0
            }
            if (index >= 0) {
                listAdapter.removeAt(index)
            }
        }
    }

    companion object {
        /**
         * Starts the page with a plain explicit Intent rather than the router path.
         */
        fun openPages(context: Context) {
            context.startActivity(Intent(context, MyFavoriteFlyerAc::class.java), null)
        }
    }
}
