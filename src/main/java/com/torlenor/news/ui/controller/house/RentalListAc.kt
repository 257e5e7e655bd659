/*
 * Shows a paged list of rentals that users narrow with a filter, a text, area or location query,
 * and a sort and distance header. Every filter change goes through changeFilter(RentalFilterData),
 * which derives the text fields, rebuilds the removable tab strip in showTab, refreshes the query
 * box and badge, and then asks RefreshHouseListViewDelegate to load page one; later pages come
 * from the footer's load-more. Focusing the search box switches to query mode, where
 * RentalCompleteAdapter shows suggestions, and closeQuery applies the chosen type and value only
 * after the keyboard is reported hidden. The delegate reads the shared filter field on each
 * request and drops responses whose filter type or load sequence no longer match.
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
import com.torlenor.news.base.house.IRentalCompletePage
import com.torlenor.news.base.house.RentalCompleteAdapter
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.component.HouseTabFilterView
import com.torlenor.news.component.QueryTextClear
import com.torlenor.news.databinding.PageRentalListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.SelectItem
import com.torlenor.news.model.house.FilterData
import com.torlenor.news.model.house.HouseEmptyItem
import com.torlenor.news.model.house.NearbyHeaderItem
import com.torlenor.news.model.rental.RentalAreaModel
import com.torlenor.news.model.rental.RentalFilterData
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.cell.house.HouseEmptyCell
import com.torlenor.news.ui.cell.house.NoMoreCell
import com.torlenor.news.ui.cell.house.RentalCell
import com.torlenor.news.ui.cell.house.RentalHeaderCell
import com.torlenor.news.ui.cell.house.RentalNoMoreCell
import com.torlenor.news.ui.pop.PopSelectSingle
import com.torlenor.news.ui.view.WYRefreshFooter
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import java.util.Arrays
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Implements IRentalCompletePage so the completion adapter can read queryText, resolve areas and
 * call back into closeQuery, querySearch, gpsLocation and onRentalAreaSelect.
 */
class RentalListAc : BaseAc<PageRentalListBinding, NoViewModel>(), IRentalCompletePage {
    /**
     * Suggestion list shown only in query mode; openQuery and closeQuery always toggle it opposite
     * to llResultList.
     */
    private var llResultComplete: RecyclerView? = null
    private var completeListAdapter: RentalCompleteAdapter? = null
    /**
     * Container of the normal rental list, hidden while suggestions are shown.
     */
    private var llResultList: View? = null
    /**
     * Error panel with a retry button, shown by the delegate's onFailure and hidden again by
     * showTable.
     */
    private var llListError: View? = null

    private var adapter: ListCellAdapter? = null
    /**
     * Created in initViews before the first changeFilter call, because that call starts a load
     * through this delegate.
     */
    private lateinit var listViewDelegate: RefreshHouseListViewDelegate

    private lateinit var titleTvEdit: TextView
    /**
     * Holds the query text; changeFilterText writes the filter text back into it, which also runs
     * its TextWatcher.
     */
    lateinit var etQuery: QueryTextClear
    var llTabFilter: HouseTabFilterView? = null
    private var vTabFilter: View? = null
    private lateinit var btnMore: View
    private var ivMore: ImageView? = null
    private lateinit var tvShowMore: View
    private var tvFilter0: TextView? = null
    private var tvFilter1: TextView? = null
    private var vFilterDot: View? = null

    private var popLocationWaiting: PopWaiting? = null
    private lateinit var locationHelper: LocationHelper

    /**
     * Current filter: replaced wholesale by changeFilter, edited in place by onDeleteTab, and its
     * text value is overwritten by the delegate's address lookup.
     */
    var filter = RentalFilterData()
    /**
     * One shared header row placed first on every page-one list; its sort, distance and hasSort
     * feed the request parameters, and its count comes from the response.
     */
    val nearbyHeaderItem = NearbyHeaderItem()

    /**
     * Pending callback that the global layout listener feeds with the keyboard-hidden state on
     * every layout pass until the callback clears it.
     */
    private var keyboardStatusCallback: EventCallback<Boolean>? = null

    private lateinit var rootView: View
    /**
     * Visible frame height taken once after start-up and used as the keyboard-hidden baseline by
     * isKeyboardHide.
     */
    private var rootViewHeight = 0

    /**
     * Number of filter conditions counted by showTab; selected building types add several chips
     * but count as one.
     */
    private var tabCount = 0

    /**
     * True between openQuery and closeQuery; it decides what the filter button, the back key and
     * text edits do.
     */
    private var isQueryMode = false
    private var isOpenQuery = false
    /**
     * Passed to llTabFilter.changeSingle when the strip is rebuilt; onDeleteTab reads the strip's
     * current isSingle state back into it.
     */
    private var isTabClose = false
    /**
     * Guard that makes searchFilter start at most one load until a filter change clears it again.
     */
    private var isListRefresh = false
    /**
     * Set once a location result or failure arrives, so the 2000 ms timeout armed in gpsLocation
     * does nothing afterwards.
     */
    private var isGetLocation = false
    /**
     * Whether the floating more button is in its long form with the show-more text visible.
     */
    private var isShowMoreLong = false

    /**
     * Main-thread handler for the delayed keyboard, layout and location-timeout work.
     */
    private val handler by lazy { Handler(mainLooper) }
    /**
     * Registered in onResume and unregistered in onPause, so screenshots are watched only while
     * the page is in front.
     */
    private val contentObserver by lazy { ScreenshotContentObserver(this) }

    /**
     * Read once when the activity is built; a two-level list of areas and their cities that
     * getRentalAreaModel searches.
     */
    val allRentalAreas: List<RentalAreaModel> = CmnMyApp.CmnSetting.rentalLocationData

