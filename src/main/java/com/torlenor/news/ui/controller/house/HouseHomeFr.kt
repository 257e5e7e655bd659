/*
 * Builds a scrollable home page for housing listings. It has a search bar that opens a search
 * screen, then four recommendation sections: new homes, sale listings, lease listings and landlord
 * rentals. Each section is a header row followed by a list row, and a final empty-state row ends
 * the page. initViews fixes this ten-row order in the adapter, and loadData fills the four list
 * models from separate GET requests. Each response sets its section's isSelected flag through a
 * refresh method that addresses rows by fixed index, and refreshEmpty then recomputes the last
 * row's flag from the others. Pull-to-refresh and the error cell's retry button both rerun
 * loadData.
 */
package com.torlenor.news.ui.controller.house

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.databinding.PageHouseHomeBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.cardhome.CardHomeHead
import com.torlenor.news.model.house.HouseEmptyItem
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.model.househome.HouseListModel
import com.torlenor.news.model.househome.HouseTitleModel
import com.torlenor.news.model.househome.NewhomeListModel
import com.torlenor.news.model.househome.RentalListModel
import com.torlenor.news.model.newhome.NewhomeItem
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.ui.cell.cardhome.CardHomeHeadCell
import com.torlenor.news.ui.cell.househome.ErrorCell
import com.torlenor.news.ui.cell.househome.HouseListCell
import com.torlenor.news.ui.cell.househome.HouseTitleCell
import com.torlenor.news.ui.cell.househome.NewhomeListCell
import com.torlenor.news.ui.cell.househome.RentalListCell
import com.torlenor.news.util.Strings
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import org.json.JSONObject

/**
 * Fragment without a view model that listens for its own pull-to-refresh, so onRefresh below
 * reloads all sections.
 */
class HouseHomeFr : BaseFr<PageHouseHomeBinding, NoViewModel>(), OnRefreshListener {
    private lateinit var adapter: ListAdapter
    private lateinit var emptyItem: HouseEmptyItem
    /**
     * These list-model fields are lateinit and created inside initViews, so loadData, onRefresh
     * and the refresh methods throw if they are called before initViews has run.
     */
    private lateinit var newhomeListModel: NewhomeListModel
    private lateinit var saleHouseListModel: HouseListModel
    private lateinit var rentalHouseListModel: HouseListModel
    private lateinit var rentalListModel: RentalListModel

