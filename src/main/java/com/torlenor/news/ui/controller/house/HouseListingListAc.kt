/*
 * Shows two paged lists of listings on one screen, switched by a two-tab bar. Each tab has its own
 * RefreshLayout, RecyclerView, adapter and delegate. initViews builds both tabs, starts loading
 * both, then shows tab 0. Both delegates call one endpoint and differ only by the "type"
 * parameter. Each parses "data" into HouseRecommendItem rows, stores the pagination total in its
 * tab's count header, and puts that header first after a load with from equal to 0. onResume
 * refreshes only the visible tab.
 */
package com.torlenor.news.ui.controller.house

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.basic.listview.RefreshRecyclerDelegate
import com.torlenor.news.databinding.PageHouseListingListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.house.HouseRecommendItem
import com.torlenor.news.model.house.ListingCountItem
import com.torlenor.news.ui.cell.house.HouseRecommendCell
import com.torlenor.news.ui.cell.house.ListingCountCell
import com.torlenor.news.ui.view.TabsView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils

import org.json.JSONObject

class HouseListingListAc : BaseAc<PageHouseListingListBinding, NoViewModel>() {
    private lateinit var tabsView: TabsView
    /**
     * Both arrays are indexed by tab: entry i of listViews and of refreshRecyclerDelegates belongs
     * to tab i.
     */
    private var listViews: Array<com.scwang.smart.refresh.layout.api.RefreshLayout> = arrayOf()
    private var refreshRecyclerDelegates: Array<RefreshRecyclerDelegate<*>> = arrayOf()
    /**
     * One header item per tab, so each list keeps its own total; listType 0 uses this one and
     * listType 1 uses companyCountModel.
     */
    private val countModel = ListingCountItem(false)
    private val companyCountModel = ListingCountItem(true)

    override fun initViews(savedInstanceState: Bundle?) {
        title = "Listing"
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE

        val btnArray: Array<View> = arrayOf(findViewById(R.id.llTab0), findViewById(R.id.llTab1))
        val btnTextArray: Array<TextView> = arrayOf(findViewById(R.id.tvTab0), findViewById(R.id.tvTab1))
        // init(0) selects tab 0 in the tab bar. The listener only changes which list is visible,
        // so switching tabs never reloads data.
        tabsView = TabsView(btnArray, btnTextArray).init(0).setOnTabChangedListener(object : TabsView.OnTabChangedListener {
            override fun onTabSelected(position: Int) {
                changeTab(position)
            }
        })
        listViews = arrayOf(findViewById(R.id.refreshLayout), findViewById(R.id.refreshLayout1))
        refreshRecyclerDelegates = arrayOf(
            MyRefreshListDelegate(this, listViews[0], findViewById(R.id.listView), ListAdapter(this), findViewById(R.id.rlEmpty), 0),
            MyRefreshListDelegate(this, listViews[1], findViewById(R.id.listView1), ListAdapter(this), findViewById(R.id.rlEmpty1), 1)
        )
        // Both tabs load right away, so switching to tab 1 shows data already fetched.
        refreshRecyclerDelegates.forEach { it.startLoad() }
        // This must match init(0) above, so the visible list agrees with tabsView.selected, which
        // onResume uses.
        changeTab(0)
    }

    /**
     * Makes the list at index visible and hides every other one; an index outside the array hides
     * them all.
     */
    private fun changeTab(index: Int) {
        for (i in listViews.indices) {
            if (index == i)
                (listViews[i] as View).visibility = View.VISIBLE
            else
                (listViews[i] as View).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the selected tab is reloaded; the hidden tab keeps what it last loaded until it is
        // selected during a later resume.
        refreshRecyclerDelegates[tabsView.selected].refresh()
    }

    private inner class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf(HouseRecommendCell(c), ListingCountCell(c))
            // Only HouseRecommendItem rows open the detail screen, tagged "app_listing"; a tap on
            // the count header matches no branch and does nothing.
            setOnItemClickListener { adapter, _, position ->
                when (val item = getItem(position)) {
                    is HouseRecommendItem -> UIUtils.openHouseDetail(this@HouseListingListAc, item.listingId, null, "app_listing")
                }
            }
        }
    }

    /**
     * listType picks both the request type (1 gives "brokerage", anything else "agent") and the
     * header (0 gives countModel, anything else companyCountModel).
     */
    private inner class MyRefreshListDelegate(activity: Activity, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, listView: RecyclerView, adapter: BaseRecyclerAdapter<BaseModel, *>, emptyView: ViewGroup, private val listType: Int) : RefreshRecyclerDelegate<BaseModel>(activity, refreshLayout, listView, adapter, emptyView) {

        override fun init() {
            // The divider decoration is set up with 15dp, 0.5dp, gray_f2 and the
            // HouseRecommendItem class, so it is tied to the listing rows.
            dividerStartWidth = getDp(15)
            dividerEndWidth = dividerStartWidth
            listView.addItemDecoration(RecyclerViewTypeDivider(activity, adapter, 0, dividerEndWidth, getDp(0.5f),
                R.color.gray_f2, HouseRecommendItem::class.java))
        }

        /**
         * Every element of "data" becomes one HouseRecommendItem. If "pagination" is present, its
         * "total" goes into this tab's header: total 37 on listType 1 sets companyCountModel.count
         * to 37. Without "pagination" the old count stays.
         */
        override fun loadedData(json: JSONObject, from: Int, params: Map<String, Any>): List<BaseModel> {
            val array = Strings.getArray(json, "data")
            val items = ArrayList<BaseModel>()
            for (i in 0 until array.length()) {
                val item = HouseRecommendItem()
                item.parseJson(Strings.getJson(array, i))
                items.add(item)
            }
            Strings.getJson(json, "pagination")?.let {
                (if (listType == 0) countModel else companyCountModel).count = Strings.getInt(it, "total")
            }
            return items
        }

        override fun loadAction(action: Action, from: Int, isLoadMore: Boolean): Map<String, Any>? {
            // The URL ends in "?"; the "type" value goes through action.params, not the URL
            // string.
            action.url = API.URL_HOUSE + "/app-n/api/v8/agent/mls/listingProperties?"
            action.params["type"] = if (listType == 1) "brokerage" else "agent"
            // Returns null, so no extra params map is handed back to the delegate.
            return null
        }

        override fun addDataList(json: JSONObject, data: List<BaseModel>, from: Int, params: Map<String, Any>) {
            super.addDataList(json, data, from, params)
            // The header goes in after super has added the rows, and only when from is 0 and the
            // page has rows, so an empty result shows no header. The same header object is
            // inserted on every such load.
            if (from == 0 && data.isNotEmpty()) adapter.data.add(0, if (listType == 0) countModel else companyCountModel)
        }
    }
}
