/*
 * Runs a house search screen with MLS, rental and new-home tabs, where each tab index picks one
 * autocomplete adapter and one result list. Typing cleans the query text and tells the current
 * tab's adapter to load suggestions. The adapters call back into this activity through the page
 * interfaces to read the query, look up areas and call closeQuery. A submitted search, a GPS fix
 * or a rental area pick becomes a filter object. Its string form goes to the matching list
 * activity, and then this screen finishes. The tab index is the shared key, so the tab configs,
 * pager count, llResults and completeAdapters must stay in the same order.
 */
package com.torlenor.news.ui.controller.house

import android.app.Activity
import android.content.Intent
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
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.base.house.HouseCompleteAdapter
import com.torlenor.news.base.house.IMlsCompletePage
import com.torlenor.news.base.house.INewhomeCompletePage
import com.torlenor.news.base.house.IRentalCompletePage
import com.torlenor.news.base.house.MlsCompleteAdapter
import com.torlenor.news.base.house.NewhomeCompleteAdapter
import com.torlenor.news.base.house.RentalCompleteAdapter
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.component.QueryTextClear
import com.torlenor.news.component.tabpager.OnTabSelectListener
import com.torlenor.news.component.tabpager.SlidingTabLayout
import com.torlenor.news.databinding.PageHouseSearchBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.home.NewsTabsConfig
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.FilterData
import com.torlenor.news.model.newhome.NewhomeFilterData
import com.torlenor.news.model.rental.RentalAreaModel
import com.torlenor.news.model.rental.RentalFilterData
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import org.json.JSONObject
import java.util.Locale

