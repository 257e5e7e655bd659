/*
 * Search screen for places. Typed text is normalized and debounced, then sent to the view model,
 * whose results fill the recycler list; while the query is empty, the history tags and the
 * category bar show instead. History lives under KEY_MERCHANT_SEARCH: plain keywords are stored as
 * they are, and chosen locations as "@@@" followed by their SearchLocation JSON, which the history
 * tags and the IME search action parse back. Each way out opens MerchantMapAc with
 * FLAG_ACTIVITY_CLEAR_TOP and extras. The location fix requested at start fills currentLatLng for
 * later searches.
 */
package com.torlenor.app.ui.controller.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.torlenor.app.R
import com.torlenor.app.ui.controller.merchant.cell.EmptyPlaceCell
import com.torlenor.app.ui.controller.merchant.cell.LoadingPlaceCell
import com.torlenor.app.ui.controller.merchant.cell.LocationPlaceCell
import com.torlenor.app.ui.controller.merchant.cell.YellowPlaceCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.hideKeyboard
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.databinding.PageMerchantSearchBinding
import com.torlenor.news.ui.controller.merchant.cell.MerchantPlaceCell
import com.torlenor.news.ui.controller.merchant.model.LoadingLocation
import com.torlenor.news.ui.controller.merchant.model.SearchLocation
import com.torlenor.news.ui.controller.news.search.IKeyWord
import com.torlenor.news.ui.controller.news.search.getKeyWords
import com.torlenor.news.ui.controller.news.search.saveKeyWord
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.math.abs

class MerchantSearchAc : BaseAc<PageMerchantSearchBinding, MerchantSearchVm>(), IKeyWord {

    companion object {
        const val KEY_MERCHANT_SEARCH: String = "key_ac_search_merchant_history"//关键词缓存key值
    }

    /**
     * Read from the edit text on every access, so each caller sees the current trimmed text rather
     * than a value captured earlier.
     */
    override val keyWord: String get() {
        return bind.etQuery.text.toString().trim()
    }

    private var locationHelper: LocationHelper? = null
    /**
     * Stays null until the first location result arrives; loadData passes it on as is, so searches
     * run before that carry no position.
     */
    private var currentLatLng: LatLng? = null
    private val handler: Handler by lazy { Handler(mainLooper) }

    private val popLocationWaiting: PopWaiting by lazy {
        PopWaiting(ac, "定位中")
    }

    /**
     * replay = 1 keeps the latest query for a collector that subscribes late, so the query emitted
     * by setText in initViews, before initObserver runs, is not lost.
     */
    private val searchQuery = MutableSharedFlow<String>(replay = 1)

