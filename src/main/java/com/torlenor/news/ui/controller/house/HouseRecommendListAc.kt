/*
 * Shows the agent's recommended listings in two tabs, sale for tab 0 and lease for tab 1, with one
 * refreshable list per tab. Both delegates call the promotedProperties endpoint and differ only in
 * transactionType. Each response's extra.recommendSummary is parsed into one shared
 * RecommendCountItem. Its remain value turns the edit button on or off, fills two total labels,
 * and the same header object is placed first in whichever list loaded from 0. The edit and add
 * buttons open the house list screen with an intent_from code chosen from the selected tab.
 */
package com.torlenor.news.ui.controller.house

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.view.shape.ShapeBgRelative
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.basic.listview.RefreshRecyclerDelegate
import com.torlenor.news.databinding.PageHouseRecommendListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.house.HouseRecommendItem
import com.torlenor.news.model.house.RecommendCountItem
import com.torlenor.news.ui.cell.house.HouseRecommendCell
import com.torlenor.news.ui.cell.house.RecommendCountCell
import com.torlenor.news.ui.view.TabsView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

import org.json.JSONObject

class HouseRecommendListAc : BaseAc<PageHouseRecommendListBinding, NoViewModel>() {
    /**
     * Null until initViews runs; gotoRecommend and onResume dereference it with !!, so both need
     * initViews to have run first.
     */
    private var tabsView: TabsView? = null
    private var listViews: Array<RefreshLayout> = arrayOf()
    private var refreshRecyclerDelegates: Array<RefreshRecyclerDelegate<*>> = arrayOf()
    /**
     * A single header is shared by both tabs, so whichever tab loads last overwrites the remain
     * count shown in both lists.
     */
    private val countModel = RecommendCountItem()
    /**
     * Mirrors the edit button's enabled look; set only through setEditButton.
     */
    private var canRecommend = false

    override fun initViews(savedInstanceState: Bundle?) {
        title = "我的推荐"
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE
        // The edit button starts disabled until a response reports remain above 0.
        setEditButton(false)

        // Only the edit button checks canRecommend; btnAdd and btnAdd2 below call gotoRecommend
        // without the check.
        findViewById<View>(R.id.btnEdit).onSafeClick {
            if (canRecommend) gotoRecommend()
        }
        val btnArray: Array<View> = arrayOf(findViewById(R.id.llTab0), findViewById(R.id.llTab1))
        val btnTextArray: Array<TextView> = arrayOf(findViewById(R.id.tvTab0), findViewById(R.id.tvTab1))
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
        // Both tabs load right away, and either response may update the shared header and the edit
        // button.
        refreshRecyclerDelegates.forEach { it.startLoad() }

        findViewById<View>(R.id.btnAdd).onSafeClick {
            gotoRecommend()
        }
        findViewById<View>(R.id.btnAdd2).onSafeClick {
            gotoRecommend()
        }
        // Must match init(0) so the visible list matches tabsView.selected, which onResume and
        // gotoRecommend read.
        changeTab(0)
    }

    /**
     * Puts intent_from 11 when tab 0 (sale) is selected and 12 for any other tab, then starts
     * whatever class ProjectUtil gives as houseListAc.
     */
    private fun gotoRecommend() {
        val intent = Intent(this, ProjectUtil.inst().houseListAc)
        if (tabsView!!.selected == 0) intent.putExtra("intent_from", 11)
        else intent.putExtra("intent_from", 12)
        startActivity(intent)
    }

