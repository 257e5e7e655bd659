/*
 * Shows a paged list of user reviews for either a merchant or a single food item, chosen by the
 * extras passed through start. initViews copies those extras into the view model, then builds a
 * PagerRecycler whose loadData sends each page request to loadFoodList or loadList. Both loaders
 * observe the view model result, stop the refresh indicator and hand success, model and pager to
 * the pager. Hide and show callbacks from the food cells flip a comment's hidden flag once the
 * server call succeeds, redraw that row and post an EventBus message.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageMerchantCommentListBinding
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.merchant.cell.FoodCommentCell
import com.torlenor.news.ui.controller.merchant.cell.FoodCommentHideCell
import com.torlenor.news.ui.controller.merchant.cell.MerchantCommentCell
import com.torlenor.news.ui.controller.merchant.vh.IMerchant
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.kit.common.model.MessageEvent
import org.greenrobot.eventbus.EventBus

class MerchantCommentListAc : BaseAc<PageMerchantCommentListBinding, MerchantCommentListVm>(),
    IMerchant {

    companion object {
        const val INTENT_INT_MID = "intent_int_mid"
        const val IS_FOOD = "is_food"
        const val FOOD_ID = "food_id"
        /**
         * Any Context can launch this screen; isFood selects the food endpoint, and foodId
         * defaults to 0 when omitted.
         */
        fun start(activity: Context, mid: String, isFood: Boolean = false, foodId: Int? = 0) {
            val intent = Intent(activity, MerchantCommentListAc::class.java)
            intent.putExtra(INTENT_INT_MID, mid)
            intent.putExtra(IS_FOOD, isFood)
            intent.putExtra(FOOD_ID, foodId)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initViews before startLoad, because the response handlers in both loaders call
     * it.
     */
    private lateinit var refreshRecycler: PagerRecycler<Any>
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(bundle: Bundle?) {
        // orEmpty keeps mid non-null when the extra is missing.
        viewModel.mid = intent.getStringExtra(INTENT_INT_MID).orEmpty()
        viewModel.isFood = intent.getBooleanExtra(IS_FOOD, false)
        viewModel.foodId = intent.getIntExtra(FOOD_ID, 0)
        bind.titleBar.titleTvTitle.text = "用户点评"
        bind.titleBar.titleVDiv.toGone()
        setNavigationPaddingBottom(bind.rootView)
        bind.llInvite.onSafeClick {
            PopInviteComment(ac).show()
        }
        refreshRecycler = object : PagerRecycler<Any>(bind.recyclerView, listAdapter,
            bind.refreshLayout) {
            override fun loadData(page: Int, showLoading: Boolean) {
                // food comments and merchant comments come from different endpoints
                if (viewModel.isFood) {
                    loadFoodList(page)
                } else {
                    loadList(page)
                }
            }

            override fun initEmptyView() {
                adapter.setEmptyView(R.layout.inc_list_nodata_comment)
            }
        }
        // Starting the first load only after refreshRecycler is assigned keeps the lateinit field
        // ready for the observers.
        refreshRecycler.startLoad()
    }

    fun loadFoodList(page: Int) {
        viewModel.loadFoodList(page).observe(this) {
            // The refresh indicator is stopped and the pager is told whether or not the request
            // succeeded; only a successful response updates the bottom bar.
            bind.refreshLayout.finishRefresh()
            if (it.success) {
                bind.rlBottom.visibleOrGone(isMerchant())
            }
            refreshRecycler.dealResponse(it.success, it.model, it.pager)
        }
    }

    fun loadList(page: Int) {
        viewModel.loadList(page).observe(this) {
            bind.refreshLayout.finishRefresh()
            if (it.success) {
                bind.rlBottom.visibleOrGone(isMerchant())
            }
            refreshRecycler.dealResponse(it.success, it.model, it.pager)
        }
    }

    override fun isMerchant(): Boolean {
        // Decides whether the bottom invite bar is shown: true only when mid equals the merchantId
        // held in CmnMyApp.setting.
        return viewModel.mid == CmnMyApp.setting.merchantId
    }

    /**
     * Used as the FoodCommentCell callback. The local flag changes only after a successful
     * request, so a failure leaves the row as it was; pos must still point at the same item when
     * the result arrives.
     */
    fun onHideClick(model: FoodDetailComment, pos: Int) {
        viewModel.onHideClick(model).observe(this) {
            if (it.success) {
                model.isHidden = !model.isHidden
                listAdapter.notifyItemChanged(pos)
                EventBus.getDefault().post(MessageEvent(41))
            }
        }
    }

    /**
     * Mirror of onHideClick for FoodCommentHideCell, with the same success-only toggle, redraw and
     * event.
     */
    fun onShowClick(model: FoodDetailComment, pos: Int) {
        viewModel.onShowClick(model).observe(this) {
            if (it.success) {
                model.isHidden = !model.isHidden
                listAdapter.notifyItemChanged(pos)
                EventBus.getDefault().post(MessageEvent(41))
            }
        }
    }

    /**
     * Registers the three cell types used for merchant, visible food and hidden food comments;
     * LoadMoreModule adds the adapter's load-more support.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(MerchantCommentCell(),
            FoodCommentCell(::onHideClick),
            FoodCommentHideCell(::onShowClick))
    ), LoadMoreModule
}
