/*
 * Shows a list of flyers near a coordinate pair, which is taken from the intent extras or, when no
 * latitude extra is given, from a one-off location request. Loading runs through PagerRecycler:
 * startLoad calls loadData, which calls loadList, which asks the view model for a page. The
 * listData observer ends the refresh and passes the result back to dealResponse. A null latitude
 * blocks every load, so startLoad only runs once coordinates are known. Message events either copy
 * a new subscribeId onto the matching flyer rows or reload the whole list.
 */
package com.torlenor.news.ui.controller.card

import android.os.Bundle
import android.os.Handler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageNearbyFlyerListBinding
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.model.card.NearbyFlyer
import com.torlenor.news.ui.cell.cardhome.FlyerItemCell
import com.torlenor.news.ui.cell.cardhome.MoreFlyerTitleCell
import com.torlenor.news.ui.cell.cardhome.NearByFlyerTitleCell
import com.torlenor.news.ui.cell.cardhome.NearbyFlyerItemCell
import com.torlenor.news.ui.controller.card.model.FlyerDetail
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.UIUtils

class NearByFlyerListAc : BaseAc<PageNearbyFlyerListBinding, NearByFlyerViewModel>(), ILifeMapProvider {
    companion object {
        const val PARAM_LATITUDE = "latitude"
        const val PARAM_LONGITUDE = "longitude"
    }

    private var locationHelper: LocationHelper? = null
    private val adapter: ListAdapter by threadUnsafeLazy { ListAdapter() }
    private lateinit var refreshRecycler: PagerRecycler<Any>
    private val popLocationWaiting: PopWaiting by lazy {
        PopWaiting(ac, "定位中")
    }
    private val handler: Handler by lazy {
        Handler(mainLooper)
    }
    /**
     * Both coordinates are kept as strings; a null latitude means the position is still unknown.
     */
    private var longitude: String? = null
    private var latitude: String? = null


    override fun initViews(bundle: Bundle?) {
        setTitle("特价海报Flyer")
        latitude = intent.getStringExtra(PARAM_LATITUDE)
        longitude = intent.getStringExtra(PARAM_LONGITUDE)
        locationHelper = ProjectUtil.inst().newLocationHelper(this)


        bind.run {
            refreshRecycler = object : PagerRecycler<Any>(listView, adapter, refreshLayout) {
                override fun loadData(page: Int, isRefresh: Boolean) {
                    loadList(page)
                }

                override fun initEmptyView() {
                    adapter.setEmptyView(R.layout.inc_list_nodata_comment)
                }

                /**
                 * 初始化列表分割线
                 */
                override fun initDivider(): RecyclerViewDivider? {
                    return null
                }
            }
            // With the coordinates already in the extras the first load starts here; otherwise it
            // waits for the location callback set up below.
            if (latitude != null)
                refreshRecycler.startLoad()
        }
        ///获取最新数据
        viewModel.listData.observe(ac) { resData ->
            bind.refreshLayout.finishRefresh()
            refreshRecycler.dealResponse(resData.success, resData.model, resData.pager)
        }
        // Load-more is turned off, so only startLoad and pull-to-refresh request data.
        bind.refreshLayout.setEnableLoadMore(false)

        // The location callback sets both coordinates before it starts the first load, so
        // loadList's null check on latitude passes.
        if (latitude == null) {
            startLocation { lat, lng ->
                this.latitude = lat
                this.longitude = lng
                refreshRecycler.startLoad()
            }
        }
    }

    fun loadList(page: Int) {
        bind.run {
            // This is the guard that stops any request before a position is known.
            if (latitude == null)
                return
            viewModel.loadList(page, latitude!!, longitude!!)
        }
    }


    private fun startLocation(callback: (lat: String, lng: String) -> Unit) {
        // The type 3 handler, types 1 and 2, and the delayed runnable all share this flag. Types 1
        // and 2 set it to true, so a runnable posted 2000 ms after a type 3 only stops location
        // and shows the failure toast when neither arrived in that time. It dismisses the waiting
        // popup in both cases.
        var success = false
        locationHelper!!.requestLocation({
            when (it.type) {
                3 -> {
                    popLocationWaiting.show()
                    success = false
                    handler.postDelayed({
                        if (!success) {
                            locationHelper?.stopLocation()
                            UIUtils.showToast("定位失败")
                        }
                        popLocationWaiting.dismiss()
                    }, 2000)
                }
                1 -> {
                    success = true
                    popLocationWaiting.dismiss()
                    val bdLocation = it.obj
                    // A type 1 result with no location object is treated as a failure, and the
                    // callback is not called.
                    if (bdLocation == null) {
                        UIUtils.showToast("定位失败")
                        return@requestLocation
                    }
                    callback.invoke(bdLocation.lat.toString() + "", bdLocation.lng.toString() + "")
                }

                2 -> {
                    popLocationWaiting.dismiss()
                    success = true
                    UIUtils.showToast("定位失败")
                    locationHelper!!.stopLocation()
                }
                4, 5 -> {
                    // 用户拒绝了定位权限
                    showPermissionDialog()
                }
            }

        }, true)
    }

    private fun showPermissionDialog() {
        // The confirm button opens the app's system settings page so the user can grant the
        // location permission.
        val popConfirm = PopConfirm(ac, "开启定位权限", "示例APP需要您开启定位权限才能使用完整功能")
        popConfirm.setOkButtonText("去设置").setCancelButtonText("取消").setOkClickListener { view -> UIUtil.openAppSettingIntent(ac) }.show()
    }

    /**
     * Parses the stored strings into doubles, latitude first, and needs both to be set already.
     */
    override fun getCurrentLocation(): Pair<Double, Double> {
        return Pair(latitude!!.toDouble(), longitude!!.toDouble())
    }

    private inner class ListAdapter : BaseCellAdapter(arrayOf(NearByFlyerTitleCell(), NearbyFlyerItemCell(), MoreFlyerTitleCell(), FlyerItemCell(true, false))) {

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }

    override fun hideBottomSheet() {
        // The explicit super<ILifeMapProvider> picks the interface's implementation of
        // hideBottomSheet.
        super<ILifeMapProvider>.hideBottomSheet()
    }

    override fun onReceiveEvent(messageEvent: MessageEvent) {
        super.onReceiveEvent(messageEvent)

        if (messageEvent.type == 42) {
            // A safe type check means any other payload gives null, and then no row matches.
            val flyerDetail = if (messageEvent.obj is FlyerDetail) messageEvent.obj as FlyerDetail else null
            // Plain Flyer rows compare their own id, while NearbyFlyer rows compare the id of
            // their nested flyer. Each match takes the new subscribeId and redraws only that row.
            adapter.data.forEachIndexed { index, cellType ->
                if (cellType is Flyer) {
                    if (flyerDetail != null && cellType.id == flyerDetail.id) {
                        cellType.subscribeId = flyerDetail.subscribeId
                        adapter.notifyItemChanged(index)
                    }
                } else if (cellType is NearbyFlyer) {
                    if (flyerDetail != null && cellType.flyer!!.id == flyerDetail.id) {
                        cellType.subscribeId = flyerDetail.subscribeId
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }else if(messageEvent.type ==43&&latitude!=null){
            if (::refreshRecycler.isInitialized)
                refreshRecycler.startLoad()
        }
    }
}