    override fun initViews(view: View, bundle: Bundle?) {
        var start = System.currentTimeMillis()
        "$start init"
        // Sizes the status-bar spacer view to the real status bar height so the page header sits
        // below it.
        val params = bind.vStatus.layoutParams
        params.height = StatusBarUtil.getStatusBarHeight(ac)
        bind.vStatus.layoutParams = params
        bind.titleIvClose.onSafeClick {
            ac.onBackPressed()
        }
        // In this hint the ® character sits at index 9, so the range 9 to 10 covers only that
        // character. The spans raise it as a superscript and shrink it to 8 dp.
        val hint = SpannableString("城市、地址、MLS®#、楼盘")
        hint.setSpan(SuperscriptSpan(), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        hint.setSpan(AbsoluteSizeSpan(8, true), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bind.etQuery.hint = hint
        // Tapping the query field does not edit it in place; it logs a click event and opens the
        // search activity instead.
        bind.etQuery.onSafeClick {
            fireViewClick(ac, "house", hashMapOf<String, Any?>("home_hero_section_redirect" to "mlsSearch"))
            val sendIntent = Intent(activity, HouseSearchAc::class.java)
            ac.startActivity(sendIntent)
        }
        // Only pull-down refresh is used, since every section requests a single page of six items
        // and there is no paging.
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.setRefreshHeader(WYRefreshHeader(ac))
        bind.refreshLayout.setOnRefreshListener(this)
        bind.refreshLayout.setHeaderHeight(50F)
        adapter = ListAdapter(requireActivity())
        val layoutManager = LinearLayoutManager(context)
        bind.listView.layoutManager = layoutManager
        // Adds 40 dp of bottom space under the last adapter item only. With the ten rows built
        // below, that is position 9, the empty-state row.
        bind.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position == adapter.itemCount - 1) {
                    outRect.bottom = 40.dp
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })
        bind.listView.adapter = adapter
        // Row order is fixed, and the refresh methods depend on it: 0 is the title, 1 and 2 are
        // the new-home header and list, 3 and 4 are sale, 5 and 6 are lease, 7 and 8 are landlord
        // rentals, and 9 is the empty item. Inserting or moving a row here means updating every
        // hard-coded index below.
        adapter.data = adapter.data.apply {
            add(HouseTitleModel())
            add(CardHomeHead().also {
                // Header type values 0 to 3 choose the destination of the header's more button in
                // ListAdapter, so each value must stay paired with its section.
                it.type = 0
                it.title = "新房推荐"
            })
            newhomeListModel = NewhomeListModel()
            add(newhomeListModel)
            add(CardHomeHead().also {
                it.type = 1
                it.title = "售房推荐"
            })
            saleHouseListModel = HouseListModel()
            add(saleHouseListModel)
            add(CardHomeHead().also {
                it.type = 2
                it.title = "租房推荐"
            })
            rentalHouseListModel = HouseListModel()
            add(rentalHouseListModel)
            add(CardHomeHead().also {
                it.type = 3
                it.title = "房东直租"
            })
            rentalListModel = RentalListModel()
            add(rentalListModel)
            emptyItem = HouseEmptyItem()
            add(emptyItem)
        }
        adapter.notifyDataSetChanged()
        start = System.currentTimeMillis()
        "$start end"
    }

    /**
     * Loads the four sections, then separately fetches a hot-location array and stores it in the
     * app settings. A failure of that second request is ignored.
     */
    override fun onInitVisual() {
        super.onInitVisual()
        loadData()
        AppClient.doGet(API.URL_HOUSE + "/app-n/api/v7/newhome/hotLocation", null, object : JsonCallback() {
            override fun success(statusCode: Int, `object`: JSONObject) {
                CmnMyApp.CmnSetting.setHotNewhomeData(Strings.getArray(`object`, "data"))
            }

            override fun onFailure(`object`: JSONObject?, statusCode: Int, msg: String?, t: Throwable?) {
            }
        })
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Event type 4 only rebinds row 0, the title row; every other event is left to the base
        // class.
        when (event.type) {
            4 -> {
                adapter.notifyItemChanged(0)
            }
        }
    }

