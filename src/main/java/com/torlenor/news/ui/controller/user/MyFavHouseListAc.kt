/*
 * Shows the user's favorite houses in two tabs, sale listings and lease listings. Each tab has a
 * RefreshRecyclerDelegate that loads the whole list from its favorites endpoint and a cell adapter
 * that draws it. Tapping an item opens its detail page, or an alert when the item is disabled; a
 * long press offers a single unfavorite request. An edit mode, toggled from the title bar, shows
 * checkboxes, records the picks in checkedMap and sends one batch delete for the current tab.
 * After each load or delete, refreshData updates the tab count and adds an empty placeholder when
 * needed, and refreshSelect brings the select-all box and the cancel button in line with
 * checkedMap.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.basic.listview.RefreshRecyclerDelegate
import com.torlenor.news.databinding.PageFavHouseListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.house.HouseEmptyItem
import com.torlenor.news.model.house.HouseExtItem
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.ui.cell.house.HouseEmptyCell
import com.torlenor.news.ui.cell.house.HouseFavCell
import com.torlenor.news.ui.cell.house.RentalCell
import com.torlenor.news.ui.controller.house.RentalDetailAc
import com.torlenor.news.ui.view.TabsViewO
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils

import org.json.JSONObject

/**
 * Every per-tab array here (listViews, adapters, refreshRecyclerDelegates, tvTabCountViews) is
 * indexed by the tab position returned from tabsViewO.getSelected(), so all of them must keep the
 * same order and length.
 */
class MyFavHouseListAc : BaseAc<PageFavHouseListBinding, NoViewModel>() {
    companion object {
        /**
         * TYPE_SALE and TYPE_RENTAL serve both as values of the INTENT_INT_TYPE extra and as tab
         * indexes into the per-tab arrays.
         */
        const val TYPE_SALE = 0
        const val TYPE_RENTAL = 1
        /**
         * Read once in initViews to choose the starting tab; a missing extra falls back to
         * TYPE_SALE.
         */
        const val INTENT_INT_TYPE = "intent_int_type"
    }

    private lateinit var tabsViewO: TabsViewO
    /**
     * Stays empty until initViews fills it, so changeTab only does real work after initViews has
     * assigned these arrays.
     */
    private var listViews: Array<View> = arrayOf()

    private var adapters = arrayOf<BaseRecyclerCellAdapter>()
    /**
     * Delegates are matched to adapters by index; changeEditMode and onResume only act on the
     * delegate of the selected tab.
     */
    private var refreshRecyclerDelegates = arrayOf<RefreshRecyclerDelegate<*>>()

    private var tvEdit: TextView? = null
    private var llTab: View? = null
    private var btnCancelFav: ShapeBgTextView? = null

    /**
     * While true, item taps toggle selection instead of opening details, long presses are refused,
     * pull-to-refresh is off, and onResume skips its reload.
     */
    private var isEditMode = false
    /**
     * An item counts as checked when its key is present; only true is ever stored. The map is
     * cleared on every edit-mode change and after a successful batch delete, so it only holds
     * items from the tab in use.
     */
    private val checkedMap: MutableMap<BaseModel, Boolean> = HashMap()

    private var tvTabCountViews: Array<TextView> = arrayOf()

