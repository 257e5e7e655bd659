/*
 * Runs a car listing screen with horizontal category tabs above a two-column grid. The grid holds
 * a sort/location header, loading placeholders, car items, ads and a footer. A change of tab,
 * sort, filter or location, or a type-26 event, asks the view model for page 1, and every path
 * except the event first resets the grid with placeholders through startLoad. BasePagerRecycler
 * requests the later pages. Results come back through viewModel.listData, where the header is
 * added on page 1 and a footer is added once no pages remain. The chosen location is saved as JSON
 * under KEY_CAR_HOME_LOCATION and restored on start.
 */
package com.torlenor.news.ui.controller.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.databinding.CarHomePageFrBinding
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.controller.car.cell.CarHomeLocationCell
import com.torlenor.news.ui.controller.car.cell.CarHomePageAdCell
import com.torlenor.news.ui.controller.car.cell.CarHomePageItemCell
import com.torlenor.news.ui.controller.car.cell.CarIndicatorCell
import com.torlenor.news.ui.controller.car.model.CarHomeSort
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.car.model.CarSelfAd
import com.torlenor.news.ui.controller.car.model.CarTab
import com.torlenor.news.ui.controller.car.model.LocationLabel
import com.torlenor.news.ui.controller.news.PublishBottomPop
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.SHRefreshHeader
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLoadingCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.util.appContext
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.goUserFragment
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.onLoginResult