    /**
     * Rewrites the list in place: each entry that parses as a "@@@" location is replaced by its
     * text and kept in places for the click lookup. An entry that fails to parse stays unchanged.
     * For example ["@@@{..."text":"Park"...}", "cafe", "Park"] becomes ["Park", "cafe", "Park"].
     */
    internal fun loadHistoryList(list: ArrayList<String>) {
        val places: ArrayList<SearchLocation> = arrayListOf()
        for (i in list.indices) {
            val item = list[i]
            if (item.startsWith("@@@")) {
                val locationJson = item.replace("@@@", "")
                var cacheLocation: SearchLocation? = null
                try {
                    cacheLocation = Gsons.inst.fromJson(locationJson, SearchLocation::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (cacheLocation != null) {
                    places.add(cacheLocation)
                    list[i] = cacheLocation.text
                }
            }
        }

        // distinct keeps the first occurrence of each text in order, so the example above shows
        // the tags "Park" and "cafe".
        val distinctList = list.distinct()
        // The history panel is visible only while the query is empty and at least one entry
        // remains.
        bind.llHistory.visibleOrGone(keyWord.isEmpty() && distinctList.isNotEmpty()) {
            bind.flowLayout.addCheckableTags(
                texts = distinctList, maxAll = false, textSize = 14,
                textColor = color(R.color.primaryText), backgroundChecked = R.drawable.sp_r18_dddddd_1,
                background = R.drawable.sp_r18_dddddd_1, paddingVertical = getDp(5), paddingHorizontal = getDp(15)
            ) { _, index ->
                val keyword = distinctList.getOrNull(index)
                // The first saved location whose text equals the tag wins, so a plain keyword with
                // the same text as a saved location opens as that location.
                val savedLocation = places.firstOrNull { it.text == keyword }

                if (savedLocation != null) {
                    trackCs("life-search-list")

                    val intent = Intent(this@MerchantSearchAc, MerchantMapAc::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("keywords", savedLocation.text)
                    intent.putExtra("type", "all")
                    intent.putExtra("chooseLocation", true)
                    intent.putExtra("latitude", savedLocation.latitude)
                    intent.putExtra("longitude", savedLocation.longitude)
                    startActivity(intent)
                    saveKeyWord(
                        ac,
                        KEY_MERCHANT_SEARCH,
                        "@@@${savedLocation.toJson()}",
                        "", "Map_Search"
                    )
                } else {
                    trackCs("life-search-list")

                    val intent = Intent(this@MerchantSearchAc, MerchantMapAc::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("keywords", keyword)
                    intent.putExtra("type", "all")
                    startActivity(intent)
                    // keyword is null only if the index falls outside distinctList; an empty
                    // string is then saved.
                    saveKeyWordFilter(keyword ?: "")
                }

            }
        }
    }

    private val listAdapter by lazy { ListAdapter() }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(savedInstanceState: Bundle?) {
        // The helper must exist before refreshCurrentLocation, because startLocation dereferences
        // it with !!.
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        refreshCurrentLocation()//刷新定位
        val query = intent.getStringExtra("keywords")
        bind.titleIvClose.onSafeClick {
            super.onBackPressed()
        }
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

        bind.etQuery.requestFocus()

        bind.llDelAll.onSafeClick {
            PopConfirm(ac, "确认清除", "确认要清除全部历史记录吗？").setOkClickListener {
                // Removing the whole key clears every history entry, both keywords and locations.
                SPUtil.remove(ac, KEY_MERCHANT_SEARCH)
                bind.llHistory.gone()
            }.show()
        }
        bind.rvSearch.bind(listAdapter)
        bind.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            UIUtil.hideKeyboard(ac.currentFocus)
        }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only vertical movement of at least the touch slop hides the keyboard, so small
                // jitters while the list settles leave it open.
                if (abs(dy) >= ViewConfiguration.get(ac).scaledTouchSlop) {
                    UIUtil.hideKeyboard(ac.currentFocus)
                }
            }
        }
        bind.rvSearch.addOnScrollListener(scrollListener)
        this.lifecycle.addObserver(LifecycleEventObserver { lifecycleOwner, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // The scroll listener is detached on destroy so the recycler does not keep
                    // holding it.
                    bind.rvSearch.removeOnScrollListener(scrollListener)
                }
                else -> {}
            }
        })