    override fun initViews(bundle: Bundle?) {
        // Read before the tabs are built; it is applied after both delegates have started loading.
        val initType = intent.getIntExtra(INTENT_INT_TYPE, TYPE_SALE)

        findViewById<View>(R.id.titleVDiv).setVisibility(View.GONE)
        llTab = findViewById(R.id.llTabAll)
        // Tab clicks go through changeTab, which switches list visibility and the count text size.
        tabsViewO = TabsViewO(
            arrayOf<View>(findViewById(R.id.llTab0), findViewById(R.id.llTab1)),
            arrayOf<TextView>(findViewById(R.id.tvTab0), findViewById(R.id.tvTab1))
        ).init(0).setOnTabChangedListener(object : TabsViewO.OnTabChangedListener {
            override fun onTabSelected(position: Int) {
                changeTab(position)
            }
        })
        tvTabCountViews = arrayOf(findViewById(R.id.tvTabCount0), findViewById(R.id.tvTabCount1))

        tvEdit = findViewById(R.id.titleTvEdit)
        // The same button enters and leaves edit mode; refreshCanEdit keeps it enabled in edit
        // mode so the user can always leave.
        tvEdit?.setOnClickListener { changeEditMode(!isEditMode) }

        btnCancelFav = findViewById(R.id.btnCancelFav)
        // Enabled only when something is checked (see refreshSelect); it asks for confirmation
        // before sending anything.
        btnCancelFav?.setOnClickListener {
            val popConfirm = PopConfirm(
                this@MyFavHouseListAc, "确认 - 取消收藏",
                "确认要取消收藏选择的房源吗？"
            )
            popConfirm.setOkClickListener {
                // The sale tab holds only HouseExtItem entries plus the empty placeholder, and
                // getHouseList keeps placeholders out of checkedMap, so every checked key can be
                // cast here.
                if (tabsViewO.getSelected() == TYPE_SALE) {
                    val ids = mutableListOf<String>()
                    for (item in checkedMap.keys) {
                        val mdl = item as HouseExtItem
                        ids += mdl.listingId
                    }
                    val url = API.URL_HOUSE + "/api/v7/user/favorites/sale-listings:batchDelete?origin=app"

                    val params: MutableMap<String, Any?>? = HashMap()
                    params!!["mls"] = ids.toTypedArray()

                    AppClient.postJson(url, params, object : JsonCallback() {
                        // Runs only when the request succeeds; on failure the list and the
                        // selection stay unchanged.
                        override fun success(status: Int, resp: JSONObject) {
                            // remove from data list
                            val adapter = adapters[tabsViewO.getSelected()]
                            for (item in checkedMap.keys) {
                                adapter.data.remove(item)
                            }
                            checkedMap.clear()
                            adapter.notifyDataSetChanged()

                            // Recomputes the tab count after removal and adds the empty
                            // placeholder if the list is now empty.
                            refreshData(tabsViewO.getSelected())
                            refreshSelect()
                        }
                    })
                } else {
                    // The lease tab mixes two kinds of items, so ids are split by type:
                    // HouseExtItem ids go under "mls" and RentalItem ids under "landlord". Two
                    // HouseExtItem and one RentalItem, for example, send two mls ids and one
                    // landlord id.
                    val ids = mutableListOf<String>()
                    val landlordIds = mutableListOf<String>()
                    for (item in checkedMap.keys) {
                        if (item is HouseExtItem) {
                            ids += item.listingId
                        } else if (item is RentalItem) {
                            landlordIds += item.id
                        }
                    }
                    val url = API.URL_HOUSE + "/api/v7/user/favorites/lease-listings:batchDelete?origin=app"

                    val params: MutableMap<String, Any?>? = HashMap()
                    // A key is sent only when it has ids, so a selection of rental items alone
                    // sends no "mls" key.
                    if (ids.size > 0) {
                        params!!["mls"] = ids.toTypedArray()
                    }
                    if (landlordIds.size > 0) {
                        params!!["landlord"] = landlordIds.toTypedArray()
                    }

                    AppClient.postJson(url, params!!, object : JsonCallback() {
                        override fun success(status: Int, resp: JSONObject) {
                            // remove from data list
                            val adapter = adapters[tabsViewO.getSelected()]
                            for (item in checkedMap.keys) {
                                adapter.data.remove(item)
                            }
                            checkedMap.clear()
                            adapter.notifyDataSetChanged()

                            refreshData(tabsViewO.getSelected())
                            refreshSelect()
                        }
                    })
                }
            }
            popConfirm.show()
        }

        // select all
        findViewById<View>(R.id.btnChange).setOnClickListener {
            // The placeholder is excluded, so the toggle compares against real items only.
            val allHouseList = getHouseList()

            // toggle select
            if (checkedMap.size < allHouseList.size) {
                for (houseModel in allHouseList) {
                    checkedMap[houseModel] = true
                }
            } else {
                checkedMap.clear()
            }

            // refresh all items
            val adapter = adapters[tabsViewO.getSelected()]
            // Rebinds every row so each checkbox reflects checkedMap; the adapters' payload
            // overload reads checkedMap directly and does not read the payload value.
            adapter.notifyItemRangeChanged(
                0,
                adapter.itemCount,
                !checkedMap.isEmpty()
            )

            // refresh selected
            refreshSelect()
        }

        // Index 0 is the sale list and index 1 the lease list, matching the delegates built below.
        listViews = arrayOf(findViewById<View>(R.id.listView1), findViewById<View>(R.id.listView2))

        // item click event
        val itemClickListerner = BaseRecyclerAdapter.OnItemClickListener { adapter: BaseRecyclerAdapter<BaseModel, *>, view: View, position: Int ->
            val item = adapter.getItem(position)

            // The order of the branches matters: edit mode is checked first, so items are never
            // opened while selecting. Placeholder items match no branch and do nothing.
            when {
                isEditMode -> {
                    // edit mode
                    if (item is HouseExtItem || item is RentalItem) {
                        // A missing key reads as null, and comparing against true treats it as
                        // unchecked without a null check.
                        val isChecked = true == checkedMap[item]
                        if (isChecked) {
                            checkedMap.remove(item)
                        } else {
                            checkedMap[item] = true
                        }

                        // A single-row notify with a payload redraws only the checkbox of that
                        // row.
                        adapter.notifyItemChanged(position, !isChecked)

                        refreshSelect()
                    }
                }
                item is RentalItem -> {
                    if (item.disabled) {
                        val popAlert = PopAlert(this@MyFavHouseListAc, "房源下市了~", "抱歉，您收藏的房源下市了。目前访问不了房源详情了~")
                        popAlert.show()
                    } else if (item.isMls) {
                        UIUtils.openHouseDetail(this@MyFavHouseListAc, item.referenceId, null, "app_fav")
                    } else {
                        val bundle = Bundle()
                        bundle.putString("intent_id", item.id)
                        bundle.putString("intent_source", "app_fav")
                        val intent = Intent(this@MyFavHouseListAc, RentalDetailAc::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                item is HouseExtItem -> {
                    if (item.disabled) {
                        val popAlert = PopAlert(this@MyFavHouseListAc, "房源下市了~", "抱歉，您收藏的房源下市了。目前访问不了房源详情了~")
                        popAlert.show()
                    } else {
                        UIUtils.openHouseDetail(this@MyFavHouseListAc, item.listingId, null, "app_fav")
                    }
                }
            }
        }
        // long click event
        val itemLongClickListerner = BaseRecyclerAdapter.OnItemLongClickListener<BaseModel> { mdlAdapter, view, position ->
            if (isEditMode) {
                // edit mode
                return@OnItemLongClickListener false
            } else {
                // normal mode
                val item = mdlAdapter.getItem(position)

                // Returns true when a menu was shown and false for the placeholder, which has no
                // delete action.
                when {
                    item is RentalItem -> {
                        // show popup menu
                        val longMenu = PopupMenu(this@MyFavHouseListAc, view)
                        longMenu.menuInflater.inflate(R.menu.popup_menu_delete, longMenu.menu)
                        val menuDel = longMenu.menu.getItem(0)
                        menuDel.title = "取消收藏"

                        longMenu.setOnMenuItemClickListener {
                            // A RentalItem is always a landlord entry, so it is always sent to the
                            // lease endpoint under "landlord".
                            val url = API.URL_HOUSE + "/api/v7/user/favorites/lease-listings:batchDelete?origin=app"

                            val params: MutableMap<String, Any?>? = HashMap()
                            params!!["landlord"] = arrayOf((item as RentalItem).id)

                            AppClient.postJson(url, params, object : JsonCallback() {
                                override fun success(status: Int, resp: JSONObject) {
                                    // remove from data list
                                    val index = mdlAdapter.data.indexOf(item)
                                    if (index >= 0) {
                                        mdlAdapter.data.removeAt(index)
                                        mdlAdapter.notifyItemRemoved(index)
                                        // Rebinds the rows that shifted up. Removing index 1 from
                                        // a list that held 5 items leaves 4, so rows 1 to 3 are
                                        // rebound through the range (1, 3).
                                        mdlAdapter.notifyItemRangeChanged(index, mdlAdapter.data.size - index)
                                    }

                                    // Uses the tab selected when the response arrives, which can
                                    // differ from the tab the item came from if the user switched
                                    // tabs in the meantime.
                                    refreshData(tabsViewO.getSelected())
                                }
                            })

                            true
                        }
                        longMenu.show()
                        true
                    }
                    item is HouseExtItem -> {
                        // show popup menu
                        val longMenu = PopupMenu(this@MyFavHouseListAc, view)
                        longMenu.menuInflater.inflate(R.menu.popup_menu_delete, longMenu.menu)
                        val menuDel = longMenu.menu.getItem(0)
                        menuDel.title = "取消收藏"

                        longMenu.setOnMenuItemClickListener {
                            // A HouseExtItem can be on either tab, so the endpoint is chosen from
                            // the selected tab while its id always goes under "mls".
                            val url = API.URL_HOUSE + "/api/v7/user/favorites/" +
                                    (if (tabsViewO.getSelected() == TYPE_SALE) "sale-listings" else "lease-listings") +
                                    ":batchDelete?origin=app"

                            val params: MutableMap<String, Any?>? = HashMap()
                            params!!["mls"] = arrayOf((item as HouseExtItem).listingId)

                            AppClient.postJson(url, params, object : JsonCallback() {
                                override fun success(status: Int, resp: JSONObject) {
                                    // remove from data list
                                    val index = mdlAdapter.data.indexOf(item)
                                    if (index >= 0) {
                                        mdlAdapter.data.removeAt(index)
                                        mdlAdapter.notifyItemRemoved(index)
                                        mdlAdapter.notifyItemRangeChanged(index, mdlAdapter.data.size - index)
                                    }

                                    refreshData(tabsViewO.getSelected())
                                }
                            })

                            true
                        }
                        longMenu.show()
                        true
                    }
                    else -> false
                }
            }
        }

        // 在售房源适配器
        val adapter1 = ListCellAdapter(this@MyFavHouseListAc)
        adapter1.setOnItemClickListener(itemClickListerner)
        adapter1.setOnItemLongClickListener(itemLongClickListerner)

        // Both delegates are created before adapters and refreshRecyclerDelegates are assigned,
        // but their addDataList callbacks call refreshData, which indexes adapters. startLoad is
        // called only after the assignment below.
        val refreshRecyclerDelegate1 = object : RefreshRecyclerDelegate<BaseModel>(this@MyFavHouseListAc, listViews[0], adapter1) {
            override fun init() {
                // The whole favorites list arrives in one request, so paging is turned off.
                disableLoadMore()

                dividerStartWidth = getDp(15)
                dividerEndWidth = dividerStartWidth
                // The divider widths are set before super.init(); changeEditMode later assumes
                // that divider is item decoration 0 of the list.
                super.init()
            }

            override fun loadAction(action: Action, page: Int, refresh: Boolean): Map<String, Any>? {
                action.url = (API.URL_HOUSE + "/app-n/api/v8/user/favorites/sale-listings?origin=app")

                // Returning null sends no extra parameters; the page number is not used.
                return null
            }

            override fun loadedData(resp: JSONObject, page: Int, params: Map<String, Any>): MutableList<BaseModel> {
                val dataList = mutableListOf<BaseModel>()
                val dataArr = Strings.getArray(resp, "data")
                val dataLength = dataArr.length()
                for (ii in 0 until dataLength) {
                    val item = HouseExtItem()
                    item.parseJson(Strings.getJson(dataArr, ii))
                    dataList.add(item)
                }
                return dataList
            }

            // Lets the base class add the rows first, then updates the sale count and placeholder
            // from the new data.
            override fun addDataList(resp: JSONObject, list: List<BaseModel>, page: Int, params: Map<String, Any>) {
                super.addDataList(resp, list, page, params)
                refreshData(TYPE_SALE)
            }
        }

        // 出租房源适配器
        val adapter2 = RentalListCellAdapter(this@MyFavHouseListAc)
        adapter2.setOnItemClickListener(itemClickListerner)
        adapter2.setOnItemLongClickListener(itemLongClickListerner)

        val refreshRecyclerDelegate2 = object : RefreshRecyclerDelegate<BaseModel>(this@MyFavHouseListAc, listViews[1], adapter2) {
            override fun init() {
                disableLoadMore()

                dividerStartWidth = getDp(15)
                dividerEndWidth = dividerStartWidth
                super.init()
            }

            override fun loadAction(action: Action, page: Int, refresh: Boolean): Map<String, Any>? {
                action.url = (API.URL_HOUSE + "/app-n/api/v8/user/favorites/lease-listings?origin=app")

                return null
            }

            override fun loadedData(resp: JSONObject, page: Int, params: Map<String, Any>): MutableList<BaseModel> {
                val dataList = mutableListOf<BaseModel>()
                val dataArr = Strings.getArray(resp, "data")
                val dataLength = dataArr.length()
                for (ii in 0 until dataLength) {
                    val itemJson = Strings.getJson(dataArr, ii)
                    val source = Strings.getString(itemJson, "source")
                    // The "source" field picks the model: "landlord" makes a RentalItem and "mls"
                    // makes a HouseExtItem. Entries with any other source, or none, are dropped.
                    if ("landlord" == source) {
                        val item = RentalItem()
                        item.parseJson(itemJson)
                        dataList.add(item)
                    } else if ("mls" == source) {
                        val item = HouseExtItem()
                        item.parseJson(itemJson)
                        dataList.add(item)
                    }
                }

                return dataList
            }

            override fun addDataList(resp: JSONObject, list: List<BaseModel>, page: Int, params: Map<String, Any>) {
                super.addDataList(resp, list, page, params)
                refreshData(TYPE_RENTAL)
            }
        }

        // Must be assigned before startLoad, because refreshData and changeEditMode read these
        // arrays.
        adapters = arrayOf(adapter1, adapter2)
        refreshRecyclerDelegates = arrayOf(refreshRecyclerDelegate1, refreshRecyclerDelegate2)

        // 循环启动刷新处理
        for (item in refreshRecyclerDelegates) {
            item.startLoad()
        }

        // Makes the first list visible and the second hidden before any tab switch; setSelected
        // then moves to the requested tab.
        changeTab(0)
        tabsViewO.setSelected(initType)
        // Called last because it reads refreshRecyclerDelegates and adapters. It also sets the
        // title, hides the bottom bar and fills in the cancel button's text.
        changeEditMode(false)
    }

    /**
     * Sale-tab adapter: HouseFavCell draws favorites and HouseEmptyCell the placeholder, with the
     * edit-mode checkbox layered on top.
     */
    private inner class ListCellAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf(HouseFavCell(c), HouseEmptyCell(c))
        }

        /**
         * Shows a checkbox that mirrors checkedMap on a plain white background in edit mode.
         * Outside edit mode it hides the checkbox and restores the selectable background. Other
         * view holders are left alone.
         */
        private fun onCheckChange(position: Int, vh: BaseRecyclerAdapter.ViewHolder) {
            if (vh is HouseFavCell.HouseExtViewHolder) {
                val item = getItem(position) as HouseExtItem

                if (isEditMode) {
                    vh.llMain?.setBackgroundResource(R.color.white)

                    if (true == checkedMap[item]) {
                        vh.ivChange?.setImageResource(R.drawable.checkbox_active)
                    } else {
                        vh.ivChange?.setImageResource(R.drawable.checkbox_default)
                    }

                    vh.ivChange?.setVisibility(View.VISIBLE)
                } else {
                    vh.llMain?.setBackgroundResource(R.drawable.listview_item_selector)
                    vh.ivChange?.setVisibility(View.GONE)
                }
            }
        }

        /**
         * Partial rebinds, such as those from select-all and toggling, only refresh the checkbox
         * state and leave the rest of the row alone.
         */
        override fun onBindViewHolder(position: Int, vh: BaseRecyclerAdapter.ViewHolder, payloads: List<Any>) {
            onCheckChange(position, vh)
        }

        override fun onBindedViewHolder(position: Int, vh: BaseRecyclerAdapter.ViewHolder) {
            // Applies the checkbox state after the base bind, so the edit-mode background
            // overrides whatever the cell set.
            super.onBindedViewHolder(position, vh)
            onCheckChange(position, vh)

            // empty cell
            if (vh is HouseEmptyCell.VHHouseHeader) {
                vh.tvContent?.text = "还没有收藏的房源"
            }
        }
    }

    /**
     * Lease-tab adapter: like ListCellAdapter, but it also draws landlord rentals with RentalCell.
     */
    private inner class RentalListCellAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf(RentalCell(c), HouseFavCell(c), HouseEmptyCell(c))
        }

