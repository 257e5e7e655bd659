/*
 * Shows one merchant's notes as a paged list, with edit and delete actions on each item. initViews
 * stores the merchant id, then builds a PagerRecycler whose loadData calls loadList, and loadList
 * passes each view-model result to dealResponse. Event 37 reloads page one. After a confirmed
 * delete succeeds, the item is removed from the list and event 38 is posted. The publish bar is
 * shown only when the viewed merchant id equals the id in the app settings.
 */
package com.torlenor.news.ui.controller.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageMerchantNoteListBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.merchant.cell.MerchantNoteCell
import com.torlenor.news.ui.controller.merchant.vh.IMerchant
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

/**
 * 商户圈子
 */
@Route(path = "/news/merchantTrends")
class MerchantNoteListAc : BaseAc<PageMerchantNoteListBinding, MerchantNoteListVm>(),
    IMerchant {
    private lateinit var refreshRecycler: PagerRecycler<Any>

    @JvmField
    @Autowired(name = "merchantId")
    var mid = ""

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(bundle: Bundle?) {
        // The intent extra is copied over the Autowired field; if it is missing both become empty,
        // and isMerchant then compares an empty id.
        viewModel.mid = intent.getStringExtra("merchantId") ?: ""
        mid = viewModel.mid
        bind.titleBar.titleTvTitle.text = "最新动态"
        bind.titleBar.titleVDiv.toGone()
        setNavigationPaddingBottom(bind.rootView)
        bind.llPublish.onSafeClick {
            PublishNoteAc.start(ac)
        }
        refreshRecycler = object : PagerRecycler<Any>(bind.recyclerView, listAdapter, bind.refreshLayout) {
            override fun initEmptyView() {
                adapter.setEmptyView(R.layout.inc_list_nodata_note)
            }

            override fun loadData(page: Int, isRefresh: Boolean) {
                loadList(page)
            }
        }
        // This call must come after the assignment above, because loadList uses refreshRecycler
        // when each response arrives.
        refreshRecycler.startLoad()
    }


    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // The isInitialized check skips events that arrive before initViews has created the pager,
        // which loadList needs.
        if (event.type == 37 && ::refreshRecycler.isInitialized) {
            loadList(1)
        }
    }

    private fun onEditClick(moment: MerchantDetailMoment) {
        PublishNoteAc.start(ac, moment.id)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onDeleteClick(moment: MerchantDetailMoment) {
        PopConfirm(
            ac, title = "确认删除", content = "删除后将无法恢复，是否继续删除？",
        ).setOkButtonText("确认删除").setOkBtnColor(R.color.accent)
            .setOkClickListener {
                viewModel.delete(moment.id).observe(ac) {
                    if (it.success) {
                        // The item is removed locally, and only after the server reports success;
                        // the list is not fetched again.
                        listAdapter.remove(moment)
                        listAdapter.notifyDataSetChanged()
                        EventBus.getDefault()
                            .post(MessageEvent(38))
                    }
                }
            }.show()
    }

    private fun loadList(page: Int) {
        viewModel.loadList(page).observe(ac, Observer {
            // The refresh indicator is stopped and the pager is told outside the success check, so
            // both also happen when the request fails.
            bind.refreshLayout.finishRefresh()
            if (it.success) {
                // The bottom publish bar stays in its layout state until a page loads
                // successfully, and then follows isMerchant.
                bind.rlBottom.visibleOrGone(isMerchant())
            }
            refreshRecycler.dealResponse(it.success, it.model, it.pager)
        })
    }

    /**
     * True only when the merchant shown is the one stored in the app settings.
     */
    override fun isMerchant() = viewModel.mid == CmnMyApp.setting.merchantId

    /**
     * A single cell type fills the list; LoadMoreModule gives the adapter the load-more support
     * that the pager drives.
     */
    inner class ListAdapter : BaseCellAdapter(
        MerchantNoteCell(
            { onEditClick(it) }, { onDeleteClick(it) }
        )
    ), LoadMoreModule

    companion object {
        fun start(activity: Context, mid: String) {
            val intent = Intent(activity, MerchantNoteListAc::class.java)
            // Uses the same "merchantId" key that initViews and the Autowired field read.
            intent.putExtra("merchantId", mid)
            activity.startActivity(intent, null)
        }
    }
}