class CarHomePageFr : BaseFr<CarHomePageFrBinding, CarHomePageVM>() {

    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    private val hAdapter by threadUnsafeLazy { HAdapter() }

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        bind.llPublish.onSafeClick {
            PublishBottomPop(ac) { ac.goUserFragment() }.show()
        }
        // Restores the last saved location; unparsable JSON is printed and skipped, leaving the
        // view model's existing locationLabel in place.
        SPUtil.getString(appContext(), KEY_CAR_HOME_LOCATION, "")?.let {
            val label: LocationLabel? = try {
                Gsons.inst.fromJson(it, LocationLabel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            label?.let { viewModel.locationLabel = it }
        }
        listAdapter.loadMoreModule.loadMoreView = SHMoreView()
        bind.refreshLayout.run {
            setRefreshHeader(SHRefreshHeader(requireContext()))
            setHeaderHeight(50f)
            // Pull-to-refresh reloads only page 1 and does not reset the list; the listData
            // observer calls finishRefresh when the response arrives.
            setOnRefreshListener {
                refreshList(1)
            }
        }
        bind.titleIvClose.onSafeClick {
            ac.onBackPressed()
        }
        // Tab order on screen differs from id order, and the last two tabs reuse id 0 with no
        // preselection, so only the first four can be marked as selected from autoType.
        val types = ArrayList<Any>().apply {
            //0全部,1新车,2二手车,3转Lease
            val autoType = arguments?.getInt("autoType") ?: 0
            add(CarTab(0, "全部", R.drawable.autos_menu_icon_all, autoType == 0))
            add(CarTab(2, "二手车", R.drawable.autos_menu_icon_used, autoType == 2))
            add(CarTab(3, "转Lease", R.drawable.autos_menu_icon_lease, autoType == 3))
            add(CarTab(1, "新车", R.drawable.autos_menu_icon_newcar, autoType == 1))
            add(CarTab(0, "汽车配件", R.drawable.autos_menu_icon_parts, false))
            add(CarTab(0, "二手物品", R.drawable.autos_menu_icon_market, false))
            // Only a positive autoType overwrites viewModel.carTab; for example autoType 2 picks
            // the first CarTab with id 2, the used-car tab, while 0 keeps the view model's default
            // tab.
            if (autoType > 0) find { it is CarTab && it.id == autoType }?.let {
                viewModel.carTab = it as CarTab
            }
        }
        bind.hRecyclerView.bind(hAdapter, null, LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        hAdapter.setList(types)
        bind.tvSecondhandSearch.onSafeClick {
            CarHomeSearchAc.start(ac)
        }
        //关闭刷新动画
        (bind.recyclerView.itemAnimator as SimpleItemAnimator?)?.let {
            // Stops change animations, so the notifyItemChanged calls in collectClick and
            // locationClick rebind rows in place.
            it.supportsChangeAnimations = false
        }
        bind.recyclerView.bind(listAdapter, null, GridLayoutManager(ac, 2).apply {
            orientation = GridLayoutManager.VERTICAL
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Loading cells, car items, footers and ads take one of the two columns; every
                // other row, including the CarHomeSort header and a position with no item (null),
                // spans the full width.
                override fun getSpanSize(position: Int): Int {
                    val item = listAdapter.getItemOrNull(position)
                    return if (item is LoadingModel || item is CarItem ||
                            item is SecondHandFooter ||
                            item is CarSelfAd) 1 else 2
                }
            }
        })
        refreshRecycler = object : BasePagerRecycler<Any>(bind.recyclerView, listAdapter, null, false) {
            override fun loadData(page: Int, isRefresh: Boolean) {
                // Page 1 is skipped because every first-page load is started directly through
                // refreshList(1); this callback only serves load-more requests.
                if (page > 1) refreshList(page)
            }

            override fun initEmptyView() {
            }

            override fun initDivider(): RecyclerViewDivider {
                return RecyclerViewDivider(requireContext(), 0, 0,
                        R.color.transparent, false)
            }

            // Replaces the whole list with one header built from the current sort and location
            // plus eight placeholder cells, which stay until the page-1 response arrives.
            override fun startLoad() {
                super.startLoad()
                val types = ArrayList<Any>()
                val data = ArrayList<LoadingModel>(8).apply {
                    repeat(8) { add(LoadingModel()) }
                }
                val locationLabel = viewModel.locationLabel
                val sortLabel = viewModel.sortLabel
                types.add(CarHomeSort(sortLabel, locationLabel))
                types.addAll(data)
                adapter.setList(types)
            }
        }
        refreshRecycler.startLoad()
        refreshList(1)
        // Keeps a copy of the filter the view hands over, then resets the grid and reloads from
        // page 1.
        bind.carFilter.refreshCallBack = {
            viewModel.carFilter = it.copy()
            refreshRecycler.startLoad()
            refreshList(1)
        }

        viewModel.listData.observe(this) {
            bind.refreshLayout.finishRefresh()
            val pager = viewModel.pager
            val hasMore = pager.hasMore
            val types = ArrayList<Any>()
            val model = it.model as List<Any>
            // Only the first page gets a header row; later pages contain items only.
            if (pager.page == 1) {
                val locationLabel = viewModel.locationLabel
                val sortLabel = viewModel.sortLabel
                types.add(CarHomeSort(sortLabel, locationLabel))
            }
            types.addAll(model)
            if (!hasMore) {
                val footer = SecondHandFooter()
                // When no pages remain, an empty first page with a zero filter count gets the
                // no-matching-results text; every other case gets the no-more-content text.
                if (pager.page == 1 && model.isEmpty() &&
                        bind.carFilter.isFilterCountZero()) {
                    footer.title = "没有符合条件的结果"
                } else footer.title = "没有更多内容"
                types.add(footer)
            }
            refreshRecycler.dealResponse(it.success, types, pager)
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Event type 26 reloads page 1 without calling startLoad, so the current rows stay visible
        // until the new data replaces them.
        if (event.type == 26) refreshList(1)
    }

    /** 收藏点击 */
    fun collectClick(item: CarItem, position: Int) {
        // Runs only after login. The favourite flag is flipped and the row redrawn only if the
        // server reports success; a failed call changes nothing and shows no message.
        ac.onLoginResult {
            viewModel.collect(!item.isFavorite, listOf(item.id)).observe(this) {
                if (it.success) {
                    item.isFavorite = !item.isFavorite
                    PopToast(ac, if (item.isFavorite) "收藏成功" else
                        "取消收藏成功").show()
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    fun refreshList(page: Int) {
        viewModel.loadList(page)
    }

    /** 排序点击 */
    fun sortClick(data: CarHomeSort) {
        viewModel.sortLabel = data.sortLabel
        refreshRecycler.startLoad()
        refreshList(1)
    }

    fun locationClick() {
        val intent = Intent(ac, ProjectUtil.inst().carLocationAc)
        val label = viewModel.locationLabel
        intent.putExtra("longitude", label.longitude)
        intent.putExtra("latitude", label.latitude)
        intent.putExtra("radius", label.radius)
        intent.putExtra("zoom", label.zoom)
        intent.putExtra("placeName", label.placeName)
        // Sends the current location to the picker with request code 11; any extra missing from
        // the result is read as 0 or 0f.
        ActivityResult(ac).startForResult(intent, 11) { _, code, data ->
            if (code == Activity.RESULT_OK && data != null) {
                val placeName = data.getStringExtra("placeName")
                val longitude = data.getDoubleExtra("longitude", 0.0)
                val latitude = data.getDoubleExtra("latitude", 0.0)
                val radius = data.getIntExtra("radius", 0)
                val zoom = data.getFloatExtra("zoom", 0f)
                val l = LocationLabel(placeName, longitude, latitude, zoom, radius)
                //内容没有发生变化
                if (l.toJson() == label.toJson()) return@startForResult
                viewModel.locationLabel = l
                listAdapter.data.forEach { if (it is CarHomeSort) {
                    it.locationLabel = l
                    // Redraws position 0, where startLoad and the page-1 response both put the
                    // header.
                    listAdapter.notifyItemChanged(0)
                } }
                // Saved so the next initViews restores this location before the first load.
                SPUtil.put(appContext(), KEY_CAR_HOME_LOCATION, l.toJson())
                refreshRecycler.startLoad()
                refreshList(1)
            }}
    }

    private inner class HAdapter : BaseCellAdapter(CarIndicatorCell {
        /**
         * Tapping the tab that is already selected does nothing; a different tab resets the grid,
         * reloads page 1 and records a log entry with the tab id.
         */
        if (viewModel.carTab.id != it.id) {
            viewModel.carTab = it
            refreshRecycler.startLoad()
            refreshList(1)

            Logging.record(ac, "v", "", "", "auto-post-list", it.id.toString(), "汽车分类列表", "auto-post-list")
        }
    })

    inner class ListAdapter : BaseCellAdapter(CarHomeLocationCell(::sortClick, ::locationClick),
            CarHomePageItemCell(collectClick = ::collectClick), CarHomePageAdCell(),
            SecondHandLoadingCell(), SecondHandFooterCell())

    companion object {
        const val key = "CarHomePageFr-tabs"
        const val KEY_CAR_HOME_LOCATION = "key_car_home_location"
        /**
         * @param autoType 0全部,1新车,2二手车,3转Lease
         */
        fun newInstance(autoType: Int = 0): CarHomePageFr {
            val fr = CarHomePageFr()
            // initViews reads this value with getInt("autoType"), which gives 0 when the key is
            // absent.
            val bu = bundleOf("autoType" to autoType)
            fr.arguments = bu
            return fr
        }
    }
}