    /**
     * finishRefresh is called right away, so the refresh header closes before the requests answer,
     * and results arrive later through their callbacks.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
        refreshLayout.finishRefresh()
    }

    /**
     * Each section is first cleared and its flags reset to false, so items from a previous load
     * are not shown while the new requests run.
     */
    private fun loadData() {
        newhomeListModel.data = arrayListOf()
        refreshNewhomeList(false)
        saleHouseListModel.data = arrayListOf()
        refreshSaleHouseList(false)
        rentalHouseListModel.data = arrayListOf()
        refreshRentalHouseList(false)
        rentalListModel.data = arrayListOf()
        refreshRentalList(false)

        val baseUrl = API.URL_HOUSE
        // All four requests ask for page 1 with six items each. They run independently, and each
        // callback updates only its own section's rows.
        AppClient.doGet(baseUrl + "/app-n/api/v8/newhomes?keyword=&perPage=6&page=1&origin=app", null, object : JsonCallback() {
            override fun success(statusCode: Int, `object`: JSONObject) {
                val data = `object`.getJSONArray("data")
                val listData = arrayListOf<NewhomeItem>()
                for (i in 0 until data.length()) {
                    val item = NewhomeItem()
                    item.parseJson(data.getJSONObject(i))
                    listData.add(item)
                }
                newhomeListModel.data = listData
                // An empty but successful response sets the section's flag to true, the same state
                // a failure gives.
                refreshNewhomeList(newhomeListModel.data.isEmpty())
            }

            override fun onFailure(`object`: JSONObject?, statusCode: Int, msg: String?, t: Throwable?) {
                // A failure flags the section only while its data is still empty, so items already
                // set by a successful response stay visible.
                if (newhomeListModel.data.isEmpty()) {
                    (refreshNewhomeList(true))
                }
            }
        })
        AppClient.doGet(baseUrl + "/app-n/api/v8/mls/recommendation?transactionType=sale&perPage=6&page=1&origin=app", null, object : JsonCallback() {
            override fun success(statusCode: Int, `object`: JSONObject) {
                val data = `object`.getJSONArray("data")
                val listData = arrayListOf<HouseItem>()
                for (i in 0 until data.length()) {
                    val item = HouseItem()
                    item.parseJson(data.getJSONObject(i))
                    // transactionType 1 marks sale items and 2 marks lease items, which lets one
                    // HouseItem type and one HouseListModel type serve both sections.
                    item.transactionType = 1
                    listData.add(item)
                }
                saleHouseListModel.data = listData
                refreshSaleHouseList(saleHouseListModel.data.isEmpty())

            }

            override fun onFailure(`object`: JSONObject?, statusCode: Int, msg: String?, t: Throwable?) {
                if (saleHouseListModel.data.isEmpty()) {
                    (refreshSaleHouseList(true))
                }
            }
        })
        AppClient.doGet(baseUrl + "/app-n/api/v8/mls/recommendation?transactionType=lease&perPage=6&page=1&origin=app", null, object : JsonCallback() {
            override fun success(statusCode: Int, `object`: JSONObject) {
                val data = `object`.getJSONArray("data")
                val listData = arrayListOf<HouseItem>()
                for (i in 0 until data.length()) {
                    val item = HouseItem()
                    item.parseJson(data.getJSONObject(i))
                    item.transactionType = 2
                    listData.add(item)
                }
                rentalHouseListModel.data = listData
                refreshRentalHouseList(rentalHouseListModel.data.isEmpty())

            }

            override fun onFailure(`object`: JSONObject?, statusCode: Int, msg: String?, t: Throwable?) {
                if (rentalHouseListModel.data.isEmpty()) {
                    (refreshRentalHouseList(true))
                }
            }
        })
        AppClient.doGet(baseUrl + "/app-n/api/v8/rentals?isLandlord=true&perPage=6&page=1&origin=app", null, object : JsonCallback() {
            override fun success(statusCode: Int, `object`: JSONObject) {
                val data = `object`.getJSONArray("data")
                val listData = arrayListOf<RentalItem>()
                for (i in 0 until data.length()) {
                    val item = RentalItem()
                    item.parseJson(data.getJSONObject(i))
                    listData.add(item)
                }
                rentalListModel.data = listData
                refreshRentalList(rentalListModel.data.isEmpty())

            }

            override fun onFailure(`object`: JSONObject?, statusCode: Int, msg: String?, t: Throwable?) {
                if (rentalListModel.data.isEmpty()) {
                    (refreshRentalList(true))
                }
            }
        })
    }

    /**
     * Sets the same flag on the new-home header (row 1) and list (row 2), rebinds both, then
     * recomputes the empty-state row. The three methods below do the same for rows 3 and 4, 5 and
     * 6, and 7 and 8.
     */
    private fun refreshNewhomeList(error: Boolean) {
        val list = adapter.data
        (list[1] as BaseModel).isSelected = error
        adapter.notifyItemChanged(1)
        (list[2] as BaseModel).isSelected = error
        adapter.notifyItemChanged(2)
        refreshEmpty()
    }

    private fun refreshSaleHouseList(error: Boolean) {
        val list = adapter.data
        (list[3] as BaseModel).isSelected = error
        adapter.notifyItemChanged(3)
        (list[4] as BaseModel).isSelected = error
        adapter.notifyItemChanged(4)
        refreshEmpty()
    }

