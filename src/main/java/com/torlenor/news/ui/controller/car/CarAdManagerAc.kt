/*
 * Lists car ads in a pull-to-refresh list with an add row on top, backed by CarAdManagerVM.
 * initViews wires the refresh layout, the adapter and a BasePagerRecycler whose loadData calls
 * refreshList. refreshList observes the view model's result, rebuilds the rows and hands them to
 * the pager through dealResponse. Cells call back into onEditAd and onLimitBuyAd, and an edit that
 * returns RESULT_OK, or an event of type 25 or 26, reloads page 1.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarAdManagerBinding
import com.torlenor.news.ui.controller.car.cell.CarAdEmptyCell
import com.torlenor.news.ui.controller.car.cell.CarAdManageExpiredCell
import com.torlenor.news.ui.controller.car.cell.CarAdManagerAddCell
import com.torlenor.news.ui.controller.car.cell.CarAdManagerCell
import com.torlenor.news.ui.controller.car.model.CarAdEmpty
import com.torlenor.news.ui.controller.car.model.CarAdManager
import com.torlenor.news.ui.controller.car.model.CarAdManagerAdd
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.SHRefreshHeader
import org.greenrobot.eventbus.EventBus

@Route(path = "/news/autoAdManagerList")
class CarAdManagerAc : BaseAc<PageCarAdManagerBinding, CarAdManagerVM>() {
    companion object {
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, CarAdManagerAc::class.java), null)
        }
    }

    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    /**
     * Assigned at the end of initViews; refreshList reports through it, so a call before that
     * point throws UninitializedPropertyAccessException.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    override fun initViews(bundle: Bundle?) {
        setTitle("广告管理")
        bind.titleBar.titleVDiv.toGone()
        listAdapter.loadMoreModule.loadMoreView = SHMoreView()
        bind.refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
        bind.refreshLayout.setHeaderHeight(50F)
        // Pull-to-refresh always restarts from page 1, which brings back the add row.
        bind.refreshLayout.setOnRefreshListener {
            refreshList(1)
        }
        (bind.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        bind.recyclerView.bind(listAdapter,
            divider = RecyclerViewDivider(
                ac,
                mOrientation = 0,
                10.getDp,
                R.color.tertiaryGrey,
                false
            )
        )
        refreshRecycler = object : BasePagerRecycler<Any>(
            bind.recyclerView,
            listAdapter,
            bind.refreshLayout,
            initLayoutManager = false
        ) {
            override fun loadData(page: Int, pageSize: Boolean) {
                refreshList(page)
            }

            // Left empty because the empty state is the CarAdEmpty row that refreshList inserts on
            // page 1.
            override fun initEmptyView() {}
            override fun initDivider(): RecyclerViewDivider {
                return RecyclerViewDivider(
                    ac,
                    mOrientation = 0,
                    10.getDp,
                    R.color.tertiaryGrey,
                    false
                )
            }

        }
        // Runs only after refreshRecycler is assigned, since refreshList reports its results
        // through it.
        refreshRecycler.startLoad()
    }

    fun refreshList(page: Int) {
        // The request carries no page, so page only decides which header rows are added below.
        val vmData = viewModel.loadList()
        vmData.observe(this) { resData ->
            bind.refreshLayout.finishRefresh()
            val pager = resData.pager
            val data = ArrayList<Any>()
            // Page 1 with three ads gives [add, a1, a2, a3], page 1 with none gives [add, empty],
            // and page 2 gives just the ads; a null model leaves data empty, so only the success
            // flag and pager reach dealResponse.
            resData.model?.let {
                if (page == 1) {
                    data.add(CarAdManagerAdd())
                }
                if (page == 1 && it.isEmpty()) {
                    data.add(CarAdEmpty())
                } else {
                    data.addAll(it)
                }
            }
            refreshRecycler.dealResponse(resData.success, data, pager)
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        if (event.type == 25 || event.type == 26) {
            refreshList(1)
        }
    }

    override fun onBackPressed() {
        // The event is posted before the app routes to /main/newsMain, and only then does the
        // default back handling finish this screen.
        EventBus.getDefault().post(MessageEvent(27))
        ARouter.getInstance()
            .build("/main/newsMain")
            .navigation(ac)
        super.onBackPressed()
    }

    fun onEditAd(manager: CarAdManager) {
        val intent = Intent(this, CarAdCreateAc::class.java)
        // The whole ad is passed as JSON under "car_ad" so the create screen can prefill it.
        intent.putExtra("car_ad", manager.toJson())
        ActivityResult(this).startForResult(intent, requestCode = 110) { _, resultCode, _ ->
            if (resultCode == RESULT_OK) {
                refreshList(1)
            }
        }
    }

    fun onLimitBuyAd(manager: CarAdManager) {
        CarSelfAdAc.start(ac, manager.id, manager.title)
    }

    /**
     * The add row opens CarAdCreateAc, expired and active rows both go to onLimitBuyAd, and only
     * active rows also get onEditAd.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            CarAdManagerAddCell { CarAdCreateAc.start(ac) },
            CarAdManageExpiredCell(this@CarAdManagerAc::onLimitBuyAd),
            CarAdManagerCell(this@CarAdManagerAc::onLimitBuyAd, this@CarAdManagerAc::onEditAd),
            CarAdEmptyCell(),
        )
    )
}