class HouseSearchAc : BaseAc<PageHouseSearchBinding, NoViewModel>(), IMlsCompletePage,
        IRentalCompletePage, INewhomeCompletePage, OnTabSelectListener {
    /**
     * Loaded on first access and scanned in list order by checkSameArea and getAreaModel, so the
     * first matching entry wins.
     */
    override val allAreas: List<AreaModel> by lazy {
        CmnMyApp.CmnSetting.getLocationData()
    }
    /**
     * Nullable and lazily loaded; getRentalAreaModel searches it two levels deep: top-level areas,
     * then their cities.
     */
    private val allRentalAreas: List<RentalAreaModel>? by lazy {
        CmnMyApp.CmnSetting.getRentalLocationData()
    }

    /**
     * Bound to the main looper so the delayed keyboard and location-timeout tasks run on the UI
     * thread.
     */
    private val handler: Handler by lazy { Handler(mainLooper) }
    private lateinit var locationHelper: LocationHelper
    private var completeAdapters: Array<HouseCompleteAdapter> = arrayOf()
    private var llResults: Array<RecyclerView> = arrayOf()
    private lateinit var etQuery: QueryTextClear
    private lateinit var tabLayout: SlidingTabLayout
    /**
     * Set true by a location success or failure, so the 2-second timeout posted at location start
     * knows whether a result already came.
     */
    private var isGetLocation = false
    private var popLocationWaiting: PopWaiting? = null


    /**
     * Setup order matters: llResults and completeAdapters are filled before changeTab(0), because
     * changeTab indexes both arrays and starts the first load.
     */
    override fun initViews(bundle: Bundle?) {
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        setTitle("搜索")
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE

        popLocationWaiting = PopWaiting(this, "定位中")
        findViewById<View>(R.id.btnFilter).onSafeClick {
            querySearch()
        }
        etQuery = findViewById(R.id.etQuery)
        val tabs = ArrayList<NewsTabsConfig.NewsTabConfig>()
        NewsTabsConfig.NewsTabConfig().apply {
            id = "0"
            text = "二手"
            tabs.add(this)
        }
        NewsTabsConfig.NewsTabConfig().apply {
            id = "1"
            text = "租房"
            tabs.add(this)
        }
        NewsTabsConfig.NewsTabConfig().apply {
            id = "2"
            text = "新房"
            tabs.add(this)
        }
        findViewById<ViewPager>(R.id.viewPager).apply {
            // Every pager page is an empty Fragment, so the pager only gives SlidingTabLayout
            // something to track; its count of 3 must match the three tab configs.
            offscreenPageLimit = 1
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)  {
                override fun getItem(position: Int): Fragment {
                    return Fragment()
                }
                override fun getCount(): Int {
                    return 3
                }
            }
            tabLayout = this@HouseSearchAc.findViewById(R.id.slide)
            tabLayout.let {
                it.setSlide(true)
                it.setTabConfigs(tabs)
                it.setViewPager(this)
                it.setOnTabSelectListener(this@HouseSearchAc)
            }
        }
        // Returning false leaves the editor action to default handling after the search has
        // started.
        etQuery.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                querySearch()
            }
            false
        }
        etQuery.addTextChangedListener(object : TextWatcher {
            // Re-entrancy guard: setText below fires onTextChanged again, and while this is 1 that
            // nested call skips the cleanup.
            var flag_text = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 去掉开头空白并合并连续空白
                if (flag_text == 0) {
                    val str = s.toString()
                    // For example "  a   b" becomes "a b"; trailing whitespace is collapsed but
                    // not removed, so "a " stays "a ".
                    val realStr = str.replaceFirst("(^\\s*)".toRegex(), "").replace("\\s+".toRegex(), " ")
                    if (str != realStr) {
                        flag_text = 1
                        val lastPos = etQuery.selectionStart
                        etQuery.setText(realStr)
                        // The cursor keeps its place in the cleaned text, e.g. from 7 to 3 for
                        // "a b".
                        val newPos = str.substring(0, lastPos.coerceIn(0, str.length))
                                .replaceFirst("(^\\s*)".toRegex(), "").replace("\\s+".toRegex(), " ").length
                        etQuery.setSelection(minOf(newPos, realStr.length))
                        // The nested onTextChanged fired by setText has already reset the flag and
                        // started the load for the cleaned text, so the outer call stops here.
                        return
                    }
                }
                flag_text = 0
                // Each accepted change reloads suggestions only for the tab showing now; the other
                // adapters keep their old results until their tab is selected.
                completeAdapters[tabLayout.currentTab].startLoad()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        llResults = arrayOf(
                findViewById(R.id.llResultComplete),
                findViewById(R.id.llResultComplete1),
                findViewById(R.id.llResultComplete2)
        )
        completeAdapters = arrayOf(
                MlsCompleteAdapter(this, "app_search_sug"),
                RentalCompleteAdapter(this),
                NewhomeCompleteAdapter(this, "app_search_sug")
        )
        // Each list gets its own LinearLayoutManager and the adapter at the same index: list 0
        // gets MLS, list 1 gets rental, list 2 gets new home.
        llResults.forEachIndexed { index, _ ->
            LinearLayoutManager(this).also { layoutManager ->
                layoutManager.setRecycleChildrenOnDetach(true)
                llResults[index].layoutManager = layoutManager
                llResults[index].adapter = completeAdapters[index]
            }
        }
        changeTab(0)
        // Posted 200 ms later so the keyboard request comes after the window has laid out its
        // views.
        Handler(mainLooper).postDelayed({
            UIUtil.showKeyboard(etQuery)
        }, 200)
    }

    /**
     * Sets the hint, marks the tab, shows only the list at this index and reloads that adapter.
     * Both tab taps and the initial setup go through here.
     */
    private fun changeTab(position: Int) {
        when (position) {
            0 -> {
                val ss = SpannableString("城市、地址、MLS®#")
                val span = SuperscriptSpan()
                //设置上标
                ss.setSpan(span, 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span on the same range shrinks that "®" to 8 dp, since the true flag
                // means device-independent pixels.
                ss.setSpan(AbsoluteSizeSpan(8, true), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etQuery.hint = ss
            }
            1 -> {
                etQuery.hint = "城市、地址"
            }
            2 -> {
                etQuery.hint = "城市、地址、楼盘名"
            }
        }
        tabLayout.currentTab = position
        tabLayout.invalidate()
        llResults.forEachIndexed { index, _ ->
            if (index == position) {
                llResults[index].visibility = View.VISIBLE
            } else {
                llResults[index].visibility = View.GONE
            }
        }

        // 开始查询
        completeAdapters[position].startLoad()
    }

    override fun onTabSelect(position: Int) {
        changeTab(position)
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onTabScroll(position: Int, positionOffset: Int) {

    }

    override val activity: Activity
        get() = this


    /**
     * Sends a "house" click event whose search_btn value names the list opened: "mls", "rental" or
     * "newhome".
     */
    private fun logEvent(type: String) {
        val eventParams: MutableMap<String, String> = HashMap()
        eventParams["search_btn"] = type
        fireViewClick(this, "house", eventParams)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the rental adapter at index 1; the MLS and new-home
        // adapters do not receive them.
        if (completeAdapters[1] is RentalCompleteAdapter) {
            (completeAdapters[1] as RentalCompleteAdapter).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Like openRental and openNewhome, this passes the filter as its toString() text, then
     * finishes this screen so Back skips the search page.
     */
    private fun openMls(data: FilterData) {
        logEvent("mls")

        val intent = Intent(this, ProjectUtil.inst().houseListAc)
        intent.putExtra("intent_from", 1)
        intent.putExtra("intent_filter", data.toString())
        startActivity(intent)
        finish()
    }

    private fun openRental(data: RentalFilterData) {
        logEvent("rental")
        val intent = Intent(
                this, RentalListAc::class.java
        )
        intent.putExtra(
                RentalListAc.INTENT_FROM,
                RentalListAc.FROM_HOME_QUERY
        )
        intent.putExtra(
                RentalListAc.INTENT_FILTER,
                data.toString()
        )
        startActivity(intent)
        finish()
    }

    private fun openNewhome(data: NewhomeFilterData) {
        logEvent("newhome")
        val intent = Intent(
                this, NewhomeListAc::class.java
        )
        intent.putExtra("intent_from", 1)
        intent.putExtra("intent_filter", data.toString())
        startActivity(intent)
        finish()
    }


    /**
     * Text as the watcher left it, with leading whitespace removed and inner runs collapsed. A
     * single trailing space can remain.
     */
    override val queryText: String get() {
        return etQuery.text.toString()
    }

    /**
     * Picks the name field that matches the area's type (city, area, community or sublocality;
     * other types compare against ""). A match is the query equal to that name or to searchable,
     * ignoring case with Locale.ROOT. For example, query "TORONTO" matches a "city" entry whose
     * city is "Toronto". The first match in allAreas is returned, or null when none match.
     */
    override fun checkSameArea(text: String?): AreaModel? {
        allAreas!!.forEach { areaModel ->
            var name = ""
            when (areaModel.type) {
                // 城市
                "city" -> {
                    name = areaModel.city
                }
                // 行政区
                "area" -> {
                    name = areaModel.area
                }
                // 小区
                "community" -> {
                    name = areaModel.community
                }
                "sublocality" -> {
                    name = areaModel.sublocality
                }
                else -> {
                    name = ""
                }
            }
            // 忽略大小写
            if (text!!.lowercase(Locale.ROOT).equals(name.lowercase(Locale.ROOT))
                    || text.lowercase(Locale.ROOT) == areaModel.searchable.lowercase(Locale.ROOT)) {
                return areaModel
            }
        }
        return null
    }

    /**
     * Linear scan by exact id; null when no area has that id.
     */
    override fun getAreaModel(id: String?): AreaModel? {
        allAreas!!.forEach { areaModel ->
            if (id == areaModel.id) {
                return areaModel
            }
        }
        return null
    }

    /**
     * A top-level area is checked before its cities, so if a parent and a city share an id, the
     * parent is returned.
     */
    override fun getRentalAreaModel(id: Int): RentalAreaModel? {
        allRentalAreas!!.forEach { areaModel ->
            if (areaModel.id == id) {
                return areaModel
            } else {
                areaModel.cities.forEach { city ->
                    if (city.id == id) {
                        return city
                    }
                }
            }
        }
        return null
    }

    /**
     * MLS overload. needSoldTime adds a 730-day sold window; querySearch asks for it only for free
     * text that matches no known area.
     */
    override fun closeQuery(fromGPS: Boolean, filterType: Int, value: String?, needSoldTime: Boolean) {
        val data = FilterData();
        data.type = filterType
        data.text.value = value!!
        if (needSoldTime) {
            data.soldDays = 730;
        }
        openMls(data)
    }

    /**
     * Rental overload: value holds the area id, address code or "lat,lng", and text is the label
     * shown with it.
     */
    override fun closeQuery(fromGPS: Boolean, filterType: Int, value: String?, text: String?) {
        val data = RentalFilterData()
        data.type = filterType
        data.text.value = value!!
        data.text.text = text!!
        openRental(data)
    }

    /**
     * New-home overload; isComplete is accepted but not read here.
     */
    override fun closeQuery(fromGPS: Boolean, filterType: Int, value: String?, text: String?, isComplete: Boolean) {
        val data = NewhomeFilterData()
        data.type = filterType
        data.text.value = value!!
        data.text.text = text!!
        openNewhome(data)
    }

    /**
     * Turns the typed text into a filter for the current tab. Empty text always gives the default
     * filter. Otherwise MLS and new-home tabs check for a known area first and fall back to an
     * unknown-text filter. The rental tab asks the server to resolve the text as a place.
     */
    override fun querySearch() {
        val query = queryText
        when (tabLayout.currentTab) {
            0 -> {
                when {
                    TextUtils.isEmpty(query) -> {
                        closeQuery(true, FilterData.FILTER_TYPE_DEFAULT, query, false)
                    }
                    else -> {
                        val areaM = checkSameArea(query)
                        if (areaM != null) {
                            // An area match sends the area id instead of the typed text, so list
                            // pages filter by the stored area.
                            closeQuery(true, FilterData.FILTER_TYPE_AREA, areaM.id, false)
                        } else {
                            closeQuery(true, FilterData.FILTER_TYPE_UNKNOWN, query, true)
                        }
                    }
                }
            }
            1 -> {
                when {
                    TextUtils.isEmpty(query) -> {
                        closeQuery(true, RentalFilterData.FILTER_TYPE_DEFAULT, query, query)
                    }
                    else -> {
                        val params = HashMap<String, String>()
                        params["keyword"] = query
                        (AppClient.doGet(API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app", params, object : JsonCallbackN() {
                            override fun success(result: JSONObject) {
                                val children = Strings.getArray(result, "data")
                                if (children.length() == 0) {
                                    // No place found: the rental list gets FILTER_TYPE_ADDR with
                                    // "-1" as its value and the raw query as its label.
                                    closeQuery(true, RentalFilterData.FILTER_TYPE_ADDR, "-1", query)
                                } else {
                                    // Only the first place is used. Its center becomes
                                    // "latitude,longitude" and its placeName becomes the label.
                                    Strings.getJson(children, 0).also { json ->
                                        Strings.getJson(json, "center").also { center ->
                                            closeQuery(true, RentalFilterData.FILTER_TYPE_ADDR,
                                                    "${Strings.getString(center, "latitude")},${
                                                        Strings.getString(center, "longitude")
                                                    }",
                                                    Strings.getString(json, "placeName"))
                                        }
                                    }
                                }

                            }
                        }))
                    }
                }
            }
            2 -> {
                when {
                    TextUtils.isEmpty(query) -> {
                        closeQuery(true, NewhomeFilterData.FILTER_TYPE_DEFAULT, "", query, false)
                    }
                    else -> {
                        val areaM = checkSameArea(query)
                        if (areaM != null) {
                            // For new homes an area match also passes the area's searchable text
                            // as the label, while MLS passes only the id.
                            closeQuery(true, NewhomeFilterData.FILTER_TYPE_AREA, areaM.id, areaM.searchable, false)
                        } else {
                            closeQuery(true, NewhomeFilterData.FILTER_TYPE_UNKNOWN, query, query, false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Handles location callbacks by action type: 3 means started, 1 means a fix, 2 means failure,
     * 4 or 5 means missing permission. Each state updates the waiting popup or opens the matching
     * list.
     */
    override fun gpsLocation() {
        locationHelper.requestLocation({ action ->
            when (action.type) {
                // 定位成功
                1 -> {
                    isGetLocation = true
                    popLocationWaiting!!.dismiss()
                    // Sent as "lat,lng" with FILTER_TYPE_POINT, routed by whichever tab is current
                    // when the fix arrives.
                    val latLng = "${(action.obj!! as LocationModel).lat},${(action.obj!! as LocationModel).lng}"
                    when (tabLayout.currentTab) {
                        0 -> {
                            val data = FilterData()
                            data.type = FilterData.FILTER_TYPE_POINT
                            data.text.value = latLng
                            openMls(data)
                        }
                        1 -> {
                            val data = RentalFilterData()
                            data.type = RentalFilterData.FILTER_TYPE_POINT
                            data.text.value = latLng
                            openRental(data)
                        }
                        2 -> {
                            val data = NewhomeFilterData()
                            data.type = NewhomeFilterData.FILTER_TYPE_POINT
                            data.text.value = latLng
                            openNewhome(data)
                        }
                    }
                }

                //  定位失败
                2 -> {
                    isGetLocation = true
                    popLocationWaiting!!.dismiss()
                    UIUtils.showToast("定位失败")
                    locationHelper.stopLocation()
                }

                // 定位权限
                4, 5 -> {
                    PopConfirm(this, "开启定位权限", "加国无忧APP需要您开启定位权限才能使用完整功能")
                            .setOkButtonText("去设置")
                            .setCancelButtonText("取消")
                            .setOkClickListener {
                                UIUtil.openAppSettingIntent(this@HouseSearchAc)
                            }
                            .show()
                }

                // 开始定位
                3 -> {
                    // Timeout guard: if no success or failure sets isGetLocation within 2000 ms,
                    // the popup closes and location stops with a failure toast. The flag is
                    // cleared right after posting; that still counts, because the task runs later
                    // on the same looper.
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
            }
        }, true)

    }

    /**
     * A result code of 0 reopens the keyboard, -1 queries with empty text, and any other code is
     * passed as a rental area id with FILTER_TYPE_AREA.
     */
    override fun onRentalAreaSelect(resultCode: Int, data: Intent?) {
        when (resultCode) {
            0 -> {
                // 延迟弹出键盘
                handler.postDelayed({
                    UIUtil.showKeyboard(etQuery)
                }, 50)
            }
            -1 -> {
                closeQuery(true, RentalFilterData.FILTER_TYPE_DEFAULT, "", "")
            }
            else -> {
                // The area id is sent as text with an empty label, so the rental list must find
                // the name from the id.
                closeQuery(true, RentalFilterData.FILTER_TYPE_AREA, "" + resultCode, "")

            }
        }
    }

}