        private fun onCheckChange(position: Int, vh: BaseRecyclerAdapter.ViewHolder) {
            if (vh is HouseFavCell.HouseExtViewHolder) {
                val item = getItem(position) as HouseExtItem

                if (isEditMode) {
                    vh.llMain?.setBackgroundResource(R.color.white)

                    if (true == checkedMap[item]) {
                        vh.ivChange?.setImageResource(R.drawable.checkbox_active)
                    } else {
                        vh.ivChange?.setImageResource(R.drawable.checkbox_default)
                    }

                    vh.ivChange?.setVisibility(View.VISIBLE)
                } else {
                    vh.llMain?.setBackgroundResource(R.drawable.listview_item_selector)
                    vh.ivChange?.setVisibility(View.GONE)
                }
            } else if (vh is RentalCell.VH) {
                val item = getItem(position) as RentalItem

                if (isEditMode) {
                    vh.llMain?.setBackgroundResource(R.color.white)

                    if (true == checkedMap[item]) {
                        vh.ivChange?.setImageResource(R.drawable.checkbox_active)
                    } else {
                        vh.ivChange?.setImageResource(R.drawable.checkbox_default)
                    }

                    vh.ivChange?.setVisibility(View.VISIBLE)
                } else {
                    vh.llMain?.setBackgroundResource(R.drawable.listview_item_selector)
                    vh.ivChange?.setVisibility(View.GONE)
                }
            }
        }

