/*
 * Shows a paged list of new-home listings. Above it sit a search box that turns into a suggestion
 * list, removable filter tabs, and a header row with sort and distance pickers. Every filter
 * change goes through changeFilter: changeFilterType fixes the header's sort options, the history
 * and the tab texts, showTab and changeFilterText redraw the bar, and searchFilter asks
 * RefreshHouseListViewDelegate for page one. The activity, the header adapter and the delegate all
 * read and write the shared `filter`, `nearbyHeaderItem` and `lastFilterType`. When closeQuery
 * updates the filter, the new filter is applied only once the soft keyboard is seen hidden. A load
 * sequence number drops responses from superseded loads.
 */
package com.torlenor.news.ui.controller.house

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.base.house.INewhomeCompletePage
import com.torlenor.news.base.house.NewhomeCompleteAdapter
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.component.HouseTabFilterView
import com.torlenor.news.component.QueryTextClear
import com.torlenor.news.databinding.PageNewhomeListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.SelectItem
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.HouseEmptyItem
import com.torlenor.news.model.house.NearbyHeaderItem
import com.torlenor.news.model.newhome.NewhomeFilterData
import com.torlenor.news.model.newhome.NewhomeItem
import com.torlenor.news.ui.cell.house.HouseEmptyCell
import com.torlenor.news.ui.cell.house.NewhomeCell
import com.torlenor.news.ui.cell.house.NewhomeHeaderCell
import com.torlenor.news.ui.cell.house.NoMoreCell
import com.torlenor.news.ui.pop.PopSelectSingle
import com.torlenor.news.ui.view.WYRefreshFooter
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import org.json.JSONObject

/**
 * The members marked override come from INewhomeCompletePage, and this activity is passed to
 * NewhomeCompleteAdapter, so the suggestion list can call querySearch, closeQuery, checkSameArea,
 * getAreaModel and gpsLocation on it.
 */
class NewhomeListAc : BaseAc<PageNewhomeListBinding, NoViewModel>(), INewhomeCompletePage {
    /**
     * True while the suggestion list replaces the result list. openQuery sets it and closeQuery
     * clears it. It decides whether the filter button searches or opens the filter screen, and
     * whether typing reloads suggestions.
     */
    private var isQueryMode = false
    private lateinit var listViewDelegate: RefreshHouseListViewDelegate
    private lateinit var adapter: ListCellAdapter

    // 上一次设置的筛选项
    private var lastFilterType = -1
    /**
     * The filter in force. changeFilter(NewhomeFilterData) replaces it whole, tab removal edits
     * fields in place, and a load response may rewrite its type and text.
     */
    var filter = NewhomeFilterData()

    /**
     * Visible-frame height taken in the runnable posted from initViews, before any keyboard is up.
     * isKeyboardHide compares against it.
     */
    private var rootViewHeight = 0
    private lateinit var rootView: View
    /**
     * Set true by the success and failure events, so the 2000 ms timeout posted by event type 3
     * does nothing once a result has arrived.
     */
    private var isGetLocation: Boolean = false
    private lateinit var locationHelper: LocationHelper

    /**
     * One header model shared by the list (it is the first row of every first page), by the sort
     * and distance popups, and by loadData, which reads its sort and distance into the request.
     */
    @JvmField
    val nearbyHeaderItem: NearbyHeaderItem = NearbyHeaderItem()
    private lateinit var etQuery: QueryTextClear
    private lateinit var vFilterDot: View
    private lateinit var tvFilter0: TextView
    private lateinit var tvFilter1: TextView
    private lateinit var llListError: View
    private lateinit var llResultList: View
    private lateinit var llResultComplete: RecyclerView
    private lateinit var vTabFilter: View
    lateinit var llTabFilter: HouseTabFilterView

    /**
     * onBackPressed leaves query mode only while this is false.
     */
    private var isOpenQuery = false
    /**
     * Number of removable tabs counted by showTab, not counting the trailing clear-all item.
     * filterCount is derived from it.
     */
    private var tabCount = 0
    /**
     * Passed to llTabFilter.changeSingle when tabs are redrawn. It is set true for the initial
     * filter and for results from the filter screen, and onDeleteTab copies it from the tab bar's
     * current isSingle.
     */
    private var isTabClose: Boolean = false
    private lateinit var popLocationWaiting: PopWaiting

