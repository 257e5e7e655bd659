/*
 * Serves as the abstract base for a property-listing screen that switches between a paged list and
 * a map, both driven by one mutable FilterData held in filter. Search-box input, results from
 * FilterDetailAc, removable filter tabs, GPS fixes and sort choices all end in changeFilter, which
 * rebuilds the tab row and labels and then calls searchFilter. searchFilter hands off to the
 * subclass's searchFilterMap in map mode, or to RefreshHouseListViewDelegate.startLoad in list
 * mode. Flags such as isTypeChange and isTabClose are set by callers just before changeFilter and
 * read inside it, so that order matters. Subclasses supply setMapCount, searchFilterMap and
 * showMarkers, and must assign btnMode before initViews runs and llResultMap before any mode or
 * query switch, because both are dereferenced with !!.
 */
package com.torlenor.news.ui.controller.house

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.util.toBitmap
import com.torlenor.kit.common.view.TriangleView
import com.torlenor.news.R
import com.torlenor.news.base.house.IMlsCompletePage
import com.torlenor.news.base.house.MlsCompleteAdapter
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.component.HouseTabFilterView
import com.torlenor.news.component.QueryTextClear
import com.torlenor.news.global.API
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.model.common.SelectItem
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.FilterData
import com.torlenor.news.model.house.HouseExtItem
import com.torlenor.news.model.house.HouseHeaderItem
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.model.house.MarkerModel
import com.torlenor.news.model.house.NearbyHeaderItem
import com.torlenor.news.model.house.SimiliarHeaderItem
import com.torlenor.news.model.rental.RentalFilterData
import com.torlenor.news.ui.cell.house.BottomSpanCell
import com.torlenor.news.ui.cell.house.HouseEmptyCell
import com.torlenor.news.ui.cell.house.HouseExtCell
import com.torlenor.news.ui.cell.house.HouseHeaderCell
import com.torlenor.news.ui.cell.house.NearbyHeaderCell
import com.torlenor.news.ui.cell.house.NoMoreCell
import com.torlenor.news.ui.cell.house.SimilarHeaderCell
import com.torlenor.news.ui.pop.PopSelectSingle
import com.torlenor.news.ui.view.WYRefreshFooter
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Locale

/**
 * 房源列表
 */