    /**
     * Stores the flag, then recolors btnEdit: accentLight background, orange icon and accent text
     * when enabled; tertiaryGrey background, disabled icon and primaryGrey text when not.
     */
    private fun setEditButton(isEdit: Boolean) {
        canRecommend = isEdit
        val relative = findViewById<ShapeBgRelative>(R.id.btnEdit)
        val img = findViewById<ImageView>(R.id.ivEdit)
        val text = findViewById<TextView>(R.id.tvEdit)
        if (canRecommend) {
            relative.shapeBg.setSolidColor(ContextCompat.getColor(this, R.color.accentLight))
            img.setImageResource(R.drawable.icon_add_orange)
            text.setTextColor(ContextCompat.getColor(this, R.color.accent))
        } else {
            relative.shapeBg.setSolidColor(ContextCompat.getColor(this, R.color.tertiaryGrey))
            img.setImageResource(R.drawable.icon_add_disable)
            text.setTextColor(ContextCompat.getColor(this, R.color.primaryGrey))
        }
    }

    /**
     * Shows the list at index and hides every other one; an index outside the array hides them
     * all.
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
        // Reloads only the selected tab. Coming back from the recommend screen, this refetches
        // recommendSummary, so remain and the edit button update.
        refreshRecyclerDelegates[tabsView!!.selected].refresh()
    }

    private inner class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf(HouseRecommendCell(c), RecommendCountCell(c))
            // Only HouseRecommendItem rows open the detail screen, tagged "app_reclist"; taps on
            // the count header do nothing.
            setOnItemClickListener { adapter, _, position ->
                when (val item = getItem(position)) {
                    is HouseRecommendItem -> UIUtils.openHouseDetail(this@HouseRecommendListAc, item.listingId, null, "app_reclist")
                }
            }
        }
    }

    /**
     * transactionType 1 requests "lease"; any other value requests "sale".
     */
    private inner class MyRefreshListDelegate(activity: Activity, refreshLayout: RefreshLayout, listView: RecyclerView, adapter: BaseRecyclerAdapter<BaseModel, *>, emptyView: ViewGroup, private val transactionType: Int) : RefreshRecyclerDelegate<BaseModel>(activity, refreshLayout, listView, adapter, emptyView) {
        override fun init() {
            dividerStartWidth = getDp(15)
            dividerEndWidth = dividerStartWidth
            listView.addItemDecoration(RecyclerViewTypeDivider(activity, adapter, 0, dividerEndWidth, getDp(0.5f),
                R.color.gray_f2, HouseRecommendItem::class.java))
        }

        /**
         * Every element of "data" becomes a HouseRecommendItem. If extra.recommendSummary exists,
         * it refills the shared header: remain 3 enables the edit button and sets both tvTotal and
         * tvTotal1 to "3", while remain 0 disables it. If either object is missing, the header,
         * button and labels keep their previous values.
         */
        override fun loadedData(json: JSONObject, from: Int, params: Map<String, Any>): List<BaseModel> {
            val array = Strings.getArray(json, "data")
            val items = ArrayList<BaseModel>()
            for (i in 0 until array.length()) {
                val item = HouseRecommendItem()
                item.parseJson(Strings.getJson(array, i))
                items.add(item)
            }
            Strings.getJson(json, "extra")?.let {
                Strings.getJson(it, "recommendSummary")?.let { json ->
                    countModel.parseJson(json)
                    setEditButton(countModel.remain > 0)
                    findViewById<TextView>(R.id.tvTotal).text = countModel.remain.toString()
                    findViewById<TextView>(R.id.tvTotal1).text = countModel.remain.toString()
                }
            }
            return items
        }

        override fun loadAction(action: Action, from: Int, isLoadMore: Boolean): Map<String, Any>? {
            // The query string already has type=recommend; transactionType goes through
            // action.params, and returning null hands no extra params back.
            action.url = API.URL_HOUSE + "/app-n/api/v8/agent/mls/promotedProperties?type=recommend"
            action.params["transactionType"] = if (transactionType == 1) "lease" else "sale"
            return null
        }

        override fun addDataList(json: JSONObject, data: List<BaseModel>, from: Int, params: Map<String, Any>) {
            super.addDataList(json, data, from, params)
            // Inserted only after super has added the rows, when from is 0 and the page has rows.
            // Both tabs insert the same countModel object, so an edit to it shows in both lists.
            if (from == 0 && data.isNotEmpty()) adapter.data.add(0, countModel)
        }
    }
}