    /**
     * Order matters here. The views and listeners are bound first, then both adapters are built,
     * and the initial filter is applied last in a posted runnable so that the window height is
     * read after the first layout.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        contentObserver.setCallback { value ->
            UIUtils.openScreenshot(
                this,
                (value.obj as Uri),
                "house_list_newhome"
            )
        }
        setTitle("楼盘")

        //隐藏上面的分隔线
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE

        rootView = window.decorView
        // Runs on every layout pass, including the ones caused by the keyboard opening or closing.
        // It passes the current keyboard-hidden state to any callback that closeQuery left
        // pending.
        rootView.getViewTreeObserver()
            .addOnGlobalLayoutListener(OnGlobalLayoutListener {
                if (keyboardStatusCallback != null) {
                    keyboardStatusCallback!!.onEvent(EventAction(isKeyboardHide))
                }
            })

        etQuery = findViewById<QueryTextClear>(R.id.etQuery)
        llResultComplete = findViewById<RecyclerView>(R.id.llResultComplete)
        llResultList = findViewById<View>(R.id.llResultList)
        llListError = findViewById<View>(R.id.llError)
        tvFilter0 = findViewById<TextView>(R.id.tvFilter0)
        tvFilter1 = findViewById<TextView>(R.id.tvFilter1)
        vFilterDot = findViewById<View>(R.id.vFilterDot)
        llTabFilter = findViewById<HouseTabFilterView>(R.id.llTabFilter)
        vTabFilter = findViewById<View>(R.id.vTabFilter)

        // Focus enters query mode only when not already in it, so refocusing the box does not
        // reload the default suggestions.
        etQuery.setOnFocusChangeListener(OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus && !isQueryMode) {
                openQuery()
            }
        })
        // Returning false leaves the editor's default handling of the action in place after the
        // search has been started.
        etQuery.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                querySearch()
            }
            false
        })

        // Normalises the typed text: leading whitespace is dropped and each run of whitespace
        // becomes one space.
        etQuery.addTextChangedListener(object : TextWatcher {
            // Set to 1 just before the watcher's own setText call, so the nested onTextChanged
            // that setText triggers skips the normalisation and goes straight to reloading
            // suggestions.
            private var flag_text = 0

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (flag_text == 0) {
                    var ss = s.toString()

                    // Example: "  a   b " (8 chars) becomes "a   b " and then "a b " (4 chars), so
                    // removed is 4 and a cursor at 8 moves to 4.
                    ss = ss.replaceFirst("(^\\s*)".toRegex(), "")
                    ss = ss.replace("\\s+".toRegex(), " ")

                    // Only rewrites when something changed; otherwise each setText would fire this
                    // watcher again without end.
                    if (s.toString() != ss) {
                        flag_text = 1

                        val currPos = etQuery.getSelectionStart()
                        val removed = s.length - ss.length
                        etQuery.setText(ss)
                        // The old cursor position is restored, shifted back by the removed
                        // characters and clamped to the new, shorter end.
                        val newPos = (currPos - removed).coerceIn(0, ss.length)
                        etQuery.setSelection(newPos, newPos)
                        // Returning here skips the load below, because the nested call made by
                        // setText has already reset the flag and started it.
                        return
                    }
                }
                flag_text = 0

                // Suggestions reload on each edit only in query mode. This keeps the setText in
                // changeFilterText from starting a suggestion load.
                if (isQueryMode) {
                    completeListAdapter.startLoad()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // While the suggestion list is open the button submits the query; otherwise it opens
        // NewhomeFilterDetailAc.
        findViewById<View>(R.id.btnFilter).onSafeClick {
            if (isQueryMode) {
                querySearch()
            } else {
                openFilter()
            }
        }

        popLocationWaiting = PopWaiting(this, "定位中")
        adapter = ListCellAdapter(this)
        // The delegate takes the refresh layout and list view from inside R.id.llHouseList and
        // becomes their load-more listener.
        listViewDelegate = RefreshHouseListViewDelegate(this, findViewById<View>(R.id.llHouseList), adapter)

        completeListAdapter = NewhomeCompleteAdapter(this, "app_sug")
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.setRecycleChildrenOnDetach(true)
        llResultComplete.setLayoutManager(mLayoutManager)
        llResultComplete.setAdapter(completeListAdapter)

        val linePadding = getDp(0.5f)
        llResultComplete.addItemDecoration(
            RecyclerViewTypeDivider(
                this,
                completeListAdapter,
                0,
                linePadding,
                R.color.gray_f2,
                NewhomeItem::class.java
            )
        )

        // Retry reloads page one with the current filter and a new load sequence number.
        findViewById<View>(R.id.btnRetry).onSafeClick {
            listViewDelegate.startLoad()
        }

        // Runs on a later main-loop message, after the first layout, so windowHeight is the
        // keyboard-free height. A missing or empty INTENT_FILTER extra keeps the default
        // NewhomeFilterData.
        handler.post {
            rootViewHeight = windowHeight
            val filterParam: String? = intent.getStringExtra(INTENT_FILTER)
            isTabClose = true

            if (!TextUtils.isEmpty(filterParam)) {
                filter = NewhomeFilterData.parseString(filterParam!!)
            }
            changeFilter(filter)
        }
        Logging.record(ac, "v", "", "", "house-newhome-list", "", "新房列表")
    }

    /**
     * The screenshot observer is registered only between onResume and onPause, so screenshots are
     * reported only while this screen is in front.
     */
    override fun onPause() {
        super.onPause()
        contentObserver.unregister()
    }

    override fun onResume() {
        super.onResume()
        contentObserver.register()
    }

    /**
     * Height of the window's visible display frame, which shrinks while the soft keyboard covers
     * part of the window.
     */
    private val windowHeight: Int
        get() {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            return r.height()
        }

    /**
     * Allows 100 px of slack: with rootViewHeight 1800, a visible height of 1750 counts as hidden
     * and 1000 does not.
     */
    private val isKeyboardHide: Boolean
        // 软键盘是否消失
        get() = windowHeight + 100 >= rootViewHeight

    /**
     * Fires at once if the keyboard is already down; otherwise it stores the callback for the
     * global layout listener. Only one callback is kept, so a later call replaces an earlier
     * pending one.
     */
    private fun setKeyboardHideCallback(callback: EventCallback<Boolean>) {
        if (isKeyboardHide) {
            callback.onEvent(EventAction(true))
        } else {
            keyboardStatusCallback = callback
        }
    }

    // 缓存的城市和子区域数据
    override val allAreas: List<AreaModel> by lazy {
        // Built once, on first access, from CmnSetting.locationData, keeping only "city" and
        // "sublocality" entries. Later changes to locationData are not picked up.
        val tmpList = ArrayList<AreaModel>()
        for (areaModel in CmnMyApp.CmnSetting.locationData) {
            if (areaModel.type == "city" || areaModel.type == "sublocality") {
                tmpList.add(areaModel)
            }
        }
        tmpList.toList()
    }