        override fun onBindViewHolder(position: Int, vh: BaseRecyclerAdapter.ViewHolder, payloads: List<Any>) {
            onCheckChange(position, vh)
        }

        override fun onBindedViewHolder(position: Int, vh: BaseRecyclerAdapter.ViewHolder) {
            super.onBindedViewHolder(position, vh)
            onCheckChange(position, vh)

            // empty cell
            if (vh is HouseEmptyCell.VHHouseHeader) {
                vh.tvContent?.text = "还没有收藏的房源"
            }
        }
    }

    /**
     * switch tab
     */
    private fun changeTab(selectedIndex: Int) {
        // Bounded by listViews.size and indexing tvTabCountViews by the same value, so both arrays
        // need equal length.
        for (it in 0 until listViews.size) {
            if (selectedIndex == it) {
                tvTabCountViews[it].textSize = 14F // sp
                listViews[it].visibility = View.VISIBLE
            } else {
                tvTabCountViews[it].textSize = 13F // sp
                listViews[it].visibility = View.GONE
            }
        }

        // The new tab may be empty, so the edit button's enabled state is recomputed for it.
        refreshCanEdit()
    }

    /**
     * Builds the list of selectable items from the current tab by dropping the empty placeholder,
     * so counts and select-all only see real favorites.
     */
    private fun getHouseList(): List<BaseModel> {
        val list = mutableListOf<BaseModel>()
        // all house items
        for (model in (adapters[tabsViewO.getSelected()]).data) {
            if (model is HouseExtItem || model is RentalItem) {
                list += model
            }
        }

        return list
    }

    fun refreshSelect() {
        val ivChangeAll = findViewById<ImageView>(R.id.ivChangeAll)

        val selectCount = checkedMap.size
        val selectTotal = getHouseList().size

        // Marks select-all only when something is checked and the selection covers every item.
        // With 3 items and 3 checked it shows active; with none of either it stays default.
        if (selectCount != 0 && selectCount >= selectTotal) {
            ivChangeAll.setImageResource(R.drawable.checkbox_active)
        } else {
            ivChangeAll.setImageResource(R.drawable.checkbox_default)
        }

        // The button label carries the current selection count.
        val tvTitle = "取消收藏($selectCount)"
        btnCancelFav!!.text = tvTitle

        val shapeBg = btnCancelFav!!.shapeBg
        // With no selection the button is disabled and given the first solidColor value; otherwise
        // it is enabled with the second.
        if (selectCount == 0) {
            btnCancelFav!!.isEnabled = false
            shapeBg.solidColor = 0x33FF6600
        } else {
            btnCancelFav!!.isEnabled = true
            shapeBg.solidColor = 0xFFFF6600.toInt()
        }
    }

    /**
     * refresh can edit
     */
    private fun refreshCanEdit() {
        // Outside edit mode, editing is allowed only when the current tab has at least one real
        // item.
        tvEdit!!.isEnabled = isEditMode || getHouseList().size > 0
    }

    /**
     * refresh tab count
     */
    fun refreshData(position: Int) {
        // Mutates the adapter's list in place; it can be called after loads, deletes and removals.
        val data = adapters[position].data
        // The count is taken before the placeholder is added, so an empty list shows "(0)" and a
        // list of 3 shows "(3)".
        val total = data.size
        if (total == 0) {
            data += HouseEmptyItem()
        }

        val text = "(" + total + ")"
        tvTabCountViews[position].text = text

        refreshCanEdit()
    }

    /**
     * switch edit mode
     */
    private fun changeEditMode(isEdit: Boolean) {
        // Every mode change starts over with an empty selection (see the clear below).
        isEditMode = isEdit

        title = if (isEditMode) "编辑收藏" else "收藏的房源"

        tvEdit!!.text = if (isEditMode) "取消" else "编辑"

        val ivClose = findViewById<View>(R.id.titleIvClose)
        val llBottomContainer = findViewById<View>(R.id.llBottomContainer)

        if (isEditMode) {
            ivClose.visibility = View.GONE
            // The tab bar is hidden while editing, so the tab cannot change until edit mode is
            // left, and the selected-tab lookups below stay valid.
            llTab!!.visibility = View.GONE
            llBottomContainer.visibility = View.VISIBLE
        } else {
            ivClose.visibility = View.VISIBLE
            llTab!!.visibility = View.VISIBLE
            llBottomContainer.visibility = View.GONE
        }

        // select clear
        checkedMap.clear()

        // divider
        val refreshRecyclerDelegate = refreshRecyclerDelegates[tabsViewO.getSelected()]
        val enableRefresh = !isEditMode
        // Pull-to-refresh is off while editing, so a reload cannot replace the rows being
        // selected.
        refreshRecyclerDelegate.setEnableRefresh(enableRefresh)

        val spaceWidth = getDp(15)
        // Assumes the delegate's init installed a RecycleViewDivider as decoration 0.
        val itemDecoration = refreshRecyclerDelegate.listView.getItemDecorationAt(0)
        // In edit mode the divider is inset 55dp on the left and runs to the right edge; otherwise
        // it is inset 15dp on both sides.
        val paddingLeft = if (isEditMode) getDp(55) else spaceWidth
        val paddingRight = if (isEditMode) 0 else spaceWidth
        (itemDecoration as RecycleViewDivider).setPadding(paddingLeft, paddingRight)

        // refresh current list
        val recyclerAdapter = adapters[tabsViewO.getSelected()]
        // A full rebind is needed because every row switches between the checkbox layout and the
        // normal layout.
        recyclerAdapter.notifyDataSetChanged()

        refreshCanEdit()

        // select refresh
        refreshSelect()
    }

    /**
     * Back first leaves edit mode and only closes the page when not editing.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            changeEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the visible tab each time the page comes back, so changes made while away show
        // up. Skipped while editing so a reload cannot replace the items checkedMap holds.
        if (!isEditMode) {
            refreshRecyclerDelegates[tabsViewO.getSelected()].refresh()
        }
    }
}