@Suppress("UsePropertyAccessSyntax")
abstract class CmnHouseListAc<B : ViewBinding, VM : BaseViewModel> : BaseAc<B, VM>(),
    IMlsCompletePage {

    /**
     * Intent keys, origin codes (FROM_*), result codes (RESULT_*) and filter-tab tags shared with
     * the screens that open this one or are opened by it.
     */
    companion object {

        /**
         * Carries one of the FROM_* codes. initViews reads it with a default of 0, which takes the
         * plain path: a blank filter, then a location request if permission is already granted.
         */
        const val INTENT_FROM = "intent_from"
        /**
         * Carries a FilterData in its toString form, read back with FilterData.parseString both
         * from the starting intent and from the result returned by FilterDetailAc.
         */
        const val INTENT_FILTER = "intent_filter"

        /**
         * 从 首页
         */
        const val FROM_HOME = 0

        /**
         * 从 首页搜索
         */
        const val FROM_HOME_QUERY = 1

        /**
         * 从 订阅工具 - 从列表搜索跳入
         */
        const val FROM_RADAR_LIST_SEARCH = 2

        /**
         * 从 订阅工具 - 编辑查询
         */
        const val FROM_FILTER = 5

        // 二手房
        const val FROM_TRANSATIONTYPE_0_SELL = 11

        // 租房
        const val FROM_TRANSATIONTYPE_1_LEASE = 12

        // 成交
        const val FROM_TRANSATIONTYPE_2_SOLD = 13

        // 附近房源
        const val FROM_NEARBY = 14

        /**
         * FROM_MORE applies the incoming filter as it is, the same as any unlisted origin code.
         */
        const val FROM_MORE = 15

        /**
         * Radar extras. The title and id are read from the starting intent for FROM_FILTER, and
         * the title is also read from result data in onActivityResult.
         */
        const val INTENT_RADAR_TITLE = "intent_radar_title"
        const val INTENT_RADAR_ID = "intent_radar_id"
        const val INTENT_RADAR_READ_AT = "intent_radar_read_at"

        /**
         * 返回 筛选
         */
        const val RESULT_SEL_FILTER = 1

        /**
         * 返回 搜索
         */
        const val RESULT_SEARCH = 2

        /**
         * 返回 到订阅工具
         */
        const val RESULT_BACK_RADAR = 99

        /**
         * The only request code this screen handles in onActivityResult; it is used when opening
         * FilterDetailAc.
         */
        private const val REQUEST_CODE = 1

        /**
         * Tab tags are stored in each tab view's tag and read back by deleteTabListener to decide
         * which filter field to reset.
         */
        const val FILTER_TAB_CLEAR = 0
        const val FILTER_TAB_TEXT = 1
        const val FILTER_TAB_TRANSACTION_TYPE = 2
        const val FILTER_TAB_OPEN_HOUSE = 3
        const val FILTER_TAB_MARKET_DAYS = 4
        const val FILTER_TAB_SOLD_DAYS = 5
        /**
         * Home-type tabs are tagged with this base plus the building type, so type 2 is tagged
         * 6002. deleteTab treats any tag of 6000 or more as a home type and recovers 2 as 6002 %
         * 6000, so every other tab code must stay below this base.
         */
        const val FILTER_TAB_HOME_TYPES = 6000 //+类型数值（1，2，3...）
        const val FILTER_TAB_BEDS = 9
        const val FILTER_TAB_BATHS = 10
        const val FILTER_TAB_PARKINGS = 11
        const val FILTER_TAB_SQFT = 12
        const val FILTER_TAB_PRICE = 13
        const val FILTER_TAB_MANAGE_FEE = 14

        /**
         * Renders a detached view to a bitmap for use as a map marker icon. The raw pixel counts
         * passed to measure have no mode bits, so the framework reads them as unspecified-mode
         * specs and the view takes its content size; the bitmap is then cut to that measured size,
         * not to the screen size used for layout.
         */
        fun createDrawableFromView(context: Context, view: View): Bitmap {
            val displayMetrics = context.resources.displayMetrics
            // Views inflated with a null parent, as in initMarkerViews, carry no layout params, so
            // wrap-content params are set before measuring.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            return view.toBitmap(view.measuredWidth, view.measuredHeight)
        }
    }

    /**
     * Loaded on first use and searched linearly by getAreaModel (by id) and checkSameArea (by
     * name).
     */
    override val allAreas: List<AreaModel> by lazy {
        CmnMyApp.CmnSetting.locationData
    }

    /**
     * Registered in onResume and unregistered in onPause; its callback is set in initViews.
     */
    private val contentObserver by lazy {
        ScreenshotContentObserver(this)
    }

    private lateinit var etQuery: QueryTextClear
    /**
     * Suggestion list, visible only in query mode; llResultList and llResultMap are shown one at a
     * time by changeModeText.
     */
    private lateinit var llResultComplete: RecyclerView
    private var llResultList: View? = null
    protected var llResultMap: View? = null
    internal lateinit var llListError: View

    private lateinit var btnMore: View
    private lateinit var ivMore: ImageView
    private lateinit var tvShowMore: View
    private var vTabFilter: View? = null

    /**
     * True while the more button is expanded and tvShowMore is visible; the button click flips it
     * through showMoreButton.
     */
    private var isShowMoreLong: Boolean = false
    protected var btnMode: TextView? = null
    private var tvFilter0: TextView? = null
    private var tvFilter1: TextView? = null
    private var vFilterDot: View? = null
    internal var llTabFilter: HouseTabFilterView? = null

    /**
     * True from the moment the search field gains focus (openQuery) until closeQuery; while set,
     * text edits reload suggestions and the filter button searches instead of opening the filter
     * screen.
     */
    private var isQueryMode: Boolean = false
    private var isOpenQuery: Boolean = false
    /**
     * Flipped only by changeMode; searchFilter, changeModeText and trackPv branch on it.
     */
    private var isMapMode: Boolean = false
    /**
     * Set by searchFilter when a list load starts so repeated calls do not restart it; every
     * changeFilter variant clears it so that the next search reloads.
     */
    protected var isListRefresh: Boolean = false
    /**
     * Cleared by changeFilter and, under some filter types, by changeMode whenever map data must
     * be fetched again.
     */
    protected var isMapRefresh: Boolean = false
    /**
     * When true, changeFilter(FilterData) resets the sort to 0, the nearby distance to 5 and the
     * stored region; callers set it before each call.
     */
    protected var isTypeChange: Boolean = false
    /**
     * Passed to llTabFilter.changeSingle after the tab row is rebuilt.
     */
    protected var isTabClose: Boolean = false

    /**
     * Inflated marker layouts reused for every marker bitmap. Index 0 is the root, and the later
     * indexes are the parts recoloured or filled in by showMarkerIconBmp, in the order
     * initMarkerViews builds them.
     */
    private var markerSingleTextViews: Array<View>? = null
    private var markerSingleLongTextViews: Array<View>? = null
    private var markerMultiTextCircleViews: Array<View>? = null

    private lateinit var adapter: ListCellAdapter
    private lateinit var listViewDelegate: RefreshHouseListViewDelegate

    /**
     * Live search criteria. Some paths replace it and others mutate it in place, so anything
     * holding the old reference may see later changes.
     */
    internal var filter = FilterData()
    internal val headerItem = HouseHeaderItem()
    internal val regionHeaderItem = HouseHeaderItem()
    /**
     * Holds the point, distance and sort sent by the nearby list request, plus the count shown in
     * its header.
     */
    internal var nearbyHeaderItem = NearbyHeaderItem()
    internal val similarHeaderItem = SimiliarHeaderItem()
    /**
     * Filled by searchDefault. An empty value means it is not loaded yet, and startLoad then
     * fetches it before a FILTER_TYPE_DEFAULT search.
     */
    protected var defaultRegion = ""
    internal var defaultAddress = ""
    internal var curDefaultRegion = ""

    private var radarTitle = ""
    /**
     * -1 outside a radar read; every changeFilter(FilterData) resets it to -1.
     */
    internal var radarReadTime = -1
    private var radarId = 0
    private var isEditRadar = false

    private var popLocationWaiting: PopWaiting? = null
    private var isGetLocation = false

    /**
     * Number of filter tabs counted by the last changeFilterTab; getFilterCount derives the badge
     * number from it.
     */
    internal var tabCount = 0

    private var rootView: View? = null
    /**
     * Called on every global layout pass with whether the keyboard is hidden;
     * setKeyboardHideCallback installs it and the caller clears it.
     */
    private var keyboardStatusCallback: ((EventAction<*>) -> Unit)? = null
    /**
     * Visible window height captured once, just after the first layout, and used as the baseline
     * for keyboard detection.
     */
    private var rootViewHeight: Int = 0

    private var locationHelper: LocationHelper? = null
    protected val handler: Handler by lazy {
        Handler(mainLooper)
    }

    private lateinit var completeListAdapter: MlsCompleteAdapter

    /**
     * The visible display frame shrinks while the soft keyboard is open, so its height is compared
     * against rootViewHeight.
     */
    private fun getWindowHeight(): Int {
        val r = Rect()
        rootView!!.getWindowVisibleDisplayFrame(r)
        return r.height()
    }

    /**
     * Counts the keyboard as hidden when the visible height is within 100 px of the baseline. With
     * a baseline of 2000, a frame of 1950 gives 2050 ≥ 2000 (hidden), while 1200 gives 1300 < 2000
     * (shown).
     */
    private fun isKeyboardHide(): Boolean {
        return getWindowHeight() + 100 >= rootViewHeight
    }

    /**
     * Runs the callback at once with true if the keyboard is already hidden; otherwise stores it
     * for the global layout listener, which calls it on every layout pass with true or false, so
     * the callback must check obj itself and clear keyboardStatusCallback.
     */
    private fun setKeyboardHideCallback(call: (EventAction<*>) -> Unit) {
        if (isKeyboardHide()) {
            call(EventAction(true))
        } else {
            keyboardStatusCallback = call
        }
    }

    /**
     * Reads the origin code, wires views and listeners, prefetches the default region, then
     * applies the first filter according to the origin, which starts the first load, and finally
     * records a page view.
     */
    override fun initViews(bundle: Bundle?) {
        val from = intent.getIntExtra(INTENT_FROM, 0)
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        // A screenshot event carries the image Uri in obj, which is opened on the screenshot
        // screen under the house_list_mls key.
        contentObserver.setCallback {
            UIUtils.openScreenshot(this, it.obj as Uri, "house_list_mls")
        }

        setTitle("房源")
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE
        rootView = window.decorView
        // Drives the keyboard callback; nothing happens until one is installed by
        // setKeyboardHideCallback.
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener {
            keyboardStatusCallback?.let { it(EventAction(isKeyboardHide())) }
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
        // btnMode must already be assigned by the subclass here. Each tap flips between list and
        // map and records a page view for the new mode.
        btnMode!!.setOnClickListener {
            changeMode()
            trackPv(from)
        }

        // 搜索
        val ssb = SpannableString("搜索：城市、地址、MLS®#")
        // Indices 12 to 13 cover only the ® sign of the hint, which is raised and set to 8 dp so
        // it reads as a mark after MLS.
        ssb.setSpan(SuperscriptSpan(), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(AbsoluteSizeSpan(8, true), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        etQuery.hint = ssb

        // Focus enters query mode only once; later focus changes while already in query mode do
        // nothing.
        etQuery.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !isQueryMode) {
                openQuery()
            }
        }
        // Returning false leaves the editor action to its default handling after the search
        // starts.
        etQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                querySearch()
            }
            false
        }
        etQuery.addTextChangedListener(object : TextWatcher {
            // Guards against recursion: setText below fires onTextChanged again, and flag 1 makes
            // that nested call skip normalising, reset the flag and go on to reload suggestions.
            var flag_text = 0
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (flag_text == 0) {
                    val old = s.toString()
                    // Leading whitespace is dropped and inner runs collapse to one space, so "
                    // North   York" becomes "North York".
                    var new = old.replaceFirst((Regex("(^\\s*)")), "")
                    new = new.replace(Regex("\\s+"), " ")
                    if (old != new) {
                        flag_text = 1
                        val index = etQuery.selectionStart
                        etQuery.setText(new)
                        // The cursor keeps its place, shifted back by the removed characters and
                        // kept within the shortened text.
                        val newIndex = (index - (old.length - new.length)).coerceIn(0, new.length)
                        etQuery.setSelection(newIndex, newIndex)
                        return
                    }
                }
                flag_text = 0
                // Outside query mode, text set by changeFilterText does not trigger a suggestion
                // load.
                if (isQueryMode) {
                    completeListAdapter.startLoad()
                }
            }
        })

        // 筛选
        findViewById<View>(R.id.btnFilter).setOnClickListener {
            // In query mode this button acts as search, matching the label set by openQuery.
            if (isQueryMode) {
                querySearch()
            } else {
                openFilter()
            }
        }

        btnMore = findViewById(R.id.btnMore)
        ivMore = findViewById(R.id.ivMore)
        tvShowMore = findViewById(R.id.tvShowMore)
        // Hidden until showBtnMore decides the list end was reached for a qualifying transaction
        // type.
        btnMore.visibility = View.GONE
        // Each tap toggles between the short and the long form of the more button.
        btnMore.setOnClickListener { showMoreButton(true, !isShowMoreLong) }
        tvShowMore.setOnClickListener {
            // The expanded label leaves this screen for the rental list; see openRentalList.
            openRentalList()
        }

        // Shown while a location request runs; dismissed on a fix, on failure, or by the timeout
        // in gpsLocation.
        popLocationWaiting = PopWaiting(this, "定位中")

        // The delegate owns paging and attaches the adapter to the list inside llHouseList.
        adapter = ListCellAdapter(this)
        listViewDelegate =
            RefreshHouseListViewDelegate(this, findViewById(R.id.llHouseList), adapter)

        // Suggestions for the search box; startLoad is called on focus and on each edit in query
        // mode.
        completeListAdapter = MlsCompleteAdapter(this, "app_sug")
        llResultComplete.run {
            layoutManager = LinearLayoutManager(this@CmnHouseListAc).apply {
                setRecycleChildrenOnDetach(true)
            }
            adapter = completeListAdapter
            val h = getDp(0.5f)
            addItemDecoration(
                RecyclerViewTypeDivider(this@CmnHouseListAc, completeListAdapter, 0, h, R.color.gray_f2, HouseItem::class.java)
            )
        }
        // Retry restarts the list from the first page with the current filter.
        findViewById<View>(R.id.btnRetry).setOnClickListener { listViewDelegate.startLoad() }

        // With isTypeChange set, the first changeFilter resets sort and region. searchDefault with
        // no callback only prefetches the default region, so a later FILTER_TYPE_DEFAULT load can
        // skip the fetch.
        isTypeChange = true
        searchDefault(null)

        // Posted so the height is measured after the window has been laid out, before the keyboard
        // can open.
        handler.post {
            rootViewHeight = getWindowHeight()
        }
        val filterJson = intent.getStringExtra(INTENT_FILTER)
        isTabClose = true
        if (!filterJson.isNullOrEmpty()) {
            // A filter passed in the intent replaces the blank default, and the origin branches
            // below apply it.
            filter = FilterData.parseString(filterJson)
        }
        if (from != 0) {
            when (from) {
                // The origin fixes the transaction type. A later GPS fix calls changeFilter with
                // FILTER_TYPE_POINT, which is not one of the types that start from a blank filter,
                // so the transaction type set here is kept.
                FROM_TRANSATIONTYPE_0_SELL -> {
                    //筛选类型:二手房
                    filter.transactionType = 1
                    changeFilter(filter)
                    if (locationHelper!!.hasPermission(true)) {
                        gpsLocation()
                    }
                }
                FROM_TRANSATIONTYPE_1_LEASE -> {
                    //筛选类型：租房
                    filter.transactionType = 2
                    changeFilter(filter)
                    if (locationHelper!!.hasPermission(true)) {
                        gpsLocation()
                    }
                }
                FROM_TRANSATIONTYPE_2_SOLD -> {
                    //筛选类型：成交
                    filter.transactionType = 3
                    changeFilter(filter)
                    if (locationHelper!!.hasPermission(true)) {
                        gpsLocation()
                    }
                }
                // Location is requested first so a fix can drive a FILTER_TYPE_POINT search.
                // Without permission, the blank filter is applied right away instead.
                FROM_NEARBY -> {
                    //附近
                    filter = FilterData()
                    changeMode()
                    gpsLocation()
                    if (!locationHelper!!.hasPermission(true)) {
                        changeFilter(filter)
                    }
                }
                FROM_MORE -> {
                    changeFilter(filter)
                }
                else -> {
                    changeFilter(filter)
                }
            }
        } else {
            // From the home origin (0) a blank filter is searched first, and a fix, if one
            // arrives, then switches the search to the current point.
            changeFilter(FilterData())
            if (locationHelper!!.hasPermission(true)) {
                gpsLocation()
            }
        }

        // Opened from a radar list search, the subscription is marked read on the server; the
        // reply is ignored.
        if (from == FROM_RADAR_LIST_SEARCH) {
            radarId = intent.getIntExtra(INTENT_RADAR_ID, -1)
            radarReadTime = intent.getIntExtra(INTENT_RADAR_READ_AT, -1)

            AppClient.doPost(
                "${API.URL_HOUSE}/api/v7/subscription/$radarId/read",
                null,
                object : JsonCallbackN() {
                    override fun success(json: JSONObject) {
                    }
                }
            )
        }

        // Editing a radar: openFilter forwards this id and title to the filter screen.
        if (from == FROM_FILTER) {
            radarId = intent.getIntExtra(INTENT_RADAR_ID, -1)
            radarTitle = intent.getStringExtra(INTENT_RADAR_TITLE) ?: ""
            isEditRadar = true
        }

        trackPv(from)
    }

    /**
     * Records a page view keyed by mode and origin. Only the sell, sold and nearby origins log in
     * map mode, and only sell and sold in list mode; other origins record nothing.
     */
    private fun trackPv(from: Int) {

        if (isMapMode) {
            when (from) {
                FROM_TRANSATIONTYPE_0_SELL -> {
                    Logging.record(ac, "v", ck = "house-mls-map", ec = "二手房地图")
                    trackCs("house-mls-map")
                }
                FROM_TRANSATIONTYPE_1_LEASE -> {

                }
                FROM_TRANSATIONTYPE_2_SOLD -> {
                    Logging.record(ac, "v", ck = "house-mls-sold-map", ec = "成交地图")
                }
                FROM_NEARBY -> {
                    Logging.record(ac, "v", ck = "house-map", ec = "找房地图")
                }
                else -> {

                }
            }
        } else {
            when (from) {
                FROM_TRANSATIONTYPE_0_SELL -> {
                    Logging.record(ac, "v", ck = "house-mls-list", ec = "二手房列表")
                    trackCs("house-mls-list")
                }
                FROM_TRANSATIONTYPE_1_LEASE -> {
                }
                FROM_TRANSATIONTYPE_2_SOLD -> {
                    Logging.record(ac, "v", ck = "house-mls-sold-list", ec = "成交列表")
                }
                FROM_NEARBY -> {
                }
                else -> {

                }
            }
        }
    }

    /**
     * Back in query mode leaves query mode without searching and restores the field text;
     * otherwise RESULT_SEL_FILTER is returned to the caller before closing.
     */
    override fun onBackPressed() {
        if (isQueryMode && !isOpenQuery) {
            closeQuery(false, 0, "", false)
        } else {
            setResult(RESULT_SEL_FILTER)
            super.onBackPressed()
        }
    }

    /**
     * A filter result with no data falls back to a blank filter. RESULT_SEARCH keeps the current
     * sort and region (isTypeChange false), RESULT_SEL_FILTER resets them, and RESULT_BACK_RADAR
     * closes this screen too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_SEL_FILTER || resultCode == RESULT_SEARCH) {
                isTabClose = true
                val f = if (data != null) {
                    radarTitle = data.getStringExtra(INTENT_RADAR_TITLE) ?: ""
                    FilterData.parseString(data.getStringExtra(INTENT_FILTER))
                } else {
                    FilterData()
                }
                isTypeChange = resultCode != RESULT_SEARCH
                changeFilter(f)
            } else if (resultCode == RESULT_BACK_RADAR) {
                finish()
            }
        }
    }

    /**
     * Sends the current filter, and when editing a radar its id and title, to FilterDetailAc; the
     * result comes back through onActivityResult.
     */
    private fun openFilter() {
        val openIntent = Intent(this, FilterDetailAc::class.java)
        val bundle = Bundle()
        if (isEditRadar) {
            bundle.putInt(INTENT_RADAR_ID, radarId)
            bundle.putString(INTENT_RADAR_TITLE, radarTitle)
        }
        bundle.putString(INTENT_FILTER, filter.toString())
        openIntent.putExtras(bundle)
        startActivityForResult(openIntent, REQUEST_CODE)
    }

    /**
     * Current raw text of the search box, read by the suggestion adapter through IMlsCompletePage.
     */
    override val queryText get() = etQuery.text.toString()

    /**
     * An empty query searches the default region (FILTER_TYPE_DEFAULT). A query matching an area
     * name searches that area by id (FILTER_TYPE_AREA). Any other text is a free-text search
     * (FILTER_TYPE_UNKNOWN) with sold listings enabled.
     */
    override fun querySearch() {
        val query = etQuery.text.toString()
        if (TextUtils.isEmpty(query)) {
            closeQuery(true, FilterData.FILTER_TYPE_DEFAULT, query, false)
        } else {
            val same = checkSameArea(query)
            if (same != null) {
                closeQuery(true, FilterData.FILTER_TYPE_AREA, same.id, false)
            } else {
                closeQuery(true, FilterData.FILTER_TYPE_UNKNOWN, query, true)
            }
        }
    }

    /**
     * Leaves query mode and restores the list or map view. With search set, the filter change
     * waits until the keyboard is hidden and value must then be non-null; without it, only the
     * labels are restored.
     */
    override fun closeQuery(search: Boolean, type: Int, value: String?, isSold: Boolean) {
        isOpenQuery = false
        isQueryMode = false
        etQuery.clearFocus()
        UIUtil.hideKeyboard(etQuery)

        btnMode!!.visibility = View.VISIBLE
        llResultComplete.visibility = View.GONE
        changeModeText()
        if (search) {
            // 等键盘收起后再执行搜索
            setKeyboardHideCallback {
                if (it.obj == true) {
                    // Cleared first so that later layout passes do not run the search again.
                    keyboardStatusCallback = null
                    changeFilter(type, value!!, true, isSold)
                }
            }
        } else {
            changeFilterText()
        }
    }

    /**
     * Fetches map markers for the current filter. The aggs object goes to setMapCount, markers
     * without a position are dropped, and the kept markers go to showMarkers. The callback
     * receives a separate list copied before showMarkers runs, so changes showMarkers makes to its
     * list do not reach the callback.
     */
    protected fun loadMapData(
        aParams: Map<String, *>?,
        call: ((EventAction<*>) -> Unit)?
    ) {
        AppClient.doGet("${API.URL_HOUSE}/api/v7/property/map?${filter.toMapUrl()}", aParams,
            object : JsonCallbackN() {
                override fun success(json: JSONObject) {

                    val props = Strings.getJson(json, "aggs")
                    setMapCount(props)

                    val markers: MutableList<MarkerModel> = ArrayList()
                    var arr = Strings.getArray(json, "data")
                    for (i in 0 until arr.length()) {
                        val model = MarkerModel()
                        val jo = Strings.getJson(arr, i)
                        model.parseJson(jo)

                        // A marker whose latitude and longitude are both 0 is treated as having no
                        // position.
                        if (model.lat != 0.0 || model.lon != 0.0) {
                            markers.add(model)
                        }
                    }

                    val result = ArrayList(markers)
                    showMarkers(markers)
                    call?.invoke(EventAction(result))
                }
            })
    }

    /**
     * 地图模式, 设置总数
     */
    protected abstract fun setMapCount(aggs: JSONObject)

    /**
     * Called by searchFilter in map mode; the subclass decides when to call loadMapData.
     */
    protected abstract fun searchFilterMap()

    protected abstract fun showMarkers(models: MutableList<MarkerModel>)

    /**
     * Chooses one of three marker looks. A text marker with several listings becomes a coloured
     * circle showing the count, a text marker with one listing becomes a coloured label with a
     * triangle and a price, and other markers become a simple pin that shows a count only above
     * one. It returns null when listingIds is empty.
     */
    protected fun showMarkerIconBmp(marker: MarkerModel, isSelected: Boolean): Bitmap? {
        initMarkerViews()
        // The colour depends on transaction type and selection, and is applied to each background
        // drawable so the reused views change colour per call.
        val markerColor = HouseConstant.getMarkerColor(this, marker.transactionType, isSelected)

        var bmp: Bitmap? = null
        if (marker.isTextType) {
            val type = marker.transactionType
            if (marker.listingIds.size > 1) {
                val multiTextCircle = markerMultiTextCircleViews!!
                val viewBg = multiTextCircle[1]
                val txt = multiTextCircle[2] as TextView
                (viewBg.background as GradientDrawable)
                    .setColor(markerColor)
                txt.text = marker.listingIds.size.toString()
                bmp = createDrawableFromView(this, multiTextCircle[0])
            } else if (marker.listingIds.size == 1) {
                val simpleTextView = markerSingleLongTextViews!!
                val viewBg = simpleTextView[1]
                val viewTriangle = simpleTextView[2]
                val txt = simpleTextView[3] as TextView
                (viewBg.background as GradientDrawable)
                    .setColor(markerColor)
                (viewTriangle as? TriangleView)?.setSolidColor(markerColor)

                // 交易类型 1、3 的价格以“万”显示
                val isHousePrice =
                    when (type) {
                        1, 3 -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                val sb = StringBuilder()
                // A one-character prefix is picked by buildingType code; other codes get no
                // prefix.
                when (marker.buildingType) {
                    1 -> sb.append("独 ")
                    2 -> sb.append("半 ")
                    3 -> sb.append("镇 ")
                    9 -> sb.append("连 ")
                    17 -> sb.append("地 ")
                    18 -> sb.append("公 ")
                    19 -> sb.append("镇 ")
                }
                sb.append("\$")
                val price = marker.price
                when {
                    // For types 1 and 3 a price of at least 10000 is divided by 10000 and suffixed
                    // with 万, so 1,250,000 becomes 1250000 / 10000 before the suffix. Lower prices
                    // and all other types use the comma format.
                    !isHousePrice && price >= 10000 -> {
                        sb.append("${price / 10000}万")
                    }
                    else -> {
                        sb.append(Strings.textMoney(price.toDouble(), ",##0"))
                    }
                }
                txt.text = sb.toString()
                bmp = createDrawableFromView(this, simpleTextView[0])
            }
        } else {
            if (marker.listingIds.size >= 1) {
                val simpleTextView = markerSingleTextViews!!
                val viewBg = simpleTextView[1]
                val txt = simpleTextView[2] as TextView
                (viewBg.background as GradientDrawable)
                    .setColor(markerColor)
                if (marker.listingIds.size == 1) {
                    txt.text = ""
                } else {
                    txt.text = marker.listingIds.size.toString()
                }
                bmp = createDrawableFromView(this, simpleTextView[0])
            }
        }
        return bmp
    }

    /**
     * Requests one location. The result types below route a fix into a point search, through
     * closeQuery when in query mode so that the search waits for the keyboard.
     */
    override fun gpsLocation() {
        locationHelper!!.requestLocation({ action ->
            when (action.type) {
                // Action 1 is a fix and searches around "lat,lng" as FILTER_TYPE_POINT. Action 2 is
                // a failure. Action 3 is the start of a request. Actions 4 and 5 ask the user to
                // grant the permission in settings.
                1 -> { //定位成功
                    isGetLocation = true
                    popLocationWaiting!!.dismiss()

                    val lat = (action.obj as LocationModel).lat
                    val lng = (action.obj as LocationModel).lng
                    val point = "${lat},${lng}"
                    if (isQueryMode) {
                        closeQuery(true, FilterData.FILTER_TYPE_POINT, point, false)
                    } else {
                        changeFilter(FilterData.FILTER_TYPE_POINT, point, true, false)
                    }
                }
                2 -> {
                    isGetLocation = true
                    popLocationWaiting!!.dismiss()
                    UIUtils.showToast("定位失败")
                    locationHelper!!.stopLocation()
                }
                3 -> {
                    // Type 3 resets isGetLocation and shows the waiting pop. If neither a fix nor
                    // a failure has set the flag within 2000 ms, the request is stopped and a
                    // failure toast is shown.
                    handler.postDelayed({
                        if (!isGetLocation) {
                            locationHelper!!.stopLocation()
                            popLocationWaiting!!.dismiss()
                            UIUtils.showToast("定位失败")
                        } else {
                            popLocationWaiting?.dismiss()
                        }
                    }, 2000)

                    isGetLocation = false
                    popLocationWaiting!!.show()
                }
                4 -> {
                    PopConfirm(this, "开启定位权限", "加国无忧APP需要您开启定位权限才能使用完整功能")
                        .setOkButtonText("去设置").setCancelButtonText("取消")
                        .setOkClickListener { UIUtil.openAppSettingIntent(this) }
                        .show()
                }
                5 -> {
                    PopConfirm(this, "开启定位权限", "加国无忧APP需要您开启定位权限才能使用完整功能")
                        .setOkButtonText("去设置").setCancelButtonText("取消")
                        .setOkClickListener { UIUtil.openAppSettingIntent(this) }
                        .show()
                }
            }
        }, true)
    }

    /**
     * The text tab is left out of the badge because the text is already shown in the search box:
     * with 3 tabs, one of them text, the badge shows "(2)".
     */
    private fun getFilterCount(): Int {
        return (if (!TextUtils.isEmpty(filter.text.tabText)) tabCount - 1 else tabCount)
    }

    /**
     * Linear search of allAreas by id; returns null when no area matches.
     */
    fun getAreaModel(id: String): AreaModel? {
        for (model in allAreas) {
            if (model.id == id) {
                return model
            }
        }
        return null
    }

    /**
     * Map mode always delegates to the subclass. List mode starts a load only when none was
     * started since the last changeFilter, which clears isListRefresh.
     */
    protected fun searchFilter() {
        if (isMapMode) {
            searchFilterMap()
        } else {
            if (!isListRefresh) {
                isListRefresh = true
                listViewDelegate.startLoad()
            }
        }
    }

    /**
     * Sort change from the sort popup: the list reloads with the same filter and both headers show
     * the new sort.
     */
    private fun changeFilter(type: Int) {
        isListRefresh = false
        headerItem.sort = type
        nearbyHeaderItem.sort = type
        searchFilter()
    }

    /**
     * 筛选 - 文字
     */
    protected fun changeFilter(type: Int, value: String, isTabClose: Boolean, isSold: Boolean) {
        // Re-selecting the same type and value skips the list reload and only refreshes the labels.
        // FILTER_TYPE_POINT (a GPS point) always reloads because the position may have moved.
        if (type != FilterData.FILTER_TYPE_POINT && type == filter.type && value == filter.text.value) {
            changeFilterText()
            if (isMapMode) searchFilter()
            return
        }
        // Free-text, MLS and address types start from a blank FilterData, dropping all other
        // criteria. isSold then sets soldDays to 730, which differs from 30 and so also shows a
        // sold-days tab. Area, default, region and point types keep the other criteria.
        if (type == FilterData.FILTER_TYPE_UNKNOWN ||
            type == FilterData.FILTER_TYPE_MLS ||
            type == FilterData.FILTER_TYPE_ADDR ||
            type == FilterData.FILTER_TYPE_ADDR_MULTI ||
            type == FilterData.FILTER_TYPE_MLS_MULTI
        ) {
            filter = FilterData()
            if (isSold) filter.soldDays = 730
        }
        filter.type = type
        filter.text.value = value

        // The parameter shadows the property, so this is needed to store it.
        this.isTabClose = isTabClose
        isTypeChange = true
        changeFilter(filter)
    }

    /**
     * Central update: stores the filter, resets radar read time and both refresh flags, optionally
     * resets sort and region, rebuilds tabs and labels, then searches. isTypeChange is not reset
     * here, so each caller sets it first.
     */
    private fun changeFilter(filter: FilterData) {
        this.filter = filter
        radarReadTime = -1
        isListRefresh = false
        isMapRefresh = false

        if (isTypeChange) {
            // 排序 -> 默认
            headerItem.sort = 0
            nearbyHeaderItem.sort = 0
            // A type change also returns the nearby radius to 5.
            nearbyHeaderItem.distance = 5
            this.filter.text.region = ""
        }

        changeFilterTab()
        searchFilter()
    }

    /**
     * FILTER_TYPE_AREA records the search in history with a kind derived from the area type:
     * city 3, area 2, community 4, sublocality 5, and 0 otherwise. FILTER_TYPE_DEFAULT clears the
     * text entirely. Other types flatten newlines into spaces before storing.
     */
    private fun changeFilterTab() {
        val text = filter.text
        when (filter.type) {
            FilterData.FILTER_TYPE_AREA -> {
                val areaModel = getAreaModel(text.value)
                var title = ""
                areaModel?.run {
                    title = searchable
                    var type = 0
                    if ("city" == areaModel.type) {
                        type = 3
                    } else if ("area" == areaModel.type) {
                        type = 2
                    } else if ("community" == areaModel.type) {
                        type = 4
                    } else if ("sublocality" == areaModel.type) {
                        type = 5
                    }
                    CmnMyApp.setting.addQueryHouseHistories(type, text.value, searchable)
                }
                text.text = title
                text.tabText = title
            }
            FilterData.FILTER_TYPE_REGION, FilterData.FILTER_TYPE_POINT -> {
                text.tabText = "地图所在位置"
                text.text = ""
            }
            FilterData.FILTER_TYPE_DEFAULT -> {
                text.tabText = ""
                text.text = ""
                text.value = ""
            }
            else -> {
                text.value = text.value.replace("\n", " ")
                text.text = text.value
                text.tabText = text.value
                if (!TextUtils.isEmpty(text.text)) {
                    CmnMyApp.setting.addQueryHouseHistories(0, text.value, text.text)
                }
            }
        }

        // The tab row is rebuilt from scratch on every call, so tab views never carry state across
        // filter changes.
        llTabFilter!!.fvTabFilter.removeAllViews()
        tabCount = 0
        text.tabText?.run {
            if (!TextUtils.isEmpty(this)) {
                addTabItem(FILTER_TAB_TEXT, this, getDp(180))
                tabCount++
            }
        }
        if (filter.transactionType != 0) {
            addTabItem(
                FILTER_TAB_TRANSACTION_TYPE,
                HouseConstant.textTransactionType(filter.transactionType, false),
                getDp(100)
            )
            tabCount++
        }
        if (filter.isOpenHouse) {
            addTabItem(FILTER_TAB_OPEN_HOUSE, "Open House", getDp(100))
            tabCount++
        }
        if (filter.marketDays != 0) {
            addTabItem(
                FILTER_TAB_MARKET_DAYS,
                "上市天数: ${HouseConstant.textMarketDays(filter.marketDays)}",
                getDp(200)
            )
            tabCount++
        }
        // 30 sold days counts as the default and shows no tab; any other value, such as 730 from a
        // sold text search, shows one.
        if (filter.soldDays != 30) {
            addTabItem(FILTER_TAB_SOLD_DAYS, "成交天数: ${HouseConstant.textSoldDays(filter.soldDays)}", getDp(200))
            tabCount++
        }
        if (!filter.buildingTypes.contentEquals(HouseConstant.TYPE_BUILDING_TYPES_DEFAULT)) {
            // One removable tab per selected building type, but tabCount grows by one for the
            // whole group: types [1, 3] add two tabs and one count.
            for (type in filter.buildingTypes) {
                addTabItem(FILTER_TAB_HOME_TYPES + type, HouseConstant.textBuildingTypes(type), getDp(100))
            }
            tabCount++
        }
        if (!filter.beds.contentEquals(HouseConstant.TYPE_BEDS_DEFAULT)) {
            // The lambda supplies the label for each selected bed value; 5 is shown as "5+".
            addTabItem(FILTER_TAB_BEDS, "卧室:" + HouseConstant.textArrays(filter.beds) {
                it.obj = when (it.type) {
                    1 -> "1"
                    2 -> "2"
                    3 -> "3"
                    4 -> "4"
                    5 -> "5+"
                    else -> ""
                }
            }, getDp(100))
            tabCount++
        }
        if (!filter.baths.contentEquals(HouseConstant.TYPE_BATHS_DEFAULT)) {
            addTabItem(FILTER_TAB_BATHS, "卫浴:" + HouseConstant.textArrays(filter.baths) {
                it.obj = when (it.type) {
                    1 -> "1"
                    2 -> "2"
                    3 -> "3"
                    4 -> "4+"
                    else -> ""
                }
            }, getDp(100))
            tabCount++
        }
        if (!filter.parkings.contentEquals(HouseConstant.TYPE_PARKINGS_DEFAULT)) {
            addTabItem(
                FILTER_TAB_PARKINGS,
                "车位:" + HouseConstant.textArrays(filter.parkings) {
                    it.obj = when (it.type) {
                        1 -> "1"
                        2 -> "2"
                        3 -> "3"
                        4 -> "4"
                        5 -> "5+"
                        else -> ""
                    }
                },
                getDp(100)
            )
            tabCount++
        }
        if (!filter.sqfts.contentEquals(HouseConstant.TYPE_SQFT_DEFAULT)) {
            addTabItem(FILTER_TAB_SQFT, "面积: (${filter.sqfts.size})", getDp(200))
            tabCount++
        }
        // Either bound alone is enough to show the price tab.
        if (filter.minPrice != 0 || filter.maxPrice != 0) {
            addTabItem(FILTER_TAB_PRICE, "价格: ${HouseConstant.getPriceTitle(filter.minPrice, filter.maxPrice)}", getDp(200))
            tabCount++
        }
        // -1 means no manage-fee limit and shows no tab; 0 is shown as no manage fee.
        if (filter.maxManageFee != -1) {
            addTabItem(
                FILTER_TAB_MANAGE_FEE,
                if (filter.maxManageFee == 0) "无管理费" else "管理费: \$${filter.maxManageFee}",
                getDp(100)
            )
            tabCount++
        }
        // The clear-all tab is added only when some other tab exists, and the whole row is hidden
        // otherwise.
        if (tabCount == 0) {
            llTabFilter!!.setVisibility(View.GONE)
            vTabFilter!!.setVisibility(View.GONE)
        } else {
            llTabFilter!!.setVisibility(View.VISIBLE)
            val itemView = getItemView(llTabFilter!!.fvTabFilter, R.layout.item_house_list_tab_clear)
            itemView.tag = FILTER_TAB_CLEAR
            itemView.setOnClickListener(deleteTabListener)
            llTabFilter!!.show(itemView)
            llTabFilter!!.changeSingle(isTabClose)
            vTabFilter!!.setVisibility(View.VISIBLE)
        }

        changeFilterText()
    }

    /**
     * Each tab's tag carries its FILTER_TAB_* code, or the home-type base plus type, and
     * deleteTabListener reads it back to decide what to reset.
     */
    private fun addTabItem(type: Int, content: String, maxWidth: Int) {
        val itemView = getItemView(llTabFilter!!.fvTabFilter, R.layout.item_house_list_tab)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        tvContent.text = content
        tvContent.maxWidth = maxWidth
        itemView.tag = type
        itemView.setOnClickListener(deleteTabListener)
        llTabFilter!!.fvTabFilter.addView(itemView)
    }

    private val deleteTabListener = View.OnClickListener {
        deleteTab((it.tag as Int))
    }

    /**
     * Reads the row's single-line state first so that the rebuilt row keeps it. Every removal
     * except clear-all and the text tab keeps the current sort and region (isTypeChange false).
     */
    private fun deleteTab(type: Int) {
        val close = llTabFilter!!.isSingle()
        isTabClose = close
        // Removes one building type by value: [1, 3] with tag 6003 leaves [1]. Removing the last
        // one restores the default set rather than leaving the array empty.
        if (type >= FILTER_TAB_HOME_TYPES) {
            var list = ArrayList(filter.buildingTypes.toMutableList())
            list.remove(type % FILTER_TAB_HOME_TYPES)
            var newTypes = list.toTypedArray()
            if (newTypes.isEmpty()) {
                newTypes = HouseConstant.TYPE_BUILDING_TYPES_DEFAULT
            }
            filter.buildingTypes = newTypes
            isTypeChange = false
            changeFilter(filter)
        } else {
            when (type) {
                FILTER_TAB_CLEAR -> {
                    isTypeChange = true
                    // Clear-all resets every criterion and the sort to a blank filter.
                    changeFilter(FilterData())
                }
                // Removing the text tab goes back to the default-region search through the text
                // variant, which sets isTypeChange itself.
                FILTER_TAB_TEXT -> changeFilter(FilterData.FILTER_TYPE_DEFAULT, "", close, false)
                FILTER_TAB_TRANSACTION_TYPE -> {
                    filter.transactionType = 0
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_OPEN_HOUSE -> {
                    filter.isOpenHouse = false
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_MARKET_DAYS -> {
                    filter.marketDays = 0
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_SOLD_DAYS -> {
                    filter.soldDays = 30
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_BEDS -> {
                    filter.beds = HouseConstant.TYPE_BEDS_DEFAULT
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_BATHS -> {
                    filter.baths = HouseConstant.TYPE_BATHS_DEFAULT
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_PARKINGS -> {
                    filter.parkings = HouseConstant.TYPE_PARKINGS_DEFAULT
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_SQFT -> {
                    filter.sqfts = HouseConstant.TYPE_SQFT_DEFAULT
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_PRICE -> {
                    filter.minPrice = 0
                    filter.maxPrice = 0
                    isTypeChange = false
                    changeFilter(filter)
                }
                FILTER_TAB_MANAGE_FEE -> {
                    filter.maxManageFee = -1
                    isTypeChange = false
                    changeFilter(filter)
                }
            }
        }
    }

    /**
     * Setting the field text fires the TextWatcher. Callers leave query mode first, so this does
     * not reload suggestions.
     */
    private fun changeFilterText() {
        etQuery.setText(filter.text.text)

        tvFilter0!!.text = "筛选"
        getFilterCount().run {
            if (this > 0) {
                tvFilter1!!.visibility = View.VISIBLE
                tvFilter1!!.text = "($this)"
                vFilterDot!!.visibility = View.VISIBLE
            } else {
                tvFilter1!!.visibility = View.GONE
                vFilterDot!!.visibility = View.GONE
            }
        }
    }

    /**
     * Hides both the list and the map behind the suggestion list, hides the mode button and filter
     * badge, and loads suggestions for the current text.
     */
    private fun openQuery() {
        isQueryMode = true
        setTitle("搜索")

        btnMode!!.visibility = View.GONE
        tvFilter0!!.text = "搜索"
        tvFilter1!!.visibility = View.GONE
        vFilterDot!!.visibility = View.GONE

        llResultComplete.visibility = View.VISIBLE
        llResultList!!.visibility = View.GONE
        llResultMap!!.visibility = View.GONE

        completeListAdapter.startLoad()
    }

    /**
     * The mode button names the mode a tap switches to, while the title names the current one.
     */
    private fun changeModeText() {
        if (isMapMode) {
            btnMode!!.text = "列表"
            btnMode!!.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_top_list),
                null, null, null
            )
            setTitle("地图")
            llResultList!!.visibility = View.GONE
            llResultMap!!.visibility = View.VISIBLE
        } else {
            btnMode!!.text = "地图"
            btnMode!!.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_top_map),
                null, null, null
            )
            setTitle("房源")
            llResultList!!.visibility = View.VISIBLE
            llResultMap!!.visibility = View.GONE
        }
    }

    /**
     * Entering or leaving map mode puts the tab row back to single-line.
     */
    private fun changeMode() {
        isMapMode = !isMapMode
        changeModeText()
        llTabFilter!!.changeSingle(true)

        // 切换到地图模式时, 满足条件则需重新刷新地图数据
        if (isMapMode && (((filter.type == FilterData.FILTER_TYPE_ADDR || filter.type == FilterData.FILTER_TYPE_POINT)
                    && TextUtils.isEmpty(filter.text.region)) || filter.type == FilterData.FILTER_TYPE_ADDR_MULTI)
        ) {
            isMapRefresh = false
        }
        searchFilter()
    }

    /**
     * Turns the current MLS filter into a RentalFilterData, opens RentalListAc with it as
     * FROM_MORE, posts an event naming RadarListAc and closes this screen. Prices are copied; the
     * rental maximum and minimum are taken from this filter's maximum and minimum.
     */
    private fun openRentalList() {
        val rentalFilterData = RentalFilterData()
        rentalFilterData.maxRentalPrice = filter.maxPrice
        rentalFilterData.minRentalPrice = filter.minPrice

        val buildingType: ArrayList<RentalFilterData.BuildingType> = ArrayList()
        for (it in filter.buildingTypes) {
            when (it) {
                0 -> buildingType.add(
                    RentalFilterData.BuildingType.all
                )
                1 -> buildingType.add(
                    RentalFilterData.BuildingType.detached
                )
                // Code 2 adds semi_detached and townhouse; codes 3 and 19 add townhouse. The
                // contains checks keep townhouse from being added twice, for example with [2, 3].
                2 -> {
                    buildingType.add(RentalFilterData.BuildingType.semi_detached)
                    val townhouse = RentalFilterData.BuildingType.townhouse
                    if (!buildingType.contains(townhouse)) {
                        buildingType.add(townhouse)
                    }
                }
                3,
                19 -> {
                    val townhouse = RentalFilterData.BuildingType.townhouse
                    if (!buildingType.contains(townhouse)) {
                        buildingType.add(townhouse)
                    }
                }
                18 -> buildingType.add(
                    RentalFilterData.BuildingType.apartment
                )
            }
        }
        // Building types with no rental match, such as 9 or 17 alone, fall back to all.
        if (buildingType.size == 0) {
            buildingType.add(RentalFilterData.BuildingType.all)
        }
        rentalFilterData.buildingType = (buildingType)

        val bedroomType: ArrayList<RentalFilterData.BedroomType> = ArrayList()
        for (it in filter.beds) {
            when (it) {
                0 -> bedroomType.add(
                    RentalFilterData.BedroomType.all
                )
                1 -> bedroomType.add(
                    RentalFilterData.BedroomType.one
                )
                2 -> bedroomType.add(
                    RentalFilterData.BedroomType.two
                )
                3 -> bedroomType.add(
                    RentalFilterData.BedroomType.three
                )
                4 -> bedroomType.add(
                    RentalFilterData.BedroomType.four
                )
                5 -> bedroomType.add(
                    RentalFilterData.BedroomType.fiveOrMore
                )
            }
        }
        rentalFilterData.bedroomType = bedroomType

        val parkingType: ArrayList<RentalFilterData.ParkingType> = ArrayList()
        for (it in filter.parkings) {
            when (it) {
                0 -> parkingType.add(RentalFilterData.ParkingType.all)
                1 -> parkingType.add(RentalFilterData.ParkingType.one)
                2 -> parkingType.add(RentalFilterData.ParkingType.two)
                3 -> parkingType.add(RentalFilterData.ParkingType.three)
                // Parking codes 4 and 5 both map to fourOrMore, added once.
                4, 5 -> {
                    val fourOrMore = RentalFilterData.ParkingType.fourOrMore
                    if (!parkingType.contains(fourOrMore)) {
                        parkingType.add(fourOrMore)
                    }
                }
            }
        }
        rentalFilterData.parkingType = parkingType
        when (filter.type) {
            FilterData.FILTER_TYPE_POINT -> {
                filter.run {
                    rentalFilterData.type = RentalFilterData.FILTER_TYPE_POINT
                    rentalFilterData.text.value = text.value
                }
            }
            // Free-text and multi-address searches are sent as a rental address search using the
            // tab text.
            FilterData.FILTER_TYPE_UNKNOWN, FilterData.FILTER_TYPE_ADDR_MULTI -> {
                filter.run {
                    rentalFilterData.type = RentalFilterData.FILTER_TYPE_ADDR
                    rentalFilterData.text.text = text.tabText
                    rentalFilterData.text.value = ""
                }
            }
            FilterData.FILTER_TYPE_AREA -> {
                // An area with a rental counterpart is searched by rental id. Without one it
                // becomes an address search, using the city name for a community and the area
                // title otherwise.
                val lId = getRentalAreaId(Strings.parseInt(filter.text.value))
                if (lId != 0) {
                    rentalFilterData.type = RentalFilterData.FILTER_TYPE_AREA
                    rentalFilterData.text.value = "" + lId
                } else {
                    rentalFilterData.type = RentalFilterData.FILTER_TYPE_ADDR

                    val areaModel = getAreaModel(filter.text.value)
                    if (areaModel != null && "community" == areaModel.type) {
                        rentalFilterData.text.text = areaModel.city
                    } else {
                        rentalFilterData.text.text = filter.text.text
                    }
                    rentalFilterData.text.value = ""
                }
            }
            FilterData.FILTER_TYPE_ADDR -> {
                rentalFilterData.type = RentalFilterData.FILTER_TYPE_ADDR
                rentalFilterData.text.text = filter.text.tabText
                rentalFilterData.text.value = ""
            }
        }

        val bundle = Bundle()
        bundle.putInt(RentalListAc.INTENT_FROM, RentalListAc.FROM_MORE)
        bundle.putString(RentalListAc.INTENT_FILTER, rentalFilterData.toString())
        val intent = Intent(this, RentalListAc::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

        EventBus.getDefault().post(MessageEvent(1, RadarListAc::class.java.name))
        finish()
    }

    /**
     * Matches an MLS area id against each rental location and then its cities, returning the first
     * rental id found. 0 means no match, which openRentalList treats as an address search; an MLS
     * id of 0, as parseInt may give for bad text, matches any entry whose mlsLocationId is 0.
     */
    private fun getRentalAreaId(areaId: Int): Int {
        for (it in CmnMyApp.CmnSetting.rentalLocationData) {
            if (it.mlsLocationId == areaId) {
                return it.id
            } else {
                for (city in it.cities) {
                    if (city.mlsLocationId == areaId) {
                        return city.id
                    }
                }
            }
        }
        return 0
    }

    /**
     * Compares the query, lowercased in the default locale, with each area's searchable name and
     * then with the name field chosen by its type. For example "toronto" matches an area of type
     * city whose city is "Toronto". It returns the first match or null, and text must be non-null.
     */
    override fun checkSameArea(text: String?): AreaModel? {
        val lQueryLower = text!!.lowercase(Locale.getDefault())
        for (model in allAreas) {
            var query = model.searchable
            query = query.lowercase(Locale.getDefault())
            if (query == lQueryLower) {
                return model
            }
            query = when {
                "city" == model.type -> model.city
                "area" == model.type -> model.area
                "community" == model.type -> model.community
                "sublocality" == model.type -> model.sublocality
                else -> ""
            }
            query = query.lowercase(Locale.getDefault())
            if (query == lQueryLower) {
                return model
            }
        }
        return null
    }

    /**
     * Inflates the three marker layouts once and keeps them for reuse; showMarkerIconBmp indexes
     * these arrays by position, so their order must stay in step with it.
     */
    private fun initMarkerViews() {
        if (markerMultiTextCircleViews == null ||
            markerSingleLongTextViews == null ||
            markerSingleTextViews == null
        ) {
            var view = layoutInflater.inflate(R.layout.map_house_marker_multi_text, null, false)
            markerMultiTextCircleViews = arrayOf(view, view.findViewById(R.id.llPoint), view.findViewById(R.id.tvCount))
            view = layoutInflater.inflate(R.layout.map_house_marker_simple_text, null, false)

            markerSingleLongTextViews = arrayOf(
                view,
                view.findViewById(R.id.llPoint),
                view.findViewById(R.id.ivPoint),
                view.findViewById(R.id.tvContent)
            )
            view = layoutInflater.inflate(R.layout.map_house_marker_simple, null, false)
            markerSingleTextViews =
                arrayOf(view, view.findViewById(R.id.llPoint), view.findViewById(R.id.tvCount))
        }
    }

    /**
     * visible false hides the whole button. Otherwise isMoreLong picks the right-arrow form with
     * the rental label, or the left-arrow form without it.
     */
    internal fun showMoreButton(visible: Boolean, isMoreLong: Boolean) {
        if (visible) {
            btnMore.visibility = View.VISIBLE
            isShowMoreLong = isMoreLong
            if (isShowMoreLong) {
                ivMore.setImageResource(R.drawable.list_slide_arrow_right)
                tvShowMore.visibility = View.VISIBLE
            } else {
                ivMore.setImageResource(R.drawable.list_slide_arrow_left)
                tvShowMore.visibility = View.GONE
            }
        } else {
            btnMore.visibility = View.GONE
        }
    }

    /**
     * Fetches the default region for the current user id, storing the region in defaultRegion and
     * curDefaultRegion and the display label in defaultAddress, then forwards success or failure
     * to the optional callback.
     */
    private fun searchDefault(call: JsonCallbackN?) {
        AppClient.doGet(
            "${API.URL_HOUSE}/api/v7/property/default-region?agentId=${CmnMyApp.setting.uid}",
            null,
            object : JsonCallbackN() {
                override fun success(json: JSONObject) {
                    val profile = Strings.getJson(json, "profile")
                    defaultRegion = Strings.getString(profile, "region")
                    curDefaultRegion = defaultRegion
                    defaultAddress = Strings.getString(profile, "label", "")
                    call?.success(json)
                }

                override fun onFailure(
                    json: JSONObject?,
                    statusCode: Int,
                    message: String?,
                    ex: Throwable?
                ) {
                    call?.onFailure(json, statusCode, message, ex)
                }
            }
        )
    }

    /**
     * Screenshot watching is active only while this screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        contentObserver.unregister()
    }

    override fun onResume() {
        super.onResume()
        contentObserver.register()
        // Posts a MessageEvent with code 5 each time the screen resumes.
        EventBus.getDefault().post(MessageEvent(5, null))
    }

    /**
     * Lets the suggestion adapter reach this activity through IMlsCompletePage.
     */
    override val activity: Activity get() = this

    /**
     * Binds list rows through the cells below and adds the sort control to the list and nearby
     * headers.
     */
    private inner class ListCellAdapter(context: Context) : BaseRecyclerCellAdapter(context) {

        /**
         * Ids 0–4 are the sort codes that loadData turns into sort and order parameters.
         */
        private val sortItems: List<SelectItem> = listOf(
            SelectItem(0, "默认"),
            SelectItem(1, "价格（由低到高）"),
            SelectItem(2, "价格（由高到低）"),
            SelectItem(3, "更新日期（由远到近）"),
            SelectItem(4, "更新日期（由近到远）")
        )
        /**
         * sortTexts and sortImages are indexed by the position of the current sort in sortItems,
         * so the three lists must keep the same length and order.
         */
        private val sortTexts: List<String> = listOf(
            "默认", "价格", "价格", "更新日期", "更新日期"
        )
        private val sortImages: List<Int> =
            listOf(
                R.drawable.icon_sort,
                R.drawable.list_icon_sort_up,
                R.drawable.list_icon_sort_down,
                R.drawable.list_icon_sort_down,
                R.drawable.list_icon_sort_up
            )

        init {
            cells = arrayOf(
                HouseExtCell(context),
                HouseHeaderCell(context),
                NearbyHeaderCell(context),
                SimilarHeaderCell(context),
                HouseEmptyCell(context),
                NoMoreCell(context),
                BottomSpanCell(context)
            )
        }

        /**
         * Only header rows need extra binding; house rows are bound by their cells.
         */
        override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
            super.onBindedViewHolder(position, viewHolder)
            val model = getItem(position)
            when (model) {
                is HouseHeaderItem -> {
                    val h = viewHolder as HouseHeaderCell.VHHouseHeader
                    showSortView(h.tvSort, h.llRight, h.ivSort)
                }
                is NearbyHeaderItem -> {
                    val h = viewHolder as NearbyHeaderCell.VHNearbyHeader
                    // The nearby header shows the sort control only when its model asks for it.
                    if (model.hasSort) {
                        h.llRight.visibility = View.VISIBLE
                        showSortView(h.tvSort, h.llRight, h.ivSort)
                    } else {
                        h.llRight.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Shows the current sort label and arrow. A tap opens a single-choice popup, and a choice
         * stores the sort on both headers and reloads through changeFilter(Int).
         */
        private fun showSortView(tvSort: TextView, llRight: View, ivSort: ImageView) {
            val pos = SelectItem.indexOf(sortItems, headerItem.sort)
            tvSort.text = sortTexts[pos]
            ivSort.setImageResource(sortImages[pos])
            llRight.setOnClickListener {
                PopSelectSingle(this@CmnHouseListAc, "排序")
                    .initData(sortItems)
                    .selected(headerItem.sort)
                    .setSelectCallback {
                        it.obj.let { item ->
                            item as SelectItem
                            headerItem.sort = item.id
                            nearbyHeaderItem.sort = item.id
                            changeFilter(item.id)
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Owns list paging: which endpoint was used last, the next offset, whether more pages exist,
     * and a sequence number that drops stale replies.
     */
    internal inner class RefreshHouseListViewDelegate(
        protected var context: Context,
        internal var refreshLayout: RefreshLayout,
        var listView: RecyclerView,
        internal var adapter: BaseRecyclerAdapter<BaseModel, *>
    ) : OnLoadMoreListener {

        /**
         * List kinds: LIST1 the plain search, LIST2 nearby a point, LIST3 similar listings, and
         * LIST4 the stored region of a point filter.
         */
        val TYPE_LIST1 = 0
        val TYPE_LIST2 = 1
        val TYPE_LIST3 = 2
        val TYPE_LIST4 = 3

        /**
         * The kind and offset of the last loaded page, reused by onLoadMore to fetch the next
         * page.
         */
        internal var curType = 0
        internal var curOffset = 0
        internal var perPage = 20
        internal var hasMoreData = true
        /**
         * Sent as exclude only on nearby requests whose search type is FILTER_TYPE_ADDR.
         */
        internal var excludeList: String = ""

        internal val popWaiting = PopWaiting(this@CmnHouseListAc, "数据加载中")
        /**
         * Incremented by startLoad; a reply whose captured number differs is ignored.
         */
        private var loadSeq = 0

        /**
         * Finds the refresh layout and the list inside a container view.
         */
        constructor(
            activity: Activity,
            view: View,
            adapter: BaseRecyclerAdapter<BaseModel, *>
        ) : this(
            activity,
            view.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
            view.findViewById(R.id.listView),
            adapter
        )

        /**
         * Pull-to-refresh is off; the footer serves only load-more, which calls onLoadMore.
         */
        init {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.run {
                setRefreshFooter(WYRefreshFooter(context))
                setOnLoadMoreListener(this@RefreshHouseListViewDelegate)
            }
            listView.adapter = adapter
            refreshLayout.run {
                setFooterHeight(48f)
                setEnableFooterFollowWhenNoMoreData(false)
            }

            init()
        }

        private fun init() {
            listView.run {
                layoutManager = LinearLayoutManager(this@RefreshHouseListViewDelegate.context).apply {
                    setRecycleChildrenOnDetach(true)
                }
                val h = getDp(0.5f)
                val padding = getDp(15)
                addItemDecoration(
                    RecyclerViewTypeDivider(
                        this@CmnHouseListAc,
                        this@RefreshHouseListViewDelegate.adapter,
                        0,
                        h,
                        R.color.gray_f2,
                        HouseItem::class.java
                    ).setPadding(padding, padding)
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Reaching the bottom with no more pages offers the more button;
                        // showBtnMore applies the transaction-type rule.
                        if (!recyclerView.canScrollVertically(1) && !hasMoreData) {
                            showBtnMore()
                        }
                    }
                })
            }
            // Only house rows open a detail screen, keyed by listing id.
            adapter.setOnItemClickListener { adapter, _, pos ->
                val model = adapter.getItem(pos)
                when (model) {
                    is HouseExtItem -> {
                        UIUtils.openHouseDetail(this@CmnHouseListAc, model.listingId, null, "app_mlslist")
                    }
                }
            }
        }

        internal fun showBtnMore() {
            // Only transaction type 2 shows the more button, and in its short form.
            if (filter.transactionType == 2) {
                showMoreButton(true, false)
            }
        }

        /**
         * Starts a first-page load for the current filter, choosing the list kind by filter type,
         * and shows the waiting pop until the reply arrives.
         */
        fun startLoad() {
            popWaiting.show()
            loadSeq++
            // Types 0–6 use the plain list. FILTER_TYPE_POINT searches the stored region if there
            // is one and otherwise searches nearby the point. FILTER_TYPE_DEFAULT needs the default
            // region, and it is fetched first if it has not been loaded yet.
            when (filter.type) {
                FilterData.FILTER_TYPE_UNKNOWN, FilterData.FILTER_TYPE_MLS, FilterData.FILTER_TYPE_ADDR, FilterData.FILTER_TYPE_AREA, FilterData.FILTER_TYPE_REGION, FilterData.FILTER_TYPE_ADDR_MULTI, FilterData.FILTER_TYPE_MLS_MULTI -> {
                    loadData(0, perPage, TYPE_LIST1, filter.type, null)
                }
                FilterData.FILTER_TYPE_POINT -> {
                    if (!TextUtils.isEmpty(filter.text.region)) {
                        loadData(0, perPage, TYPE_LIST4, filter.type, null)
                    } else {
                        nearbyHeaderItem.point = filter.text.value
                        loadData(0, perPage, TYPE_LIST2, FilterData.FILTER_TYPE_POINT, null)
                    }
                }
                FilterData.FILTER_TYPE_DEFAULT -> {
                    if (defaultRegion.length == 0) { // 首次需先获取默认地址
                        searchDefault(object : JsonCallbackN() {
                            override fun success(json: JSONObject) {
                                filter.text.value = curDefaultRegion
                                loadData(0, perPage, TYPE_LIST1, FilterData.FILTER_TYPE_DEFAULT, null)
                            }

                            override fun onFailure(json: JSONObject?, statusCode: Int, message: String?, ex: Throwable?) {
                                popWaiting.dismiss()
                                llListError.visibility = View.VISIBLE
                            }
                        })
                    } else {
                        filter.text.value = curDefaultRegion
                        loadData(0, perPage, TYPE_LIST1, FilterData.FILTER_TYPE_DEFAULT, null)
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Builds and sends one page request. aListItems, if given, is placed ahead of the new
         * rows; the URL depends on listType, and the sort comes from headerItem.sort, with sort 0
         * sending no sort parameters. Offset 0 replaces the adapter data and later offsets append.
         */
        internal fun loadData(
            aOffset: Int,
            perPage: Int,
            listType: Int,
            searchType: Int,
            aListItems: List<BaseModel>?
        ) {
            val listItems: MutableList<BaseModel> = ArrayList()
            aListItems?.run { listItems.addAll(this) }

            val action = Action()
            val actionParams: MutableMap<String, Any> = HashMap()
            actionParams["limit"] = perPage
            actionParams["offset"] = aOffset
            action.params = actionParams

            if (listType == TYPE_LIST3) {
                action.url = "${API.URL_HOUSE}/app-n/api/v8/properties/similar?"
                // Similar listings are keyed by the address field of similarHeaderItem, sent as
                // listingId.
                action.params["listingId"] = similarHeaderItem.address
            } else if (listType == TYPE_LIST2) {
                action.url = "${API.URL_HOUSE}/app-n/api/v8/properties/nearby?${filter.toListUrl()}"
                action.params["coordinate"] = nearbyHeaderItem.point
                action.params["distance"] = nearbyHeaderItem.distance
                if (searchType == FilterData.FILTER_TYPE_ADDR) {
                    action.params["exclude"] = excludeList
                }
            } else if (listType == TYPE_LIST4) {
                // The filter is copied through its string form so that switching to a region query
                // (FILTER_TYPE_REGION) does not change the live filter.
                val data = FilterData.parseString(filter.toString()).apply {
                    type = FilterData.FILTER_TYPE_REGION
                    text.value = filter.text.region
                }
                action.url =
                    "${API.URL_HOUSE}/app-n/api/v8/properties?${data.toListUrl()}"
            } else {
                action.url = "${API.URL_HOUSE}/app-n/api/v8/properties?${filter.toListUrl()}"
            }
            when (headerItem.sort) {
                1 -> {
                    action.params["sort"] = "price"
                    action.params["order"] = "asc"
                }
                2 -> {
                    action.params["sort"] = "price"
                    action.params["order"] = "desc"
                }
                3 -> {
                    action.params["sort"] = "lastUpdatedAt"
                    action.params["order"] = "asc"
                }
                4 -> {
                    action.params["sort"] = "lastUpdatedAt"
                    action.params["order"] = "desc"
                }
            }

            // Captured so that the callback can tell whether a newer load has started since this
            // request.
            val seq = loadSeq
            val cb = object : JsonCallbackN() {
                override fun success(json: JSONObject) {
                    // A reply for a load that a newer one has replaced is dropped.
                    if (seq != loadSeq) return
                    popWaiting.dismiss()
                    // The pop is dismissed before this check, so it never stays up after the
                    // screen is gone.
                    if (isDestroyed) {
                        return
                    }
                    llListError.visibility = View.GONE
                    if (aOffset == 0) {
                        // The header shows the place searched and the number of its listings.
                        val total = Strings.getInt(Strings.getJson(json, "pagination"), "total")
                        if (listType == TYPE_LIST2) nearbyHeaderItem.count = total else headerItem.count = total
                        // A default search shows the fetched default label; other searches show
                        // the tab text.
                        headerItem.address = if (filter.type == FilterData.FILTER_TYPE_DEFAULT) defaultAddress else filter.text.tabText
                        listItems.add(if (listType == TYPE_LIST2) nearbyHeaderItem else headerItem)
                    }
                    val array = Strings.getArray(json, "data")
                    for (i in 0 until array.length()) {
                        val model = HouseExtItem()
                        model.parseJson(Strings.getJson(array, i))
                        listItems.add(model)
                    }
                    curType = listType
                    // Offset 20 with 20 rows gives curOffset 40 and more data. Offset 20 with 7
                    // rows gives 27, hasMoreData false, the footer's no-more state and possibly
                    // the more button.
                    curOffset = aOffset + array.length()
                    hasMoreData = array.length() >= perPage
                    refreshLayout.finishLoadMore()
                    refreshLayout.setNoMoreData(!hasMoreData)
                    if (aOffset == 0) {
                        adapter.updateItems(listItems)
                    } else {
                        adapter.addItems(listItems)
                    }
                    if (!hasMoreData) {
                        showBtnMore()
                    }
                }

                // A failed first page shows the error view with retry; a failed later page only
                // stops the footer animation, keeping the rows already shown.
                override fun onFailure(json: JSONObject?, statusCode: Int, message: String?, ex: Throwable?) {
                    if (seq != loadSeq) return
                    popWaiting.dismiss()
                    refreshLayout.finishLoadMore(false)
                    if (aOffset == 0) {
                        llListError.visibility = View.VISIBLE
                    }
                }
            }
            AppClient.doGet(action.url, action.params, cb)
        }

        /**
         * Continues with the same list kind as the last page and the current filter type.
         */
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadData(curOffset, perPage, curType, filter.type, null)
        }
    }
}

/**
 * Replaces all rows; used for a first page.
 */
private fun BaseRecyclerAdapter<BaseModel, *>.updateItems(items: List<BaseModel>) {
    data.clear()
    data.addAll(items)
    notifyDataSetChanged()
}

/**
 * Appends rows and notifies only the new range: 21 rows plus 20 more notifies 20 insertions
 * starting at position 21.
 */
private fun BaseRecyclerAdapter<BaseModel, *>.addItems(items: List<BaseModel>) {
    val start = data.size
    data.addAll(items)
    notifyItemRangeInserted(start, items.size)
}