    /**
     * Pending callback from setKeyboardHideCallback, called by the global layout listener until
     * the callback clears it.
     */
    private var keyboardStatusCallback: EventCallback<Boolean>? = null
    /**
     * Throws on null text. For each area in allAreas order, it first compares its searchable text
     * and then the name field for its type, ignoring case. The first hit wins; for example
     * "Toronto" matches a city whose city field is "toronto".
     */
    override fun checkSameArea(text: String?): AreaModel? {
        val keyLowercase = text!!.lowercase()
        for (areaModel in allAreas) {
            val tab = areaModel.searchable
            if (tab.lowercase() == keyLowercase) {
                return areaModel
            }
            val name =
                if (areaModel.type == "city")
                    areaModel.city
                else if (areaModel.type == "area")
                    areaModel.area
                else if (areaModel.type == "community")
                    areaModel.community
                else if (areaModel.type == "sublocality")
                    areaModel.sublocality
                else
                    ""
            if (name.lowercase() == keyLowercase) {
                return areaModel
            }
        }
        return null
    }

    /**
     * Back in query mode closes the suggestions without updating, which puts the current filter's
     * text back in the box. Otherwise it sets RESULT_SEL_FILTER and leaves.
     */
    override fun onBackPressed() {
        if (isQueryMode && !isOpenQuery) {
            closeQuery(false, 0, "", "", false)
        } else {
            setResult(RESULT_SEL_FILTER)
            super.onBackPressed()
        }
    }

    /**
     * Cleared by each changeFilter before it calls searchFilter, so every filter or sort change
     * starts one load.
     */
    private var isListRefresh = false

    /**
     * Both result codes from the filter screen apply its INTENT_FILTER string. A reply without
     * data resets to a default filter, and isTabClose is set true for the redraw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> if (resultCode == RESULT_SEL_FILTER || resultCode == RESULT_SEARCH) {
                isTabClose = true
                val filterData = if (data != null) {
                    NewhomeFilterData.parseString(data.getStringExtra(INTENT_FILTER))
                } else {
                    NewhomeFilterData()
                }
                changeFilter(filterData)
            }
        }
    }

    /**
     * The filter is sent as its toString form under INTENT_FILTER, the same key that
     * onActivityResult reads back.
     */
    private fun openFilter() {
        val intentFilter = Intent(this, NewhomeFilterDetailAc::class.java)
        val bundleFilter = Bundle()
        bundleFilter.putString(INTENT_FILTER, filter.toString())
        intentFilter.putExtras(bundleFilter)
        startActivityForResult(intentFilter, REQUEST_CODE)
    }

    override fun querySearch() {
        val text = etQuery.text.toString()
        // An empty query maps to FILTER_TYPE_DEFAULT, which clears the text filter. A
        // case-insensitive match with a known area searches by that area's id (FILTER_TYPE_AREA).
        // Anything else is sent as free text (FILTER_TYPE_UNKNOWN).
        if (TextUtils.isEmpty(text)) {
            closeQuery(true, NewhomeFilterData.FILTER_TYPE_DEFAULT, "", text, false)
        } else {
            val model = checkSameArea(text)
            if (model != null) {
                closeQuery(true, NewhomeFilterData.FILTER_TYPE_AREA, model.id, model.searchable, false)
            } else {
                closeQuery(true, NewhomeFilterData.FILTER_TYPE_UNKNOWN, text, text, false)
            }
        }
    }

    /**
     * Current raw box text, exposed to the suggestion adapter through INewhomeCompletePage.
     */
    override val queryText: String
        get() = etQuery.text.toString()

    // 重新定位
    override fun gpsLocation() {
        // The event type picks the branch: 1 delivers a LocationModel, 2 ends with a failure
        // toast, 3 shows the waiting popup and arms a timeout, and 4 and 5 show a dialog whose OK
        // button opens the app settings.
        locationHelper.requestLocation({ event ->
            when (event.type) {
                1 -> {
                    isGetLocation = true
                    popLocationWaiting.dismiss()

                    // Coordinates are sent as "lat,lng", the same form as the server's coordinate
                    // field for FILTER_TYPE_MAP_ADDR.
                    val location = event.obj!! as LocationModel
                    // Example: lat 10.5, lng 20.25 gives "10.5,20.25" as the filter value.
                    val locationStr = location.lat.toString() + "," + location.lng

                    // In query mode, closeQuery defers the change until the keyboard is down.
                    // Otherwise the POINT filter is applied at once. Both pass isClear false, so
                    // price, building type and year stay.
                    if (isQueryMode) {
                        // 筛选条件变更
                        closeQuery(
                            true,
                            NewhomeFilterData.FILTER_TYPE_POINT,
                            locationStr,
                            "",
                            false
                        )
                    } else {
                        // 筛选条件变更
                        changeFilter(
                            NewhomeFilterData.FILTER_TYPE_POINT,
                            locationStr,
                            "",
                            true,
                            false
                        )
                    }
                }

                2 -> {
                    isGetLocation = true
                    popLocationWaiting.dismiss()
                    UIUtils.showToast("定位失败")
                    // The failure event and the timeout both dismiss the popup and stop the helper
                    // in the same way.
                    locationHelper.stopLocation()
                }

                3 -> {
                    // 定位超时
                    handler.postDelayed(Runnable {
                        if (!isGetLocation) {
                            // 定位超时
                            popLocationWaiting.dismiss()
                            UIUtils.showToast("定位失败")
                            locationHelper.stopLocation()
                        }
                    }, 2000)

                    isGetLocation = false
                    popLocationWaiting.show()
                }

                4, 5 -> {
                    // Both event types show the same dialog; cancel just closes it.
                    PopConfirm(this@NewhomeListAc, "开启定位权限", "加国无忧APP需要您开启定位权限才能使用完整功能").setOkButtonText("去设置")
                        .setCancelButtonText("取消").setOkClickListener {
                            UIUtil.openAppSettingIntent(
                                this@NewhomeListAc
                            )
                        }.show()
                }
            }
        }, true)
    }

    /**
     * The search-text tab is left out of the "(n)" badge. For example, a text tab plus a price tab
     * gives tabCount 2 and a count of 1.
     */
    private val filterCount: Int
        get() = if (!TextUtils.isEmpty(filter.text.tabText)) tabCount - 1 else tabCount