        // Returns true only for the search action, which consumes it; any other action returns
        // false and is left to the default handling.
        bind.etQuery.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                // Parses saved locations the same way as loadHistoryList, but without rewriting
                // the stored list, only to match the query against their text.
                val savedKeywords = getKeyWords(KEY_MERCHANT_SEARCH)
                val places: ArrayList<SearchLocation> = arrayListOf()
                for (item in savedKeywords) {
                    if (item.startsWith("@@@")) {
                        val locationJson = item.replace("@@@", "")
                        var cacheLocation: SearchLocation? = null
                        try {
                            cacheLocation = Gsons.inst.fromJson(locationJson, SearchLocation::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (cacheLocation != null) {
                            places.add(cacheLocation)
                        }
                    }
                }

                // Exact match against the trimmed query: typing a saved location's text reopens
                // that location with its coordinates.
                val savedLocation = places.firstOrNull { it.text == keyWord }
                if (savedLocation != null) {
                    trackCs("life-search-list")
                    val intent = Intent(this@MerchantSearchAc, MerchantMapAc::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("keywords", savedLocation.text)
                    intent.putExtra("type", "all")
                    intent.putExtra("chooseLocation", true)
                    intent.putExtra("latitude", savedLocation.latitude)
                    intent.putExtra("longitude", savedLocation.longitude)
                    startActivity(intent)

                    // Saved again in "@@@" form so it comes back as a location tag.
                    saveKeyWordFilter("@@@${savedLocation.toJson()}")
                } else {
                    trackCs("life-search-list")

                    val intent = Intent(this@MerchantSearchAc, MerchantMapAc::class.java)

                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("keywords", keyWord)
                    intent.putExtra("type", "all")
                    startActivity(intent)

                    // An empty query still opens the map, but nothing is added to history.
                    if (!TextUtils.isEmpty(keyWord)) {
                        saveKeyWordFilter(keyWord)
                    }
                }
                true
            } else false
        }

        bind.tvGoCurrentLocation.onSafeClick {
            trackCs("life-search-list")

            // Opens the map at the device location, with no keywords and no history entry.
            val intent = Intent(this, MerchantMapAc::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("type", "all")
            intent.putExtra("useCurrentLocation", true)
            startActivity(intent)
        }

        bind.mapTopSlideBar.setStartPadding(getDp(42))
        // The clicked item becomes the "type" extra. The bar is only visible while the query is
        // empty (see below), so the keyword saved here is normally empty.
        bind.mapTopSlideBar.setOnItemClicked {
            trackCs("life-search-list")

            val intent = Intent(this@MerchantSearchAc, MerchantMapAc::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("type", it)
            startActivity(intent)

            saveKeyWordFilter(keyWord)
        }
        // Runs after every edit: results show for a non-empty query, while history and the
        // category bar show for an empty one. History is reloaded when it appears.
        bind.etQuery.doAfterTextChanged {
            bind.rvSearch.visibleOrGone(keyWord.isNotEmpty())
            bind.llHistory.visibleOrGone(keyWord.isEmpty()) {
                loadHistoryList(getKeyWords(KEY_MERCHANT_SEARCH))
            }
            bind.mapTopSlideBar.visibleOrGone(keyWord.isEmpty())
        }
        // Re-entry guard: setText inside the listener fires the listener again synchronously. With
        // flagText = 1 that nested call skips normalizing, resets the flag and emits the query, so
        // each edit is emitted exactly once.
        var flagText = 0
        bind.etQuery.doOnTextChanged { text, start, before, count ->
            if (flagText == 0) {
                val s = text.toString()
                // Drops leading whitespace and collapses each run of whitespace into one space.
                // For example "  a   b " becomes "a b "; a trailing single space remains.
                val result = s.replaceFirst("(^\\s*)".toRegex(), "").replace(Regex("\\s+"), " ")
                if (s != result) {
                    flagText = 1
                    // Read before setText, which moves the selection.
                    val selectionEnd = bind.etQuery.selectionStart
                    bind.etQuery.setText(result)
                    // Keeps the cursor at the same spot in the normalized text, within its new end.
                    val cursor = s.substring(0, selectionEnd.coerceIn(0, s.length))
                        .replaceFirst("(^\\s*)".toRegex(), "").replace(Regex("\\s+"), " ").length
                    bind.etQuery.setSelection(cursor.coerceAtMost(result.length))
                    return@doOnTextChanged
                }
            }
            flagText = 0
            setSearchQuery(keyWord)
        }

        // Set both on first start and in onNewIntent before a query may be applied.
        viewModel.needRefreshRecomend = true
        // setText here goes through the listeners above, so an incoming keyword is normalized and
        // searched like typed text.
        if (!query.isNullOrEmpty()) {
            bind.etQuery.setText(query)
            bind.etQuery.setSelection(query.length)
        }

        initObserver()
    }

    /**
     * emit suspends, so it runs in a coroutine; the flow delivers it to the collector started in
     * initObserver.
     */
    fun setSearchQuery(query: String) {
        GlobalScope.launch {
            searchQuery.emit(query)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Only a query followed by 500 ms without a newer one reaches loadData. Typing "c",
            // "ca", "cat" quickly triggers one load. loadData reads keyWord itself rather than the
            // emitted value.
            searchQuery.debounce(500).collectLatest {
                loadData()
            }
        }
        viewModel.listData.observe(this) {
            // The view model result replaces the whole list, including the loading cell.
            listAdapter.setList(it.model)
        }
    }

    internal fun loadData() {
        // An empty query leaves the current list as it is; the list is hidden in that state
        // anyway.
        if (keyWord.isEmpty()) return
        // The list shows a single loading cell until listData delivers results.
        val list = arrayListOf<Any>(LoadingLocation())
        listAdapter.setList(list)
        viewModel.loadData(keyWord, currentLatLng)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so entries saved before opening the map show up on return.
        loadHistoryList(getKeyWords(KEY_MERCHANT_SEARCH))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Applies new keywords the same way as initViews; an intent without keywords keeps the
        // current text.
        val query = intent.getStringExtra("keywords")
        viewModel.needRefreshRecomend = true
        if (!query.isNullOrEmpty()) {
            bind.etQuery.setText(query)
            bind.etQuery.setSelection(query.length)
        }
    }

    /**
     * All history writes go through here, under the same key and the "Map_Search" tag.
     */
    private fun saveKeyWordFilter(keyWord: String) {
        saveKeyWord(ac, KEY_MERCHANT_SEARCH, keyWord, "", "Map_Search")
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(this)
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
    }

    /**
     * The position is only stored; a search already shown is not reloaded when it arrives.
     */
    private fun refreshCurrentLocation() {
        startLocation {
            currentLatLng = it
        }
    }

    /**
     * The callback reacts to three action types. Type 1 delivers the location and marks
     * completion; type 2 marks completion and stops the helper; type 3 schedules a stop.
     * isComplete is captured by the closures, so the delayed check reads its value when it runs.
     */
    private fun startLocation(function: (LatLng) -> Unit) {
        var isComplete = false
        locationHelper!!.requestLocation({ action ->
            when (action.type) {
                1 -> {
                    isComplete = true
                    // A result without a location still counts as complete but does not call
                    // function.
                    val location = action.obj ?: return@requestLocation
                    val latLng = LatLng(location.lat, location.lng)
                    function(latLng)
                }
                2 -> {
                    isComplete = true
                    locationHelper!!.stopLocation()
                }
                3 -> {
                    // Stop locating if no result has arrived within 2 seconds
                    handler.postDelayed({
                        if (!isComplete) {
                            locationHelper?.stopLocation()
                        }
                    }, 2000)
                    // Reset after scheduling, so only a type 1 or 2 action within the next 2
                    // seconds prevents the stop.
                    isComplete = false
                }
                else -> {}
            }
        }, true)
    }

    /**
     * Cell order in this array is the adapter's set of cell types. The merchant and yellow place
     * cells save the current query when clicked.
     */
    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            MerchantPlaceCell {
                saveKeyWordFilter(keyWord)
            },
            YellowPlaceCell {
                saveKeyWordFilter(keyWord)
            },
            LocationPlaceCell { googleId ->
                val liveData = viewModel.getCompleteDetail(googleId.toString())
                liveData.observe(this@MerchantSearchAc) {
                    if (it.success) {
                        // A successful result is expected to carry a SearchLocation; the cast
                        // throws otherwise.
                        val savedLocation = it.model as SearchLocation
                        val intent = Intent(this@MerchantSearchAc, MerchantMapAc::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("keywords", savedLocation.text)
                        intent.putExtra("type", "all")
                        intent.putExtra("chooseLocation", true)
                        intent.putExtra("latitude", savedLocation.latitude)
                        intent.putExtra("longitude", savedLocation.longitude)
                        trackCs("life-search-list")
                        startActivity(intent)
                        // Stored in "@@@" form so the chosen place appears as a location tag in
                        // history.
                        saveKeyWordFilter("@@@${savedLocation.toJson()}")
                    }
                }
            },
            LoadingPlaceCell(),
            EmptyPlaceCell()
        )
    )
}