    private fun refreshRentalHouseList(error: Boolean) {
        val list = adapter.data
        (list[5] as BaseModel).isSelected = error
        adapter.notifyItemChanged(5)
        (list[6] as BaseModel).isSelected = error
        adapter.notifyItemChanged(6)
        refreshEmpty()
    }

    private fun refreshRentalList(error: Boolean) {
        val list = adapter.data
        (list[7] as BaseModel).isSelected = error
        adapter.notifyItemChanged(7)
        (list[8] as BaseModel).isSelected = error
        adapter.notifyItemChanged(8)
        refreshEmpty()
    }

    /**
     * Row 9's flag becomes true only if none of rows 1 to 8 is flagged. Example: if only the sale
     * request fails, rows 3 and 4 are true, so the loop stops at row 3 and row 9 is set false.
     */
    private fun refreshEmpty() {
        val list = adapter.data
        var allEmpty = true
        for (i in 1..8) {
            if ((list[i] as BaseModel).isSelected) {
                allEmpty = false
                break
            }
        }
        (list[9] as BaseModel).isSelected = allEmpty
        adapter.notifyItemChanged(9)
    }

    /**
     * Declared inner so its click handlers can reach the fragment's activity and binding.
     */
    private inner class ListAdapter(context: Context) : BaseRecyclerCellAdapter(context) {
        init {
            // Registers the six cell types that the page's rows are drawn with.
            cells = arrayOf<BaseCell<*, *>>(
                    HouseTitleCell(context),
                    CardHomeHeadCell(context),
                    HouseListCell(context),
                    NewhomeListCell(context),
                    RentalListCell(context),
                    ErrorCell(context)
            )
        }

        /**
         * Runs after a row is bound and attaches the click handlers that need the fragment: the
         * header "more" buttons and the error retry button.
         */
        override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
            if (viewHolder is CardHomeHeadCell.VH) {
                val item = getItem(position) as CardHomeHead
                viewHolder.btnAll.text = "查看更多"
                viewHolder.btnAll.onSafeClick {
                    val temp = hashMapOf<String, Any?>()
                    // Each header type opens a different list screen. Sale and lease open the same
                    // activity class from ProjectUtil and differ only by the intent_from extra, 11
                    // for sale and 12 for lease. A type outside 0 to 3 opens nothing but still
                    // logs an event with an empty map.
                    when (item.type) {
                        0 -> {
                            temp["view_more"] = "newHome"
                            ac.startActivity(Intent(activity, NewhomeListAc::class.java))
                        }
                        1 -> {
                            temp["view_more"] = "mlsSale"
                            val sendIntent = Intent(activity, ProjectUtil.inst().houseListAc)
                            sendIntent.putExtra("intent_from", 11)
                            ac.startActivity(sendIntent)
                        }
                        2 -> {
                            temp["view_more"] = "mlsLease"
                            val sendIntent = Intent(activity, ProjectUtil.inst().houseListAc)
                            sendIntent.putExtra("intent_from", 12)
                            ac.startActivity(sendIntent)
                        }
                        3 -> {
                            temp["view_more"] = "rental"
                            val rentalIntent = Intent(activity, RentalListAc::class.java)
                            rentalIntent.putExtra(RentalListAc.INTENT_FROM, RentalListAc.FROM_HOME)
                            ac.startActivity(rentalIntent)
                        }
                    }
                    fireViewClick(ac, "house", temp)
                }
            } else if (viewHolder is ErrorCell.VH) {
                viewHolder.btnRetry.onSafeClick {
                    // autoRefresh shows the refresh header and calls onRefresh through the
                    // listener set in initViews, which reloads all four sections, not just the
                    // failed one.
                    bind.refreshLayout.autoRefresh()
                }
            }
        }
    }

    companion object {
        /**
         * Factory for the fragment; it takes no arguments and sets no bundle.
         */
        fun newInstance(): HouseHomeFr {
            return HouseHomeFr()
        }
    }
}