    // 某个Id的区域数据
    override fun getAreaModel(id: String?): AreaModel? {
        // Linear scan of the cached areas, returning the first area whose id equals the given one.
        for (areaModel in allAreas) {
            if (areaModel.id == id) {
                return areaModel
            }
        }
        return null
    }

    // 列表排序
    private fun changeFilter(sort: Int) {
        // Sort-only change: the header's sort is stored and the first page reloads.
        // changeFilterType is not rerun, so tabs and history stay as they are.
        isListRefresh = false
        nearbyHeaderItem.sort = sort
        searchFilter()
    }

    /*
    改变筛选的type,text和value
     */
    private fun changeFilter(
        type: Int,
        value: String,
        text: String,
        isTab: Boolean,
        isClear: Boolean
    ) {
        // Choosing the same type and value again only refreshes the text, with no reload.
        // FILTER_TYPE_POINT always reloads because it carries freshly fetched coordinates.
        if (type != NewhomeFilterData.FILTER_TYPE_POINT && type == filter.type
            && value == filter.text.value ) {
            changeFilterText()
            return
        }
        // isClear starts from a blank filter, dropping price, building type and year before the
        // new type and value are set.
        if (isClear) {
            filter = NewhomeFilterData()
        }
        filter.type = type
        filter.text.text = text
        filter.text.value = value
        isTabClose = isTab
        // Goes through the full changeFilter, so the header, tabs, text and list all follow the
        // new type.
        changeFilter(filter)
    }

    /**
     * Each list is built once and reused, so its SelectItem objects stay the same between calls.
     */
    private var sortItemsDefault: MutableList<SelectItem>? = null
    private var sortItemsExt: MutableList<SelectItem>? = null
    /**
     * Type 0 returns ids 0 and 1 (default, hot); any other type also adds id 2 (distance).
     * loadData maps 1 to sort=hot, order=desc and 2 to sort=distance, order=asc, and sends no sort
     * for 0.
     */
    private fun getSortItems(listType: Int): List<SelectItem> {
        if (listType == 0) {
            if (sortItemsDefault == null) {
                val items: MutableList<SelectItem> = ArrayList<SelectItem>(2)
                var item: SelectItem
                item = SelectItem(0, "默认")
                item["title"] = "默认"
                item["img"] = R.drawable.icon_sort
                items.add(item)
                item = SelectItem(1, "热度")
                item["title"] = "热度"
                item["img"] = R.drawable.list_icon_sort_down
                items.add(item)
                sortItemsDefault = items
            }
            return sortItemsDefault!!
        } else {
            if (sortItemsExt == null) {
                val items: MutableList<SelectItem> = ArrayList<SelectItem>(3)
                var item: SelectItem
                item = SelectItem(0, "默认")
                item["title"] = "默认"
                item["img"] = R.drawable.icon_sort
                items.add(item)
                item = SelectItem(1, "热度")
                item["title"] = "热度"
                item["img"] = R.drawable.list_icon_sort_down
                items.add(item)
                item = SelectItem(2, "距离")
                item["title"] = "距离"
                item["img"] = R.drawable.list_icon_sort_up
                items.add(item)
                sortItemsExt = items
            }
            return sortItemsExt!!
        }
    }

    /**
     * With save false (the load response path), MAP_ADDR and free-text filters are not written to
     * query history. AREA filters are written whenever their id resolves.
     */
    fun changeFilterType(save: Boolean) {
        // The distance sort option is only offered for location types FILTER_TYPE_POINT and
        // FILTER_TYPE_MAP_ADDR.
        if ((filter.type == NewhomeFilterData.FILTER_TYPE_POINT || filter.type == NewhomeFilterData.FILTER_TYPE_MAP_ADDR)) {
            nearbyHeaderItem.sortItems = getSortItems(1)
        } else {
            // 不定位不支持排序
            nearbyHeaderItem.sortItems = getSortItems(0)
        }

        // Example: going from AREA to POINT selects distance sort (2) and a 5 km range. Going from
        // POINT back to AREA with sort 2 resets the sort to 0, because the two-item list has no id
        // 2.
        if (lastFilterType != NewhomeFilterData.FILTER_TYPE_POINT && lastFilterType != NewhomeFilterData.FILTER_TYPE_MAP_ADDR &&
            (filter.type == NewhomeFilterData.FILTER_TYPE_POINT || filter.type == NewhomeFilterData.FILTER_TYPE_MAP_ADDR)
        ) {
            nearbyHeaderItem.sort = 2
        } else if (nearbyHeaderItem.sort == 2 && !(filter.type == NewhomeFilterData.FILTER_TYPE_POINT || filter.type == NewhomeFilterData.FILTER_TYPE_MAP_ADDR)) {
            nearbyHeaderItem.sort = 0
        }

        // 从非定位变成定位
        if (lastFilterType != NewhomeFilterData.FILTER_TYPE_POINT && lastFilterType != NewhomeFilterData.FILTER_TYPE_MAP_ADDR &&
            (filter.type == NewhomeFilterData.FILTER_TYPE_POINT || filter.type == NewhomeFilterData.FILTER_TYPE_MAP_ADDR)
        ) {
            // 切换到定位, 默认范围5km
            nearbyHeaderItem.distance = 5
        }

        // An alias of filter.text, so the edits below change the filter itself.
        val text = filter.text
        when (filter.type) {
            // Clears every text field, so showTab adds no text tab and the search box empties.
            NewhomeFilterData.FILTER_TYPE_DEFAULT -> {
                text.tabText = ""
                text.text = ""
                text.value = ""
                nearbyHeaderItem.hasSort = false
            }
            NewhomeFilterData.FILTER_TYPE_POINT -> {
                text.tabText = "当前位置"
                text.text = ""
                nearbyHeaderItem.hasSort = true
            }
            // text.value holds the area id. When the id resolves, the area's searchable name
            // becomes the text and is saved to history under a key from its type: city 3, area 2,
            // community 4, sublocality 5. An unknown id leaves the text empty, so no tab appears.
            NewhomeFilterData.FILTER_TYPE_AREA -> {
                text.text = ""
                val areaModel = getAreaModel(text.value)
                var type: String? = null
                var key = 0
                if (areaModel != null) {
                    text.text = areaModel.searchable
                    type = areaModel.type
                    if (type == "city") {
                        key = 3
                    } else if (type == "area") {
                        key = 2
                    } else if (type == "community") {
                        key = 4
                    } else if (type == "sublocality") {
                        key = 5
                    }

                    CmnMyApp.setting.addQueryNewhomeHistories(
                        key,
                        text.value,
                        text.text
                    )
                }
                text.tabText = text.text
                nearbyHeaderItem.hasSort = false
            }
            // The response has already set text to the place name and value to the coordinates.
            // History key 7 is used for this type.
            NewhomeFilterData.FILTER_TYPE_MAP_ADDR -> {
                text.tabText = text.text
                nearbyHeaderItem.hasSort = true
                if (save && !TextUtils.isEmpty(text.text)) {
                    CmnMyApp.setting.addQueryNewhomeHistories(
                        7,
                        text.value,
                        text.text
                    )
                }
            }
            else -> {
                // Free text and keyword types: newlines in the value become spaces, and the value
                // also serves as the tab and box text. For example "a\nb" becomes "a b". History
                // key 0 is used.
                text.value = text.value.replace("\n".toRegex(), " ")
                text.tabText = text.value
                text.text = text.value
                nearbyHeaderItem.hasSort = false
                if (save && !TextUtils.isEmpty(text.text)) {
                    CmnMyApp.setting.addQueryNewhomeHistories(
                        0,
                        text.value,
                        text.text
                    )
                }
            }
        }
        // showTab must run first, because changeFilterText reads filterCount, which depends on the
        // tabCount that showTab sets.
        showTab()
        changeFilterText()

        // FILTER_TYPE_UNKNOWN is a free-text query the server has not resolved yet, so it is not
        // recorded. If the response later turns it into FILTER_TYPE_MAP_ADDR, the check against
        // lastFilterType still compares with the type in force before the query.
        if (filter.type != NewhomeFilterData.FILTER_TYPE_UNKNOWN) {
            lastFilterType = filter.type
        }
    }