    /**
     * Order matters: views are bound, listeners set and both adapters and the delegate created
     * before changeFilter runs, because changeFilter starts a list load at once.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        // The screenshot callback carries the screenshot Uri in obj, which is handed on with a
        // page label.
        contentObserver.setCallback { callback -> UIUtils.openScreenshot(this@RentalListAc, callback.obj as Uri, "house_list_rental") }
        setTitle("房源")

        findViewById<View>(R.id.titleVDiv).visibility = View.GONE
        titleTvEdit = findViewById(R.id.titleTvEdit)
        titleTvEdit.text = "免费发布"
        titleTvEdit.visibility = View.VISIBLE
        // Records the click first; a logged-in user goes through a check dialog before the publish
        // route opens, and anyone else is sent to login.
        titleTvEdit.setOnClickListener {
            fireViewClick(this@RentalListAc, "rentalPosting", mapOf("name" to "create"))
            if (CmnMyApp.setting.isLogin) {
                Home51Jump.showCheckDialog(ac) {
                    Home51Jump.openAppWithCheck(
                        ac,
                        "home51://51app/home51/housePublish"
                    )
                }
            } else {
                UIUtils.loginAction(ac)
            }
        }

        rootView = window.decorView
        // Runs on every layout pass, including keyboard show and hide, and reports the hidden
        // state to whichever callback closeQuery parked.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (keyboardStatusCallback != null) {
                keyboardStatusCallback!!.onEvent(EventAction(isKeyboardHide))
            }
        }
        etQuery = findViewById(R.id.etQuery)
        llResultComplete = findViewById(R.id.llResultComplete)
        llResultList = findViewById(R.id.llResultList)
        llListError = findViewById(R.id.llError)
        tvFilter0 = findViewById(R.id.tvFilter0)
        tvFilter1 = findViewById(R.id.tvFilter1)
        vFilterDot = findViewById(R.id.vFilterDot)
        llTabFilter = findViewById(R.id.llTabFilter)
        vTabFilter = findViewById(R.id.vTabFilter)

        // Gaining focus outside query mode enters it; the isQueryMode check stops repeated focus
        // events from reloading suggestions.
        etQuery.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus && !isQueryMode) {
                openQuery()
            }
        }
        // The keyboard's search action runs querySearch; returning false leaves the editor's
        // default handling in place.
        etQuery.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                querySearch()
            }
            false
        }
        // Normalizes whitespace as the user types: leading whitespace is removed and any run of
        // whitespace becomes one space, so "  a   b" becomes "a b". flag_text stops the setText
        // below from being normalized again.
        etQuery.addTextChangedListener(object : TextWatcher {
            var flag_text = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (flag_text == 0) {
                    val strTxt = s.toString()
                    // Matches whitespace at the start of the text only, and replaceFirst removes
                    // it.
                    val pattern_1 = Pattern.compile("(^\\s*)")
                    val matcher_1 = pattern_1.matcher(strTxt)
                    val temp_1 = matcher_1.replaceFirst("")
                    // Collapses every remaining run of spaces, tabs or newlines into one space; a
                    // trailing run stays as a single space.
                    val pattern = Pattern.compile("\\s+")
                    val matcher = pattern.matcher(temp_1)
                    val temp = matcher.replaceAll(" ")
                    if (strTxt != temp) {
                        flag_text = 1
                        // Worked example: text "a  " with the cursor at 3 normalizes to "a ", so
                        // the cursor moves to 3 - 1 = 2.
                        val startChar = etQuery.selectionStart
                        // setText calls onTextChanged again with flag_text at 1, so that nested
                        // call skips the check, resets the flag and loads suggestions once; this
                        // outer call then returns without loading.
                        etQuery.setText(temp)
                        // The cursor keeps its place, shifted back by the number of removed
                        // characters and kept within the shorter text.
                        val newPos = maxOf(0, minOf(temp.length, startChar - (strTxt.length - temp.length)))
                        etQuery.setSelection(newPos, newPos)
                        return
                    }
                }
                // Reset so the next user edit is normalized again.
                flag_text = 0
                if (isQueryMode) {
                    // In query mode each settled edit reloads the suggestions for the new text.
                    completeListAdapter!!.startLoad()
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
        // The same button searches in query mode, where openQuery relabels it, and otherwise opens
        // the detailed filter page.
        findViewById<View>(R.id.btnFilter).setOnClickListener { _: View? ->
            if (isQueryMode) {
                querySearch()
            } else {
                openFilter()
            }
        }
        btnMore = findViewById(R.id.btnMore)
        ivMore = findViewById(R.id.ivMore)
        tvShowMore = findViewById(R.id.tvShowMore)
        // Stays hidden until showTable gets a first page with results.
        btnMore.visibility = View.GONE
        // Each tap flips between the short and long forms of the button.
        btnMore.onSafeClick { showMoreButton(true, !isShowMoreLong) }
        tvShowMore.onSafeClick { openMlsList() }

        popLocationWaiting = PopWaiting(this, "定位中")

        adapter = ListCellAdapter(this)
        // The delegate takes the refresh layout and list view from inside the llHouseList
        // container and installs the list adapter itself.
        listViewDelegate = RefreshHouseListViewDelegate(
            this,
            findViewById(R.id.llHouseList),
            adapter as ListCellAdapter
        )

        completeListAdapter = RentalCompleteAdapter(this)
        val llQuery = LinearLayoutManager(this)
        llResultComplete!!.layoutManager = llQuery
        llResultComplete!!.adapter = completeListAdapter
        llResultComplete!!.addItemDecoration(
            RecyclerViewTypeDivider(
                this,
                completeListAdapter!!,
                0,
                getDp(0.5f),
                R.color.gray_f2,
                RentalItem::class.java
            )
        )

        // Retry reloads page one with the current filter, including a new address lookup if the
        // filter still needs one.
        findViewById<View>(R.id.btnRetry).onSafeClick {
            listViewDelegate.startLoad()
        }
        val intent = intent
        // An intent without this extra is treated as coming from the home page.
        val intFrom = intent.getIntExtra(INTENT_FROM, FROM_HOME)

        // Posted so the height is read after the window has been laid out; the keyboard is taken
        // to be hidden at that moment.
        handler.post { rootViewHeight = windowHeight }

        val strFilter = intent.getStringExtra(INTENT_FILTER)
        // A filter passed in at start-up shows the tab strip with changeSingle(true).
        isTabClose = true
        // A serialized filter from the intent replaces the default filter.
        if (!TextUtils.isEmpty(strFilter)) {
            this.filter = RentalFilterData.parseString(strFilter)
        }

        // The nearby entry ignores the intent filter and loads the default list first; once a
        // location fix arrives, gpsLocation applies a point filter and reloads.
        if (intFrom == FROM_NEARBY) {
            changeFilter(RentalFilterData())
            if (locationHelper.hasPermission(true)) {
                gpsLocation()
            }
        } else {
            changeFilter(filter)
        }
        // Records the page view.
        Logging.record(ac, "v", "", "", "house-rental-list", "", "租房列表")
    }

    /**
     * Rebuilds the tab strip from the filter: one chip per active condition whose tag tells
     * onDeleteTab which field to reset. Building types and misc options add their enum index to a
     * base tag, giving one chip per selected value; the text chip's width is in dp, while the
     * others pass raw numbers to maxWidth.
     */
    fun showTab() {
        llTabFilter!!.fvTabFilter.removeAllViews()
        tabCount = 0
        val tabText = filter.text.tabText
        if (!TextUtils.isEmpty(tabText)) {
            addTabItem(FILTER_TAB_TEXT, tabText, getDp(180))
            tabCount++
        }
        if (filter.rentalType != RentalFilterData.RentalType.all) {
            addTabItem(FILTER_TAB_RENTAL_TYPE, filter.rentalType.text, 100)
            tabCount++
        }
        // Price label examples: min 1500 and max 3000 give a range, min 1500 alone gives "$1500
        // +", and max 3000 alone gives an upper-bound label.
        if (filter.minRentalPrice != 0 || filter.maxRentalPrice != 0) {
            val str: String = if (filter.minRentalPrice != 0 && filter.maxRentalPrice != 0) {
                "价格: $" + filter.minRentalPrice + "-$" + filter.maxRentalPrice
            } else if (filter.minRentalPrice != 0) {
                "价格: $" + filter.minRentalPrice + " +"
            } else if (filter.maxRentalPrice != 0) {
                "价格: 不超过$" + filter.maxRentalPrice
            } else {
                "价格: "
            }
            addTabItem(FILTER_TAB_PRICE, str, 400)
            tabCount++
        }
        if (filter.avoidPriceNegotiation) {
            addTabItem(FILTER_TAB_AVOIDPRICE, "不看价格面议", 200)
            tabCount++
        }
        // The list holding "all" means no restriction, so chips appear only for specific types,
        // with tag 5000 plus the enum index; tabCount rises once for the whole group.
        if (!filter.buildingType.contains(RentalFilterData.BuildingType.all)) {
            for ((i, value) in RentalFilterData.BuildingType.values().withIndex()) {
                if (filter.buildingType.contains(value)) {
                    addTabItem(FILTER_TAB_BUILDING_TYPE + i, value.text, 200)
                }
            }
            tabCount++
        }
        // Bedroom and parking choices share one chip each, listing the selected ids after a label.
        if (!filter.bedroomType.contains(RentalFilterData.BedroomType.all)) {
            val strings = ArrayList<String>()
            for (value in RentalFilterData.BedroomType.values()) {
                if (filter.bedroomType.contains(value)) {
                    strings.add(" " + value.id)
                }
            }
            addTabItem(FILTER_TAB_BED_ROOM, "房间:" + Strings.textArray(strings), 400)
            tabCount++
        }
        if (!filter.parkingType.contains(RentalFilterData.ParkingType.all)) {
            val strings = ArrayList<String>()
            for (value in RentalFilterData.ParkingType.values()) {
                if (filter.parkingType.contains(value)) {
                    strings.add(" " + value.id)
                }
            }
            addTabItem(FILTER_TAB_PARKING, "车位:" + Strings.textArray(strings), 400)
            tabCount++
        }
        if (!filter.duration.contains(RentalFilterData.Duration.all)) {
            val strings = ArrayList<String>()
            for (value in RentalFilterData.Duration.values()) {
                if (filter.duration.contains(value)) {
                    strings.add(" " + value.text)
                }
            }
            addTabItem(FILTER_TAB_DURATION, "租期:" + Strings.textArray(strings), 400)
            tabCount++
        }
        // availability 1 means after availDate, -1 means before it, and any other value adds no
        // chip.
        when (filter.availability) {
            1 -> {
                addTabItem(FILTER_TAB_AVAILABILITY, "入住时间: 晚于" + filter.availDate, 400)
                tabCount++
            }
            -1 -> {
                addTabItem(FILTER_TAB_AVAILABILITY, "入住时间: 早于" + filter.availDate, 400)
                tabCount++
            }
        }
        if (filter.basementType != RentalFilterData.BasementType.all) {
            addTabItem(FILTER_TAB_BASEMENT, filter.basementType.text, 200)
            tabCount++
        }
        // Each selected misc option gets its own chip with tag 8000 plus its enum index and counts
        // on its own.
        for ((i, miscOption) in RentalFilterData.MiscOption.values().withIndex()) {
            if (filter.miscOptions.contains(miscOption)) {
                addTabItem(FILTER_TAB_MISCOPTION + i, miscOption.text, 200)
                tabCount++
            }
        }


        // With no chips the strip and its divider are hidden; otherwise a clear-all chip tagged
        // FILTER_TAB_CLEAR is passed to show.
        if (tabCount == 0) {
            llTabFilter!!.visibility = View.GONE
            vTabFilter!!.visibility = View.GONE
        } else {
            llTabFilter!!.visibility = View.VISIBLE
            val viewDelWhole =
                llTabFilter!!.fvTabFilter.getItemView(R.layout.item_house_list_tab_clear)
            viewDelWhole.tag = FILTER_TAB_CLEAR
            viewDelWhole.setOnClickListener(deleteTabListener)
            llTabFilter!!.show(viewDelWhole)
            llTabFilter!!.changeSingle(isTabClose)
            vTabFilter!!.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by every chip and the clear-all chip; the view's tag selects the branch in
     * onDeleteTab.
     */
    private val deleteTabListener = View.OnClickListener { v: View ->
        onDeleteTab(v.tag as Int)
    }

    /**
     * Tags are tested from the largest base down, so 8000 and above are misc options and 5000 to
     * 7999 are building types; for example tag 5002 removes BuildingType.values()[2]. The strip's
     * current single state is saved first because changeFilter rebuilds the strip.
     */
    private fun onDeleteTab(tag: Int) {
        isTabClose = llTabFilter!!.isSingle
        if (tag >= FILTER_TAB_MISCOPTION) {
            // The remainder is the enum index; this holds only while each enum has fewer values
            // than the gap to the next base.
            val index = tag % FILTER_TAB_MISCOPTION
            val lsSelected: MutableList<RentalFilterData.MiscOption> = filter.miscOptions
            lsSelected.remove(RentalFilterData.MiscOption.values()[index])
            filter.miscOptions = lsSelected
            changeFilter(filter)
        } else if (tag >= FILTER_TAB_BUILDING_TYPE) {
            val index = tag % FILTER_TAB_BUILDING_TYPE
            val listBuilding = filter.buildingType
            listBuilding.remove(RentalFilterData.BuildingType.values()[index])
            // Removing the last specific building type puts "all" back, so the list is never empty
            // and showTab reads it as unrestricted.
            if (listBuilding.size == 0) {
                listBuilding.add(RentalFilterData.BuildingType.all)
            }
            filter.buildingType = listBuilding
            changeFilter(filter)
        } else if (tag == FILTER_TAB_CLEAR) {
            // Clear-all starts from a new default filter, which drops every condition and the text
            // query.
            changeFilter(RentalFilterData())
        } else if (tag == FILTER_TAB_TEXT) {
            // FILTER_TYPE_DEFAULT clears the text filter while keeping the strip's current single
            // state.
            changeFilter(RentalFilterData.FILTER_TYPE_DEFAULT, "", "", isTabClose)
        } else if (tag == FILTER_TAB_RENTAL_TYPE) {
            filter.rentalType = RentalFilterData.RentalType.all
            changeFilter(filter)
        } else if (tag == FILTER_TAB_BED_ROOM) {
            // Resetting to a list holding only "all" removes the bedroom restriction and its chip.
            filter.bedroomType = Arrays.asList(RentalFilterData.BedroomType.all)
            changeFilter(filter)
        } else if (tag == FILTER_TAB_PRICE) {
            filter.minRentalPrice = 0
            filter.maxRentalPrice = 0
            changeFilter(filter)
        } else if (tag == FILTER_TAB_PARKING) {
            filter.parkingType = Arrays.asList(RentalFilterData.ParkingType.all)
            changeFilter(filter)
        } else if (tag == FILTER_TAB_AVAILABILITY) {
            // 0 is the availability value that showTab ignores.
            filter.availability = 0
            filter.availDate = ""
            changeFilter(filter)
        } else if (tag == FILTER_TAB_BASEMENT) {
            filter.basementType = RentalFilterData.BasementType.all
            changeFilter(filter)
        } else if (tag == FILTER_TAB_AVOIDPRICE) {
            filter.avoidPriceNegotiation = false
            changeFilter(filter)
        } else if (tag == FILTER_TAB_DURATION) {
            filter.duration = Arrays.asList(RentalFilterData.Duration.all)
            changeFilter(filter)
        }
    }

    /**
     * Inflates one chip, caps its text width and tags it for onDeleteTab; the chip joins
     * fvTabFilter before the clear-all chip.
     */
    private fun addTabItem(tag: Int, title: String, maxWidth: Int) {
        val view =
            llTabFilter!!.fvTabFilter.getItemView(R.layout.item_house_list_tab)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent.text = title
        tvContent.maxWidth = maxWidth
        view.tag = tag
        view.setOnClickListener(deleteTabListener)
        llTabFilter!!.fvTabFilter.addView(view)
    }

    /**
     * Writes the filter's text into the query box and shows the badge count; it must run after
     * showTab, because filterCount is based on tabCount.
     */
    private fun changeFilterText() {
        etQuery.setText(filter.text.text)
        tvFilter0!!.text = "筛选"
        val count = filterCount
        if (count > 0) {
            tvFilter1!!.visibility = View.VISIBLE
            tvFilter1!!.text = "($count)"
            vFilterDot!!.visibility = View.VISIBLE
        } else {
            tvFilter1!!.visibility = View.GONE
            vFilterDot!!.visibility = View.GONE
        }
    }

    // The text tab is not counted as a filter
    private val filterCount: Int
        get() = if (!TextUtils.isEmpty(filter.text.tabText)) tabCount - 1 else tabCount

    /**
     * Checks each top-level area, then its cities, and returns the first whose id matches; null
     * when none does.
     */
    override fun getRentalAreaModel(cityId: Int): RentalAreaModel? {
        for (city in allRentalAreas) {
            if (city.id == cityId) {
                return city
            }
            for (district in city.cities) {
                if (district.id == cityId) {
                    return district
                }
            }
        }
        return null
    }

    /**
     * Sort change only: the tabs and text stay as they are, and clearing isListRefresh lets
     * searchFilter reload page one.
     */
    private fun changeFilter(type: Int) {
        isListRefresh = false
        nearbyHeaderItem.sort = type
        searchFilter()
    }

    private fun changeFilter(type: Int, value: String, text: String, isTabClose: Boolean) {
        // FILTER_TYPE_POINT always reapplies, so every new GPS fix reloads even with the same type.
        // For other types, an unchanged type and value only refresh the query text and badge.
        if (type == RentalFilterData.FILTER_TYPE_POINT || type != filter.type || value != filter.text.value) {
            filter.type = type
            filter.text.text = text
            filter.text.value = value
            this.isTabClose = isTabClose
            changeFilter(filter)
        } else {
            changeFilterText()
        }
    }

    /**
     * Central path for every full filter change. It resets the header to the default sort and a 5
     * km distance, fills the text fields for the filter type, records query history for named
     * areas and text, then rebuilds the tabs and badge and reloads page one.
     */
    private fun changeFilter(filter: RentalFilterData) {
        this.filter = filter

        nearbyHeaderItem.sort = 0
        nearbyHeaderItem.distance = 5

        val filterText = this.filter.text
        when (this.filter.type) {
            RentalFilterData.FILTER_TYPE_POINT -> {
                filterText.tabText = "当前位置"
                filterText.text = ""
                nearbyHeaderItem.hasSort = true
            }
            RentalFilterData.FILTER_TYPE_AREA -> {
                // For FILTER_TYPE_AREA, the value is an area id resolved against allRentalAreas. An
                // unknown id leaves the tab text empty and records no history.
                val rentalAreaModel = getRentalAreaModel(Strings.parseInt(filterText.value))
                var text = ""
                if (rentalAreaModel != null) {
                    text = rentalAreaModel.title
                    // The history category passed here depends only on whether the area's
                    // provinceId is zero.
                    CmnMyApp.setting.addQueryRentalHistories(
                        if (rentalAreaModel.provinceId == 0) 6 else 3,
                        rentalAreaModel.id.toString(),
                        rentalAreaModel.title
                    )
                }
                filterText.text = ""
                filterText.tabText = text
                nearbyHeaderItem.hasSort = false
            }
            // For an address, the tab shows the place name while the value holds coordinates, or
            // is empty until the delegate looks them up.
            RentalFilterData.FILTER_TYPE_ADDR -> {
                filterText.tabText = filterText.text
                if (!TextUtils.isEmpty(filterText.text)) {
                    CmnMyApp.setting.addQueryRentalHistories(0, filterText.value, filterText.text)
                }
                nearbyHeaderItem.hasSort = true
            }
            RentalFilterData.FILTER_TYPE_DEFAULT -> {
                // FILTER_TYPE_DEFAULT clears all text fields, which removes the text tab from
                // showTab.
                filterText.tabText = ""
                filterText.text = ""
                filterText.value = ""
                nearbyHeaderItem.hasSort = false
            }
            else -> {
                // Line breaks in the value become spaces before it is used as both the query text
                // and the tab text.
                filterText.value = filterText.value.replace("\n".toRegex(), " ")
                filterText.tabText = filterText.value
                filterText.text = filterText.value
                if (!TextUtils.isEmpty(filterText.text)) {
                    CmnMyApp.setting.addQueryRentalHistories(
                        0,
                        filterText.value,
                        filterText.text
                    )
                }
            }
        }
        // Cleared here so the searchFilter call below always starts one load for the new filter.
        isListRefresh = false
        showTab()
        changeFilterText()
        searchFilter()
    }

    /**
     * Starts a page-one load only if none was started since the last filter change.
     */
    private fun searchFilter() {
        if (!isListRefresh) {
            isListRefresh = true
            listViewDelegate.startLoad()
        }
    }

    /**
     * The filter page returns a serialized filter under INTENT_FILTER; missing data resets to a
     * default filter. Every result is also passed to the completion adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && (resultCode == RESULT_SEL_FILTER || resultCode == RESULT_SEARCH)) {
            isTabClose = true
            changeFilter(if (data != null) RentalFilterData.parseString(data.getStringExtra(INTENT_FILTER)) else RentalFilterData())
        }
        completeListAdapter!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * In query mode, back leaves query mode without changing the filter; otherwise it reports
     * RESULT_SEL_FILTER to the caller and finishes.
     */
    override fun onBackPressed() {
        if (isQueryMode && !isOpenQuery) {
            closeQuery(false, 0, "", "")
        } else {
            setResult(RESULT_SEL_FILTER)
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        contentObserver.unregister()
    }

    override fun onResume() {
        super.onResume()
        contentObserver.register()
    }

    /**
     * Height of the visible window area, which shrinks while the soft keyboard is open.
     */
    private val windowHeight: Int
        get() {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            return r.height()
        }
    /**
     * Counts as hidden when the visible height is within 100 px of the baseline: with a baseline
     * of 2000, 1950 is hidden and 1200 is not.
     */
    private val isKeyboardHide: Boolean
        get() {
            return windowHeight + 100 >= rootViewHeight
        }

    /**
     * Runs the callback at once if the keyboard is already hidden; otherwise parks it, and the
     * layout listener keeps calling it with true or false until it clears itself.
     */
    private fun setKeyboardHideCallback(callback: EventCallback<Boolean>) {
        if (isKeyboardHide) {
            callback.onEvent(EventAction(true))
        } else {
            keyboardStatusCallback = callback
        }
    }

    override fun onRentalAreaSelect(i: Int, intent: Intent?) {
        // 0 keeps query mode open and re-shows the keyboard after 50 ms. -1 clears the location
        // filter. Any other value is taken as an area id for FILTER_TYPE_AREA.
        if (i == 0) {
            if (isQueryMode) {
                handler.postDelayed({ UIUtil.showKeyboard(etQuery) }, 50)
            }
        } else if (i == -1) {
            closeQuery(true, RentalFilterData.FILTER_TYPE_DEFAULT, "", "")
        } else {
            closeQuery(true, RentalFilterData.FILTER_TYPE_AREA, i.toString(), "")
        }
    }

    /**
     * Sends the current filter serialized; the edited filter comes back through onActivityResult
     * under REQUEST_CODE.
     */
    private fun openFilter() {
        val intent = Intent(this, RentalFilterDetailAc::class.java)
        val bundle = Bundle()
        bundle.putString(INTENT_FILTER, filter.toString())
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Hands the current rental filter to the general house list as a FilterData with
     * transactionType 2, then finishes this page. Each enum value maps to one or more numeric
     * codes: "all" maps to 0, fourOrMore parking adds both 4 and 5, and townhouse adds both 3 and
     * 19.
     */
    private fun openMlsList() {
        val filterData = FilterData()
        filterData.transactionType = 2

        val countsFilter = java.util.ArrayList<Int>()
        for (number in filter.bedroomType) {
            when (number) {
                RentalFilterData.BedroomType.all -> countsFilter.add(0)
                RentalFilterData.BedroomType.one -> countsFilter.add(1)
                RentalFilterData.BedroomType.two -> countsFilter.add(2)
                RentalFilterData.BedroomType.three -> countsFilter.add(3)
                RentalFilterData.BedroomType.four -> countsFilter.add(4)
                RentalFilterData.BedroomType.fiveOrMore -> countsFilter.add(5)
            }
        }
        filterData.beds = countsFilter.toTypedArray()

        val parking = java.util.ArrayList<Int>()
        for (parkingType in filter.parkingType) {
            when (parkingType) {
                RentalFilterData.ParkingType.all -> parking.add(0)
                RentalFilterData.ParkingType.one -> parking.add(1)
                RentalFilterData.ParkingType.two -> parking.add(2)
                RentalFilterData.ParkingType.three -> parking.add(3)
                RentalFilterData.ParkingType.fourOrMore -> {
                    parking.add(4)
                    parking.add(5)
                }
            }
        }
        filterData.parkings = parking.toTypedArray()

        val houseTypes = java.util.ArrayList<Int>()
        for (buildingType in filter.buildingType) {
            when (buildingType) {
                RentalFilterData.BuildingType.all -> houseTypes.add(0)
                RentalFilterData.BuildingType.apartment -> houseTypes.add(18)
                RentalFilterData.BuildingType.detached -> houseTypes.add(1)
                RentalFilterData.BuildingType.semi_detached -> houseTypes.add(2)
                RentalFilterData.BuildingType.townhouse -> {
                    houseTypes.add(3)
                    houseTypes.add(19)
                }
            }
        }
        filterData.buildingTypes = houseTypes.toTypedArray()

        filterData.maxPrice = filter.maxRentalPrice
        filterData.minPrice = filter.minRentalPrice
        // A default filter type leaves the FilterData type and value at their own defaults.
        when (filter.type) {
            RentalFilterData.FILTER_TYPE_POINT -> {
                filterData.type = FilterData.FILTER_TYPE_POINT
                filterData.text.value = filter.text.value
            }
            RentalFilterData.FILTER_TYPE_AREA -> {
                val model = getRentalAreaModel(Strings.parseInt(filter.text.value))
                // An area with no mlsLocationId, or an id that no longer resolves, is passed as
                // unknown text using the tab title instead of an id.
                if (model != null && model.mlsLocationId != 0) {
                    filterData.type = FilterData.FILTER_TYPE_AREA
                    filterData.text.value = model.mlsLocationId.toString()
                } else {
                    filterData.type = FilterData.FILTER_TYPE_UNKNOWN
                    filterData.text.value = filter.text.tabText
                }
            }
            RentalFilterData.FILTER_TYPE_ADDR -> {
                filterData.type = FilterData.FILTER_TYPE_UNKNOWN
                filterData.text.value = filter.text.text
            }
            else -> {
            }
        }

        val bundle = Bundle()
        // FROM_MORE tells the target list that it was opened from this hand-off.
        bundle.putInt(INTENT_FROM, FROM_MORE)
        bundle.putString(INTENT_FILTER, filterData.toString())
        val intent = Intent(ac, ProjectUtil.inst().houseListAc)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    /**
     * The location callback's type selects the step: 3 shows the waiting popup and arms a 2000 ms
     * timeout, 1 applies a point filter, 2 reports failure, and 4 or 5 offer the app settings. The
     * final true is passed through to requestLocation.
     */
    override fun gpsLocation() {
        locationHelper.requestLocation({ callback ->
            when (callback.type) {
                1 -> {
                    isGetLocation = true
                    popLocationWaiting!!.dismiss()
                    val model = callback.obj as LocationModel?
                    val location =
                        model!!.lat.toString() + "," + model.lng
                    // In query mode the fix goes through closeQuery so the keyboard is hidden
                    // before the filter is applied.
                    if (isQueryMode) {
                        closeQuery(true, RentalFilterData.FILTER_TYPE_POINT, location, "")
                    } else {
                        changeFilter(RentalFilterData.FILTER_TYPE_POINT, location, "", true)
                    }
                }
                2 -> {
                    isGetLocation = true
                    popLocationWaiting!!.dismiss()
                    UIUtils.showToast("定位失败")
                    locationHelper.stopLocation()
                }
                3 -> {
                    // The timeout fires only if neither a result nor a failure arrived within 2000
                    // ms; isGetLocation is cleared below so a fresh request arms it again.
                    handler.postDelayed({
                        if (!isGetLocation) {
                            popLocationWaiting!!.dismiss()
                            UIUtils.showToast("定位失败")
                            locationHelper.stopLocation()
                        }
                    }, 2000)
                    isGetLocation = false
                    popLocationWaiting!!.show()
                }
                4, 5 -> {
                    PopConfirm(
                        this,
                        "开启定位权限",
                        "示例APP需要您开启定位权限才能使用完整功能"
                    )
                        .setOkButtonText("去设置")
                        .setCancelButtonText("取消")
                        .setOkClickListener { _: View? -> UIUtil.openAppSettingIntent(ac) }.show()
                }
                else -> {
                }
            }
        }, true)
    }

    /**
     * Switches the page to suggestion mode and seeds the completion adapter with the current
     * filter's type, value and tab text before the first load.
     */
    private fun openQuery() {
        isQueryMode = true
        setTitle("搜索")
        titleTvEdit.visibility = View.GONE
        tvFilter0!!.text = "搜索"
        tvFilter1!!.visibility = View.GONE
        vFilterDot!!.visibility = View.GONE
        llResultComplete!!.visibility = View.VISIBLE
        llResultList!!.visibility = View.GONE
        completeListAdapter!!.setFilter(filter.type, filter.text.value, filter.text.tabText)
        completeListAdapter!!.startLoad()
    }

    /**
     * Restores list mode; with isResult the new filter is applied only after the keyboard is
     * reported hidden, and nqValue and nqText must then be non-null. Without isResult the query
     * box just returns to the filter's own text.
     */
    override fun closeQuery(
        isResult: Boolean,
        nqType: Int,
        nqValue: String?,
        nqText: String?
    ) {
        isOpenQuery = false
        isQueryMode = false
        etQuery.clearFocus()
        UIUtil.hideKeyboard(etQuery)
        llResultComplete!!.visibility = View.GONE
        llResultList!!.visibility = View.VISIBLE
        setTitle("房源")
        titleTvEdit.visibility = View.VISIBLE
        if (isResult) {
            setKeyboardHideCallback { callback ->
                if (callback.obj == true) {
                    keyboardStatusCallback = null
                    changeFilter(nqType, nqValue!!, nqText!!, true)
                }
            }
        } else {
            changeFilterText()
        }
    }

    /**
     * Exposes this page to the completion adapter.
     */
    override val activity: Activity
        get() = this
    override val queryText: String
        get() = etQuery.text.toString()

    /**
     * An empty query closes query mode; other text is looked up through the place autocomplete
     * service, and the first match's coordinates and place name become an address filter. A failed
     * lookup is left to JsonCallbackN's default handling and keeps query mode open.
     */
    override fun querySearch(
    ) {
        val query = etQuery.text.toString()
        if (TextUtils.isEmpty(query)) {
            // An empty query keeps an area filter (FILTER_TYPE_AREA) unchanged; any other filter is
            // cleared with FILTER_TYPE_DEFAULT.
            if (filter.type == RentalFilterData.FILTER_TYPE_AREA) {
                closeQuery(false, 0, "", "")
            } else {
                closeQuery(true, RentalFilterData.FILTER_TYPE_DEFAULT, query, query)
            }
        } else {
            val params: MutableMap<String, String> = HashMap()
            params["keyword"] = query
            AppClient.doGet(
                API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app",
                params,
                object : JsonCallbackN() {
                    override fun success(data: JSONObject) {
                        val result = Strings.getArray(data, "data")
                        if (result.length() == 0) {
                            // "-1" marks a lookup with no match; startLoad turns it into an empty
                            // result list instead of sending a request.
                            closeQuery(true, RentalFilterData.FILTER_TYPE_ADDR, "-1", query)
                        } else {
                            val item = Strings.getJson(result, 0)
                            val center = Strings.getJson(item, "center")
                            val value =
                                Strings.getString(center, "latitude") + "," + Strings.getString(
                                    center,
                                    "longitude"
                                )
                            closeQuery(true, RentalFilterData.FILTER_TYPE_ADDR, value, Strings.getString(item, "placeName"))
                        }
                    }
                })
        }
    }


    /**
     * The long form shows a right arrow and the show-more text that opens openMlsList; the short
     * form shows a left arrow only.
     */
    private fun showMoreButton(isShow: Boolean, isLong: Boolean) {
        if (isShow) {
            btnMore.visibility = View.VISIBLE
            isShowMoreLong = isLong
            if (isShowMoreLong) {
                ivMore!!.setImageResource(R.drawable.list_slide_arrow_right)
                tvShowMore.visibility = View.VISIBLE
            } else {
                ivMore!!.setImageResource(R.drawable.list_slide_arrow_left)
                tvShowMore.visibility = View.GONE
            }
        } else {
            btnMore.visibility = View.GONE
        }
    }

    /**
     * List adapter whose cells cover rentals, the header, the empty row and the closing no-more
     * row.
     */
    private inner class ListCellAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        /**
         * Sort ids 0 to 3 match the sortBy and sortOrder choices in loadData; sortTexts and
         * sortImages are indexed by position in this list, so all three lists must keep the same
         * order and length.
         */
        private val sortItems = Arrays.asList(
            SelectItem(0, "默认"),
            SelectItem(1, "最新发布"),
            SelectItem(2, "租金（从高到低）"),
            SelectItem(3, "租金（从低到高）")
        )
        private val sortTexts = Arrays.asList("默认", "最新", "租金", "租金")
        private val sortImages = Arrays.asList(
            R.drawable.icon_sort,
            R.drawable.icon_sort,
            R.drawable.list_icon_sort_down,
            R.drawable.list_icon_sort_up
        )
        /**
         * Search radii whose ids are sent as boundaryCircleRadius; the 5 set by changeFilter
         * matches one of these entries.
         */
        private val distanceItems =
            Arrays.asList(
                SelectItem(1, "1km"),
                SelectItem(3, "3km"),
                SelectItem(5, "5km"),
                SelectItem(10, "10km"),
                SelectItem(15, "15km")
            )

        init {
            cells = arrayOf(
                RentalCell(c),
                RentalHeaderCell(c),
                HouseEmptyCell(c),
                RentalNoMoreCell(c)
            )
        }

        /**
         * The header row gets the sort picker and, when hasSort is set, the distance picker; the
         * no-more row gets a link to the general list and hides the floating more button.
         */
        override fun onBindedViewHolder(position: Int, holder: BaseRecyclerAdapter.ViewHolder) {
            super.onBindedViewHolder(position, holder)
            val item = getItem(position)
            if (item is NearbyHeaderItem) {
                val headerHolder = holder as RentalHeaderCell.VHNearbyHeader
                showSortView(headerHolder.tvSort, headerHolder.llRight, headerHolder.ivSort)
                // hasSort is true for point and address filters and false for area and default
                // filters, since only a centre point has a radius.
                if (item.hasSort) {
                    headerHolder.tvDistance.text = SelectItem.getItem(distanceItems, item.distance).name
                    headerHolder.llRightDistance.setOnClickListener { _: View? ->
                        PopSelectSingle(this@RentalListAc, "搜索范围")
                            .initData(distanceItems)
                            .selected(item.distance)
                            .setSelectCallback { call ->
                                item.distance = (call.obj as SelectItem).id
                                listViewDelegate.startLoad()
                            }
                            .show()
                    }
                    headerHolder.llRightDistance.visibility = View.VISIBLE
                } else {
                    headerHolder.llRightDistance.visibility = View.GONE
                }
            } else if (holder is RentalNoMoreCell.VH) {
                holder.tvContent.setOnClickListener({ openMlsList() })
                showMoreButton(false, false)
            }
        }

        /**
         * The label and icon come from the header's sort id; for example sort 3 is index 3, a
         * price label with the upward icon.
         */
        private fun showSortView(
            tvSort: TextView,
            llSort: View,
            ivSort: ImageView
        ) {
            val select = SelectItem.indexOf(sortItems, nearbyHeaderItem.sort)
            tvSort.text = sortTexts[select]
            ivSort.setImageResource(sortImages[select])
            llSort.setOnClickListener { _: View? ->
                PopSelectSingle(this@RentalListAc, "排序")
                    .initData(sortItems)
                    .selected(nearbyHeaderItem.sort)
                    .setSelectCallback { call ->
                        val item = call.obj as SelectItem
                        nearbyHeaderItem.sort = item.id
                        // The header's sort is set here as well as in changeFilter(type), which
                        // then reloads page one with the new order.
                        changeFilter(item.id)
                    }
                    .show()
            }
        }
    }

    /**
     * Loads rentals one page at a time and renders them with the header, empty and no-more rows.
     * startLoad always begins at page one; onLoadMore continues from curOffset. loadSeq, checked
     * by loadData's callback, drops any response from a load that a newer startLoad replaced.
     */
    inner class RefreshHouseListViewDelegate : OnLoadMoreListener {
        protected var context: Context
        protected var refreshLayout: RefreshLayout
        var listView: RecyclerView
        protected var adapter: BaseRecyclerAdapter<BaseModel, *>
        /**
         * Page size, used both as the request's perPage and to decide whether more data follows.
         */
        internal var perPage = 20
        /**
         * Offset of the next page to request; showTable always sets it to the shown offset plus
         * perPage.
         */
        protected var curOffset = 0
        protected var hasMoreData = true
        protected var curType = 0
        private val popWaiting = PopWaiting(ac, "数据加载中")
        /**
         * Incremented by each startLoad; load-more requests keep the current value, so their
         * responses are still accepted.
         */
        private var loadSeq = 0

        /**
         * Finds the refresh layout and list view inside the given container view.
         */
        constructor(activity: Activity, view: View, adapter: BaseRecyclerAdapter<BaseModel, *>) : this(
            activity,
            view.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
            view.findViewById(R.id.listView),
            adapter
        )

        constructor(
            context: Context,
            refreshLayout: RefreshLayout,
            listView: RecyclerView,
            adapter: BaseRecyclerAdapter<BaseModel, *>
        ) {
            this.context = context
            this.refreshLayout = refreshLayout
            this.listView = listView
            this.adapter = adapter

            // Pull-to-refresh is off; only the load-more footer is used.
            this.refreshLayout.setEnableRefresh(false)
            this.refreshLayout.setRefreshFooter(WYRefreshFooter(this.context))
            this.refreshLayout.setOnLoadMoreListener(this)
            this.listView.adapter = this.adapter
            this.refreshLayout.setFooterHeight(48f)
            this.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
            init()
        }

        /**
         * Sets the layout manager, a divider padded by 15 dp, the scroll listener for the more
         * button and the row click handler.
         */
        private fun init() {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.recycleChildrenOnDetach = true
            listView.layoutManager = layoutManager
            val dp = getDp(15)
            listView.addItemDecoration(
                RecyclerViewTypeDivider(
                    this@RentalListAc,
                    adapter,
                    0,
                    getDp(0.5f),
                    R.color.gray_f2,
                    RentalItem::class.java
                ).setPadding(dp, dp)
            )
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    showBtnMore(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            })
            // Only RentalItem rows react to clicks: listings with isMls open the house detail by
            // referenceId, and others open RentalDetailAc by id.
            adapter.setOnItemClickListener { clickedAdapter, _, position ->
                val item = clickedAdapter.getItem(position)
                if (item is RentalItem) {
                    if (item.isMls) {
                        UIUtils.openHouseDetail(
                            ac,
                            item.referenceId,
                            null,
                            "app_rentallist"
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("intent_id", item.id)
                        bundle.putString(
                            "intent_source",
                            "app_rentallist"
                        )
                        val intent = Intent(ac, RentalDetailAc::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }

        /**
         * Starts a page-one load for the current filter. Address filters may first need
         * coordinates from the autocomplete service; a "-1" value shows an empty list at once.
         */
        fun startLoad() {
            popWaiting.show()
            // Bumped before any request so responses from earlier loads, including load-more
            // pages, are ignored.
            loadSeq++
            if (filter.type == RentalFilterData.FILTER_TYPE_ADDR) {
                if ("-1" == filter.text.value) {
                    // The marker is cleared so a later retry or sort change looks the text up
                    // again instead of showing nothing.
                    filter.text.value = ""
                    nearbyHeaderItem.count = 0
                    showTable(ArrayList(), 0)
                    return
                }
                // FILTER_TYPE_ADDR with an empty value has only text. The first autocomplete match
                // supplies "latitude,longitude", which is stored in the filter so later pages reuse
                // it without another lookup.
                if (TextUtils.isEmpty(filter.text.value)) {
                    val params: MutableMap<String, String> = HashMap()
                    params["keyword"] = filter.text.text
                    AppClient.doGet(
                        API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app",
                        params,
                        object : JsonCallbackN() {
                            // This lookup result is not checked against loadSeq; a match stores
                            // the coordinates and loads page one.
                            override fun success(data: JSONObject) {
                                val result = Strings.getArray(data, "data")
                                if (result.length() == 0) {
                                    nearbyHeaderItem.count = 0
                                    showTable(ArrayList(), 0)
                                } else {
                                    val center = Strings.getJson(Strings.getJson(result, 0), "center")
                                    filter.text.value = Strings.getString(center, "latitude") + "," +
                                            Strings.getString(center, "longitude")
                                    loadData(0, perPage, filter.type)
                                }
                            }

                            // A failed lookup shows the error panel with retry.
                            override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                                super.onFailure(json, code, msg, throwable)
                                this@RefreshHouseListViewDelegate.onFailure()
                            }
                        }
                    )
                    return
                }
            }
            loadData(0, perPage, filter.type)
        }

        /**
         * Builds the list request from filter.toListUrl plus paging and header parameters; the
         * page is offset / perPage + 1, so offset 40 with perPage 20 asks for page 3. Sort 0 adds
         * no sort parameters.
         */
        internal fun loadData(
            offset: Int,
            perPage: Int,
            type: Int
        ) {
            val action = Action()
            action.url = API.URL_HOUSE + "/app-n/api/v8/rentals?" + filter.toListUrl()
            action.params = HashMap()
            action.params!!["perPage"] = perPage
            action.params!!["page"] = offset / perPage + 1
            action.params!!["origin"] = "app"
            if (nearbyHeaderItem.hasSort) {
                // The radius is sent only for filters with a centre point.
                action.params!!["boundaryCircleRadius"] = nearbyHeaderItem.distance
            }
            when (nearbyHeaderItem.sort) {
                1 -> {
                    action.params!!["sortBy"] = "update-time"
                    action.params!!["sortOrder"] = "desc"
                }
                2 -> {
                    action.params!!["sortBy"] = "price"
                    action.params!!["sortOrder"] = "desc"
                }
                3 -> {
                    action.params!!["sortBy"] = "price"
                    action.params!!["sortOrder"] = "asc"
                }
            }
            // The sequence at request time, compared with loadSeq when the response arrives.
            val seq = loadSeq
            val listen = object : JsonCallbackN() {
                override fun success(data: JSONObject) {
                    // Ignore results for a filter type or a load that is no longer active
                    if (type != filter.type || seq != loadSeq) {
                        return
                    }
                    val items = ArrayList<RentalItem>()
                    val array = Strings.getArray(data, "data")
                    for (i in 0 until array.length()) {
                        // Each element of the response's data array becomes one RentalItem.
                        items.add(RentalItem().apply { parseJson(Strings.getJson(array, i)) })
                    }
                    // The header shows the number of rentals found.
                    nearbyHeaderItem.count = Strings.getInt(Strings.getJson(data, "pagination"), "total")
                    showTable(items, offset)
                }

                override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                    super.onFailure(json, code, msg, throwable)
                    if (type != filter.type || seq != loadSeq) {
                        return
                    }
                    this@RefreshHouseListViewDelegate.onFailure()
                }
            }
            AppClient.doGet(action.url, action.params, listen)
        }

        /**
         * At offset 0 the list is replaced with the header and then the items, or with the empty
         * and no-more rows when there are none; later offsets append. A full page of 20 means more
         * may follow; 7 items end paging and add a no-more row unless the last row already is one.
         */
        fun showTable(
            items: List<RentalItem>,
            offset: Int
        ) {
            val appData: MutableList<BaseModel> = ArrayList()
            llListError!!.visibility = View.GONE
            listView.visibility = View.VISIBLE
            var canAddNoMore = true
            var isScrollToTop = false
            if (offset == 0) {
                appData.add(nearbyHeaderItem)
                if (items.size > 0) {
                    showMoreButton(true, false)
                    isScrollToTop = true
                } else {
                    canAddNoMore = false
                    appData.add(HouseEmptyItem())
                    appData.add(NoMoreCell.NoMoreItem())
                    showMoreButton(false, false)
                }
                // Re-enables load-more for a new page one after an earlier list reached its end.
                refreshLayout.setNoMoreData(false)
                adapter.data!!.clear()
            }
            appData.addAll(items)
            adapter.data!!.addAll(appData)
            // curType records the filter type of the last shown page.
            curType = filter.type
            curOffset = offset + perPage
            hasMoreData = items.size >= perPage
            if (hasMoreData) {
                refreshLayout.finishLoadMore()
            } else {
                if (canAddNoMore) {
                    val appAdapterData = adapter.data
                    if (appAdapterData.size > 0) {
                        val modelEnd = appAdapterData[appAdapterData.size - 1]
                        if (modelEnd !is NoMoreCell.NoMoreItem) {
                            adapter.data!!.add(NoMoreCell.NoMoreItem())
                        }
                    }
                }
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            popWaiting.dismiss()
            adapter.notifyDataSetChanged()
            // Only a non-empty page one scrolls back to the top.
            if (isScrollToTop) {
                listView.scrollToPosition(0)
            }
        }

        /**
         * Ends any load-more in progress, swaps the list for the error panel and hides the more
         * button.
         */
        fun onFailure() {
            refreshLayout.finishLoadMore()
            listView.visibility = View.GONE
            val activity = this@RentalListAc
            activity.llListError!!.visibility = View.VISIBLE
            showMoreButton(false, false)
            popWaiting.dismiss()
        }

        /**
         * Continues from curOffset with the current filter type; a filter change before the
         * response arrives makes loadData drop it.
         */
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadData(curOffset, perPage, filter.type)
        }

        /**
         * The button shrinks to its short form when scrolling stops and keeps its form while
         * moving; once paging has ended, it is hidden while the no-more row is the last visible
         * row.
         */
        fun showBtnMore(isStopScroll: Boolean) {
            if (hasMoreData) {
                showMoreButton(true, if (isStopScroll) false else isShowMoreLong)
            } else {
                val layoutManager = listView.layoutManager as LinearLayoutManager
                val lastDataIndex = layoutManager.findLastVisibleItemPosition()
                val item = adapter.getItem(lastDataIndex)
                if (item is NoMoreCell.NoMoreItem) {
                    showMoreButton(false, false)
                } else {
                    showMoreButton(true, if (isStopScroll) false else isShowMoreLong)
                }
            }
        }
    }

    /**
     * Intent keys, source values, request and result codes, and tab tags. The building-type and
     * misc-option tags are bases that showTab offsets by enum index and onDeleteTab decodes with
     * ranges and remainders.
     */
    companion object {
        val INTENT_FROM: String = "intent_from"
        val FROM_HOME: Int = 0
        val FROM_HOME_QUERY: Int = 1
        val FROM_NEARBY: Int = 14
        val FROM_MORE: Int = 15

        val INTENT_FILTER: String = "intent_filter"

        private const val REQUEST_CODE = 1

        /**
         * Result codes that onActivityResult accepts for REQUEST_CODE; back also returns
         * RESULT_SEL_FILTER.
         */
        val RESULT_SEL_FILTER: Int = 1
        val RESULT_SEARCH: Int = 2

        /**
         * Single-value tab tags must stay below 5000 so the range checks in onDeleteTab reach
         * their exact matches.
         */
        val FILTER_TAB_CLEAR: Int = 0
        val FILTER_TAB_TEXT: Int = 1
        val FILTER_TAB_RENTAL_TYPE: Int = 2
        val FILTER_TAB_BED_ROOM: Int = 3
        val FILTER_TAB_PRICE: Int = 4
        val FILTER_TAB_PARKING: Int = 5
        val FILTER_TAB_AVAILABILITY: Int = 6
        val FILTER_TAB_BASEMENT: Int = 7
        val FILTER_TAB_AVOIDPRICE: Int = 8
        val FILTER_TAB_DURATION: Int = 9
        val FILTER_TAB_BUILDING_TYPE: Int = 5000

        val FILTER_TAB_MISCOPTION: Int = 8000
    }
}
