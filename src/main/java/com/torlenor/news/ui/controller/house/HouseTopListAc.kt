/*
 * Shows the user's pinned listings in two tabs, one list each for sale and lease, each run by its
 * own refresh delegate that loads from the promoted-properties endpoint. Both delegates start
 * loading in initViews. Switching tabs only toggles which refresh layout is visible, and onResume
 * refreshes just the list of the selected tab. Each delegate parses the response's "data" array
 * into HouseRecommendItem rows and, when loadType is 0 and rows came back, puts a TopCountItem
 * header first. The edit and add buttons open the house list activity, tagged by the current tab.
 */
package com.torlenor.news.ui.controller.house

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.basic.listview.RefreshRecyclerDelegate
import com.torlenor.news.databinding.PageHouseTopListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.house.HouseRecommendItem
import com.torlenor.news.model.house.TopCountItem
import com.torlenor.news.ui.cell.house.HouseRecommendCell
import com.torlenor.news.ui.cell.house.TopCountCell
import com.torlenor.news.ui.view.TabsView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

import org.json.JSONObject

class HouseTopListAc : BaseAc<PageHouseTopListBinding, NoViewModel>() {
    private lateinit var tabsView: TabsView
    /**
     * Indexed by tab position, so index 0 and 1 must stay aligned with the tab order and with
     * refreshRecyclerDelegates.
     */
    private var listViews: Array<RefreshLayout> = arrayOf()
    /**
     * One delegate per tab, in the same order as listViews, because onResume indexes this array
     * with tabsView.selected.
     */
    private var refreshRecyclerDelegates: Array<RefreshRecyclerDelegate<*>> = arrayOf()
    override fun initViews(bundle: Bundle?) {
        setTitle("我的置顶")
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE

        val btnEdit = findViewById<View>(R.id.btnEdit)
        btnEdit.onSafeClick { gotoTop() }
        // Starts on tab 0. A tab change only calls changeTab, which shows or hides lists that
        // already hold data, so no reload happens here.
        tabsView = TabsView(
            arrayOf<View>(findViewById(R.id.llTab0), findViewById(R.id.llTab1)),
            arrayOf<TextView>(findViewById(R.id.tvTab0), findViewById(R.id.tvTab1))
        ).init(0).setOnTabChangedListener(object : TabsView.OnTabChangedListener {
            override fun onTabSelected(position: Int) {
                changeTab(position)
            }
        })
        listViews = arrayOf(
            findViewById<View>(R.id.refreshLayout) as RefreshLayout,
            findViewById<View>(R.id.refreshLayout1) as RefreshLayout
        )

        // The final argument becomes transactionType, and loadAction maps it to "sale" (0) or
        // "lease" (1).
        refreshRecyclerDelegates = arrayOf(
            MyRefreshListDelegate(
                this, listViews[0], findViewById<View>(R.id.listView) as RecyclerView,
                ListAdapter(this),
                findViewById<View>(R.id.rlEmpty) as ViewGroup, 0
            ),
            MyRefreshListDelegate(
                this, listViews[1], findViewById<View>(R.id.listView1) as RecyclerView,
                ListAdapter(this), findViewById<View>(R.id.rlEmpty1) as ViewGroup, 1
            )
        )
        // Both tabs load up front, so the hidden tab already has data when the user switches to
        // it.
        for (item in refreshRecyclerDelegates) {
            item.startLoad()
        }

        findViewById<View>(R.id.btnAdd).setOnClickListener { gotoTop() }
        findViewById<View>(R.id.btnAdd2).setOnClickListener { gotoTop() }
        // Hides the second list so the visible list matches the initial tab 0 selection.
        changeTab(0)
    }

    /**
     * Tags the launch with intent_from 11 when tab 0 is selected and 12 otherwise.
     */
    private fun gotoTop() {
        val source = Intent(this, ProjectUtil.inst().houseListAc)
        if (tabsView.selected == 0) {
            source.putExtra("intent_from", 11)
        } else {
            source.putExtra("intent_from", 12)
        }
        startActivity(source)
    }

    private fun changeTab(position: Int) {
        for (i in listViews.indices) {
            (listViews[i] as View).visibility = if (position == i) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only the visible tab's list. For example, coming back from the house list while
        // on tab 1 refreshes only the lease list.
        refreshRecyclerDelegates[tabsView.selected].refresh()
    }

    /**
     * Registers the row cell and the count-header cell. The click handler ignores anything that
     * isn't a HouseRecommendItem, so tapping the header does nothing.
     */
    private inner class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf<BaseCell<*, *>>(HouseRecommendCell(c), TopCountCell(c))
            val adapter = this
            setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                if (item is HouseRecommendItem) {
                    UIUtils.openHouseDetail(
                        this@HouseTopListAc,
                        item.listingId,
                        null,
                        "app_toplist"
                    )
                }
            }
        }
    }

    private inner class MyRefreshListDelegate(
        activity: Activity, refreshLayout: RefreshLayout,
        listView: RecyclerView, adapter: BaseRecyclerAdapter<BaseModel, *>,
        emptyView: ViewGroup, private val transactionType: Int
    ) : RefreshRecyclerDelegate<BaseModel>(
        activity, refreshLayout, listView, adapter, emptyView
    ) {
        /**
         * Built once per delegate and re-inserted on each qualifying load, carrying this tab's
         * transactionType.
         */
        private val countModel: TopCountItem

        init {
            countModel = TopCountItem()
            countModel.transactionType = transactionType
        }

        override fun init() {
            // The divider has a start inset of 0, an end inset of 15dp, and a thickness of 0.5dp
            // in gray_f2, and it is given HouseRecommendItem as its item type.
            dividerStartWidth = getDp(15)
            dividerEndWidth = dividerStartWidth
            val dd = 0.5f
            listView.addItemDecoration(
                RecyclerViewTypeDivider(
                    activity, adapter, 0, dividerEndWidth, getDp(dd), R.color.gray_f2,
                    HouseRecommendItem::class.java
                )
            )
        }

        override fun addDataList(
            json: JSONObject, list: List<BaseModel>,
            loadType: Int, extendObjects: Map<String, Any>
        ) {
            super.addDataList(json, list, loadType, extendObjects)
            // Insert the count header at the top of a freshly loaded, non-empty list
            if (loadType == 0 && list.isNotEmpty()) {
                // This runs after super has added the rows, so index 0 puts the header above them.
                // An empty result gets no header.
                adapter.data.add(0, countModel)
            }
        }

        override fun loadAction(
            action: Action, pageIndex: Int,
            isFirstLoad: Boolean
        ): MutableMap<String, Any>? {
            // The query is always type=top with inDays=90. No extra map is returned.
            action.url = API.URL_HOUSE + "/app-n/api/v8/agent/mls/promotedProperties?type=top&inDays=90"
            // A value of 1 means "lease". Any other value, here 0, means "sale".
            action.params["transactionType"] =
                if (transactionType == 1) "lease" else "sale"
            return null
        }

        override fun loadedData(
            json: JSONObject, pageIndex: Int,
            extendObjects: Map<String, Any>
        ): MutableList<BaseModel> {
            // Each element of "data" becomes one HouseRecommendItem, in array order.
            val arr = Strings.getArray(json, "data")
            val list = mutableListOf<BaseModel>()
            for (i in 0 until arr.length()) {
                val item = HouseRecommendItem()
                item.parseJson(Strings.getJson(arr, i))
                list.add(item)
            }
            return list
        }
    }
}