    /**
     * 综合筛选
     *
     * @param filter
     */
    private fun changeFilter(filter: NewhomeFilterData?) {
        // Throws on null. The parameter shadows the property, so this.filter is the field.
        // changeFilterType runs before the load because loadData reads filter.toListUrl() and the
        // header's sort and distance.
        this.filter = filter!!
        changeFilterType(true)
        isListRefresh = false
        searchFilter()
    }

    /**
     * Each tab view carries its FILTER_TAB_* constant as its tag; the cast expects an Int tag.
     */
    private val deleteTabListener: View.OnClickListener = View.OnClickListener { view ->
        onDeleteTab(view.tag as Int)
    }

    /**
     * Rebuilds the whole tab bar from filter on every call, starting from an empty container and a
     * zero count.
     */
    private fun showTab() {
        llTabFilter.fvTabFilter.removeAllViews()
        tabCount = 0
        val text = filter.text.tabText
        if (!TextUtils.isEmpty(text)) {
            addTabItem(FILTER_TAB_TEXT, text, getDp(180))
            tabCount++
        }

        // 价格
        if (filter.minPrice != 0 || filter.maxPrice != 0) {
            // Example: min 500, max 0 adds "$500 +"; min 0, max 800 adds the "up to" wording with
            // "$800"; min 500, max 800 adds "$500-$800".
            var priceText = "价格: "
            if (filter.minPrice == 0 || filter.maxPrice == 0) {
                if (filter.minPrice != 0) {
                    priceText += "$" + filter.minPrice + " +"
                } else if (filter.maxPrice != 0) {
                    priceText += "不超过$" + filter.maxPrice
                }
            } else {
                priceText += "$" + filter.minPrice + "-$" + filter.maxPrice
            }

            addTabItem(FILTER_TAB_PRICE, priceText, 400)
            tabCount++
        }

        // 类型
        if (filter.buildingType != NewhomeFilterData.BuildingType.all) {
            addTabItem(FILTER_TAB_BUILDING_TYPE, filter.buildingType.text, 200)
            tabCount++
        }

        // 入住年份
        if (!TextUtils.isEmpty(filter.availYear)) {
            addTabItem(FILTER_TAB_AVAILABILITY, "入住时间: " + filter.availYear, 400)
            tabCount++
        }

        // With no tabs the bar and its separator are hidden. Otherwise the clear-all item (tag
        // FILTER_TAB_CLEAR) is handed to llTabFilter.show after the other tabs.
        if (tabCount == 0) {
            llTabFilter.visibility = View.GONE
            vTabFilter.visibility = View.GONE
        } else {
            llTabFilter.visibility = View.VISIBLE
            val v = getItemView(llTabFilter.fvTabFilter, R.layout.item_house_list_tab_clear)
            v.tag = FILTER_TAB_CLEAR
            v.setOnClickListener(deleteTabListener)
            llTabFilter.show(v)
            llTabFilter.changeSingle(isTabClose)
            vTabFilter.visibility = View.VISIBLE
        }
    }

    /**
     * The bar's isSingle state is read before the filter changes, so the redraw keeps the same
     * collapsed or expanded state.
     */
    private fun onDeleteTab(tag: Int) {
        isTabClose = llTabFilter.isSingle
        val isSingle = isTabClose
        when (tag) {
            FILTER_TAB_TEXT -> {
                // Goes through the typed changeFilter with isClear false, so price and other
                // filters survive. If the filter is already DEFAULT with an empty value, only the
                // text is refreshed.
                changeFilter(NewhomeFilterData.FILTER_TYPE_DEFAULT, "", "", isSingle, false)
            }

            FILTER_TAB_PRICE -> {
                filter.minPrice = 0
                filter.maxPrice = 0
                changeFilter(filter)
            }

            FILTER_TAB_BUILDING_TYPE -> {
                filter.buildingType = NewhomeFilterData.BuildingType.all
                changeFilter(filter)
            }

            FILTER_TAB_AVAILABILITY -> {
                filter.availYear = ""
                changeFilter(filter)
            }

            // Clear-all replaces the filter with a fresh default, dropping the text, price, type
            // and year at once.
            FILTER_TAB_CLEAR -> changeFilter(NewhomeFilterData())
        }
    }

    /**
     * Inflates one removable tab; clicking it calls onDeleteTab with the given key through the
     * shared listener.
     */
    private fun addTabItem(key: Int, text: String, maxWidth: Int) {
        val v = getItemView(llTabFilter.fvTabFilter, R.layout.item_house_list_tab)
        val mTvTyep = v.findViewById<TextView>(R.id.tvContent)
        mTvTyep.text = text
        mTvTyep.maxWidth = maxWidth
        v.tag = key
        v.setOnClickListener(deleteTabListener)
        llTabFilter.fvTabFilter.addView(v)
    }

    private fun changeFilterText() {
        // This setText fires the TextWatcher; outside query mode that only normalises whitespace
        // and loads nothing.
        etQuery.setText(filter.text.text)
        tvFilter0.setText("筛选")

        val count = filterCount
        if (count > 0) {
            tvFilter1.setVisibility(View.VISIBLE)
            tvFilter1.setText("(" + count + ")")
            vFilterDot.visibility = View.VISIBLE
        } else {
            tvFilter1.setVisibility(View.GONE)
            vFilterDot.visibility = View.GONE
        }
    }

    /**
     * Switches the title and button to search, hides the filter badge, and swaps the result list
     * for the suggestion list.
     */
    private fun openQuery() {
        isQueryMode = true
        setTitle("搜索")
        tvFilter0.setText("搜索")
        tvFilter1.setVisibility(View.GONE)
        vFilterDot.visibility = View.GONE

        llResultComplete.visibility = View.VISIBLE
        llResultList.visibility = View.GONE

        // 加载默认的记录
        completeListAdapter.startLoad()
    }

    /*
     * @param: [update: 是否更新列表数据]
     */
    override fun closeQuery(
        update: Boolean,
        type: Int,
        value: String?,
        text: String?,
        isClear: Boolean
    ) {
        // Hides the keyboard and shows the result list again. With update true, changeFilter runs
        // only once isKeyboardHide is true, at once or on a later layout pass; value and text must
        // then be non-null. With update false, the filter's text simply replaces what was typed.
        isOpenQuery = false
        isQueryMode = false

        etQuery.clearFocus()
        UIUtil.hideKeyboard(etQuery)

        llResultComplete.visibility = View.GONE
        llResultList.visibility = View.VISIBLE
        setTitle("楼盘")


        if (update) {
            setKeyboardHideCallback(EventCallback { event ->
                if (event.obj == true) {
                    // The callback removes itself so later layout passes do not apply the same
                    // filter again.
                    keyboardStatusCallback = null

                    // 筛选条件变更
                    changeFilter(
                        type,
                        value!!,
                        text!!,
                        true,
                        isClear
                    )
                }
            })
        } else {
            // 修改文本
            changeFilterText()
        }
    }

    /**
     * Binds the rows that need activity state, the header's sort and distance controls and the
     * empty-result message; the other rows are bound by the cells registered in init.
     */
    private inner class ListCellAdapter(context: Context) : BaseRecyclerCellAdapter(context) {
        override fun onBindedViewHolder(i: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
            super.onBindedViewHolder(i, viewHolder)
            val item = getItem(i) as BaseModel
            if (item is NearbyHeaderItem) {
                val vh = viewHolder as NewhomeHeaderCell.VHNearbyHeader
                showSortView(item.sortItems, vh.tvSort, vh.llRight, vh.ivSort)
                if (item.hasSort) {
                    // The distance control appears only for location types (hasSort). Its label
                    // comes from distanceItems by the header's distance id.
                    val selectItem = SelectItem.getItem(distanceItems, item.distance)
                    vh.tvDistance.text = selectItem.name
                    vh.llRightDistance.setOnClickListener {
                        PopSelectSingle(this@NewhomeListAc, "搜索范围").initData(distanceItems)
                            .selected(
                                item.distance
                            ).setSelectCallback { event ->
                                val sel = event.obj!! as SelectItem
                                item.distance = sel.id
                                // A new distance reloads page one straight away, bypassing
                                // changeFilter, so tabs and history are untouched.
                                this@NewhomeListAc.listViewDelegate.startLoad()
                            }.show()
                    }
                    vh.llRightDistance.setVisibility(View.VISIBLE)
                } else {
                    vh.llRightDistance.setVisibility(View.GONE)
                }
            } else if (viewHolder is HouseEmptyCell.VHHouseHeader) {
                // An empty first page shows this message in the HouseEmptyItem row.
                viewHolder.tvContent.setText("没有符合条件的楼盘")
            }
        }

        private fun showSortView(
            items: List<SelectItem>,
            tvSort: TextView,
            llRight: View,
            ivSort: ImageView
        ) {
            // The shown option is looked up from the activity's nearbyHeaderItem.sort, not from
            // the bound item.
            val selectItem = items[SelectItem.indexOf(
                items,
                nearbyHeaderItem.sort
            )]
            tvSort.text = selectItem.get("title") as String
            ivSort.setImageResource((selectItem.get("img") as Int))
            llRight.setOnClickListener {
                PopSelectSingle(this@NewhomeListAc, "排序").initData(items).selected(
                        nearbyHeaderItem.sort
                    ).setSelectCallback { event ->
                        val pickedItem = event.obj!! as SelectItem
                        nearbyHeaderItem.sort = pickedItem.id
                        // Picking a sort reloads through changeFilter(sort) and reports the click
                        // as "list_sort_<id>", for example "list_sort_2" for distance.
                        this@NewhomeListAc.changeFilter(pickedItem.id)

                        val params = HashMap<String, String>()
                        params.put("name", "list_sort_" + pickedItem.id)
                        this@NewhomeListAc.fireViewClick("newhome", params)
                    }.show()
            }
        }

        /**
         * Each id equals its radius in km and is sent as the request's "distance" parameter. 5 is
         * the default set when switching to a location filter.
         */
        private val distanceItems: List<SelectItem>

        init {
            // Registers the row renderers for the list adapter.
            cells = arrayOf(
                NewhomeCell(context), NewhomeHeaderCell(context),
                HouseEmptyCell(context), NoMoreCell(context)
            )

            val items: MutableList<SelectItem> = ArrayList<SelectItem>()
            items.add(SelectItem(1, "1km"))
            items.add(SelectItem(3, "3km"))
            items.add(SelectItem(5, "5km"))
            items.add(SelectItem(10, "10km"))
            items.add(SelectItem(15, "15km"))
            distanceItems = items.toList()
        }
    }

    /**
     * Gives INewhomeCompletePage users this activity.
     */
    override val activity: Activity get() {
        return this
    }

    /**
     * Pages the listing request into the adapter. Pull-to-refresh is off, so startLoad loads the
     * first page and the footer's load-more asks for the next one.
     */
    inner class RefreshHouseListViewDelegate(
        context: Context,
        protected var refreshLayout: RefreshLayout, recyclerView: RecyclerView,
        adapter: BaseRecyclerAdapter<BaseModel, *>
    ) : OnLoadMoreListener {
        protected var context: Context = context
        var listView: RecyclerView = recyclerView
        protected var adapter: BaseRecyclerAdapter<BaseModel, *> = adapter

        /**
         * curOffset is the item offset of the next page, and curType is the filter type the last
         * shown page was loaded with.
         */
        protected var perPage: Int = 20
        protected var curType: Int = 0
        protected var curOffset: Int = 0
        protected var hasMoreData: Boolean = true
        /**
         * Incremented by each startLoad. Responses carrying an older value are dropped. Load-more
         * requests reuse the current value, so they survive until the next startLoad.
         */
        private var loadSeq: Int = 0

        private val popWaiting: PopWaiting = PopWaiting(
            this@NewhomeListAc,
            "数据加载中"
        )

        /**
         * Property initialisers, popWaiting included, run before this block, so init() can use
         * them. The adapter is attached before init() sets the layout manager.
         */
        init {
            this.refreshLayout.setEnableRefresh(false)
            this.refreshLayout.setRefreshFooter(WYRefreshFooter(this.context))
            this.refreshLayout.setOnLoadMoreListener(this)
            this.listView.setAdapter(this@RefreshHouseListViewDelegate.adapter)

            this.refreshLayout.setFooterHeight(48f)
            this.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
            init()
        }

        /**
         * Builds the delegate from a container view holding R.id.refreshLayout and R.id.listView.
         */
        constructor(
            activity: Activity,
            containerView: View,
            adapter: BaseRecyclerAdapter<BaseModel, *>
        ) : this(
            activity,
            containerView.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
            containerView.findViewById<RecyclerView>(R.id.listView),
            adapter
        )

        private fun init() {
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.setRecycleChildrenOnDetach(true)
            listView.setLayoutManager(mLayoutManager)

            // 15 dp of padding on both sides of the 0.5 dp dividers.
            val padding = getDp(15)
            val cellDivider = RecyclerViewTypeDivider(
                this@NewhomeListAc,
                adapter,
                0,
                getDp(0.5f),
                R.color.gray_f2,
                NewhomeItem::class.java
            ).setPadding(padding, padding)
            listView.addItemDecoration(cellDivider)

            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Any downward scroll collapses the tab bar.
                    if (dy > 0) {
                        llTabFilter.changeSingle(true)
                    }
                }
            })

            adapter.setOnItemClickListener { adapter: BaseRecyclerAdapter<*, *>, v: View?, position: Int ->
                val item = adapter.getItem(position)
                // Only listing rows open NewhomeDetailAc, passed the item's slug; taps on the
                // header, empty and no-more rows do nothing here.
                if (item is NewhomeItem) {
                    val bundle = Bundle()
                    bundle.putString("intent_slug", item.slug)
                    val intent = Intent(this@NewhomeListAc, NewhomeDetailAc::class.java)
                    intent.putExtras(bundle)
                    this@NewhomeListAc.startActivity(intent)
                }
            }
        }

        /**
         * Always loads from offset 0 with the current filter type. The waiting popup stays up
         * until showTable or onFailure dismisses it.
         */
        fun startLoad() {
            popWaiting.show()
            loadSeq++
            loadData(0, perPage, filter.type)
        }

        /**
         * page is offset / pageSize + 1: offset 0 gives page 1 and offset 40 with 20 per page
         * gives page 3. The filter's own query string goes on the URL; paging, distance and sort
         * go in params.
         */
        protected fun loadData(offset: Int, pageSize: Int, type: Int) {
            val action = Action()
            action.url =
                API.URL_HOUSE + "/app-n/api/v8/newhomes?" + filter.toListUrl()
            action.params = HashMap()

            action.params["perPage"] = pageSize
            action.params["page"] = offset / pageSize + 1
            action.params["origin"] = "app"

            if (nearbyHeaderItem.hasSort) {
                action.params["distance"] = nearbyHeaderItem.distance
            }

            if (nearbyHeaderItem.sort == 1) {
                action.params["sort"] = "hot"
                action.params["order"] = "desc"
            } else if (nearbyHeaderItem.sort == 2) {
                action.params["sort"] = "distance"
                action.params["order"] = "asc"
            }

            // Captured so the callback can tell whether a newer startLoad has begun since this
            // request left.
            val seq = loadSeq
            AppClient.doGet(
                action.url,
                action.params,
                object : JsonCallback() {
                    override fun success(errno: Int, json: JSONObject) {
                        // Drops the response if a newer load has started or filter.type has
                        // changed since the request was sent, so an older load cannot overwrite
                        // the list for a newer filter.
                        // Note that the server can itself change filter.type below, from 0 to 1 or
                        // 2.
                        if (seq != loadSeq || type != filter.type) {
                            return
                        }

                        // 点击搜索框,返回的数据
                        if (type == NewhomeFilterData.FILTER_TYPE_UNKNOWN || type == NewhomeFilterData.FILTER_TYPE_KEYWORD) {
                            // 返回的信息
                            val extra = Strings.getJson(json, "extra")
                            // For free-text and keyword loads, searchType 2 turns the query into a
                            // MAP_ADDR filter from the response's coordinate and place name; any
                            // other value makes it a keyword. Later load-more calls pass the new
                            // type and so pass the check above.
                            if (Strings.getInt(extra, "searchType") == 2) {
                                filter.type = NewhomeFilterData.FILTER_TYPE_MAP_ADDR
                                filter.text.value = Strings.getString(extra, "coordinate")
                                filter.text.text = Strings.getString(extra, "placeName")

                                changeFilterType(false)
                            } else {
                                filter.type = NewhomeFilterData.FILTER_TYPE_KEYWORD
                            }
                        }


                        // Each entry of the "data" array is parsed into its own NewhomeItem.
                        val items: MutableList<NewhomeItem> = ArrayList()
                        val arr = Strings.getArray(json, "data")
                        for (i in 0..<arr.length()) {
                            val item = NewhomeItem()
                            item.parseJson(Strings.getJson(arr, i))
                            items.add(item)
                        }

                        // The header count falls back to 0 when the response has no pagination
                        // object.
                        var total = 0
                        val jsonPagination = Strings.getJson(json, "pagination")
                        if (jsonPagination != null) {
                            total = Strings.getInt(jsonPagination, "total")
                        }
                        nearbyHeaderItem.count = total

                        showTable(items, offset)
                    }

                    override fun onFailure(
                        errno: JSONObject?,
                        errno1: Int,
                        msg: String?,
                        throwable: Throwable?
                    ) {
                        // Only the sequence number is checked on failure, so a failed older
                        // load-more after a new startLoad is ignored.
                        if (seq != loadSeq) {
                            return
                        }
                        this@RefreshHouseListViewDelegate.onFailure()
                    }
                }
            )
        }

        /**
         * Offset 0 clears the adapter, re-enables loading more, and puts the header first, plus an
         * empty row when there are no items. Later pages are appended. A page shorter than perPage
         * ends paging: 20 items leaves it open, 7 closes it.
         */
        fun showTable(items: List<NewhomeItem?>, offset: Int) {
            val list: MutableList<BaseModel?> = ArrayList<BaseModel?>()
            llListError.setVisibility(View.GONE)
            listView.visibility = View.VISIBLE

            var isToTop = false
            if (offset == 0) {
                list.add(nearbyHeaderItem)
                if (items.size > 0) {
                    isToTop = true
                } else {
                    list.add(HouseEmptyItem())
                }

                // 重置列表
                refreshLayout.setNoMoreData(false)
                adapter.data.clear()
            }
            list.addAll(items)

            adapter.data.addAll(list)
            curType = filter.type
            curOffset = offset + perPage
            hasMoreData = items.size >= perPage

            if (hasMoreData) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

            popWaiting.dismiss()
            adapter.notifyDataSetChanged()

            // Scrolls to the top only for a non-empty first page.
            if (isToTop) {
                listView.scrollToPosition(0)
            }
        }

        /**
         * Any failure hides the list behind the error view; btnRetry starts a fresh first-page
         * load.
         */
        fun onFailure() {
            refreshLayout.finishLoadMore()

            listView.visibility = View.GONE
            llListError.setVisibility(View.VISIBLE)
            popWaiting.dismiss()
        }

        /**
         * Continues from curOffset, which is set by the last successful showTable.
         */
        override fun onLoadMore(refresh: RefreshLayout) {
            loadData(curOffset, perPage, filter.type)
        }
    }

    companion object {
        /**
         * Result codes that onActivityResult accepts from the filter screen.
         */
        const val RESULT_SEL_FILTER: Int = 1

        const val RESULT_SEARCH: Int = 2

        const val FROM_HOME_QUERY: Int = 1

        const val INTENT_FROM: String = "intent_from"

        const val INTENT_FILTER: String = "intent_filter"

        /**
         * Tags on tab views, read back by onDeleteTab to choose which part of the filter to clear.
         */
        const val FILTER_TAB_CLEAR: Int = 0

        const val FILTER_TAB_TEXT: Int = 1

        const val FILTER_TAB_BUILDING_TYPE: Int = 3

        const val FILTER_TAB_PRICE: Int = 4

        const val FILTER_TAB_AVAILABILITY: Int = 6

        /**
         * Request code for NewhomeFilterDetailAc, checked in onActivityResult.
         */
        private const val REQUEST_CODE = 1
    }

    // 搜索联想列表适配器
    private lateinit var completeListAdapter: NewhomeCompleteAdapter

    /**
     * Starts a load only while isListRefresh is false and then sets it. Every shown caller clears
     * it first.
     */
    private fun searchFilter() {
        if (!isListRefresh) {
            isListRefresh = true
            listViewDelegate.startLoad()
        }
    }

    /**
     * Main-thread handler for the initial posted filter and the location timeout.
     */
    private val handler by lazy { Handler(mainLooper) }

    /**
     * Created on first use; initViews touches it first when setting the screenshot callback.
     */
    private val contentObserver by lazy { ScreenshotContentObserver(this) }

}
