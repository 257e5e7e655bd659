/*
 * Builds the autocomplete rows for a listing search page and sends taps back to the page.
 * startLoad picks the rows from the length of the page's current query: defaults for short text,
 * area prefix matches for medium text, and for longer text a listing request chained to an address
 * lookup, followed by area matches. Rows from these steps go into one shared list that is
 * published only while the page's query still equals the text the load started with, so slow
 * replies for old text are dropped. onBindedViewHolder then highlights the query inside each
 * listing row, and compare orders the matched areas.
 */
package com.torlenor.news.base.house

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.global.API
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.CompleteAddrItem
import com.torlenor.news.model.house.CompleteHouseHeadItem
import com.torlenor.news.model.house.FilterData
import com.torlenor.news.model.house.HistoryModel
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.ui.cell.house.AreaCell
import com.torlenor.news.ui.cell.house.CompleteAddrCell
import com.torlenor.news.ui.cell.house.CompleteBlockHeaderCell
import com.torlenor.news.ui.cell.house.CompleteHeaderCell
import com.torlenor.news.ui.cell.house.CompleteHouseAllCell
import com.torlenor.news.ui.cell.house.CompleteHouseHeadCell
import com.torlenor.news.ui.cell.house.CompleteLoading
import com.torlenor.news.ui.cell.house.CompleteNoDataCell
import com.torlenor.news.ui.cell.house.HouseCompleteCell
import com.torlenor.news.ui.cell.house.HouseViewHolder
import com.torlenor.news.ui.cell.house.LocationCell
import com.torlenor.news.ui.cell.house.QueryHistoryCell
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.Locale

/**
 * The adapter serves as its own Comparator so addArea can sort the matched areas with compare.
 */
class MlsCompleteAdapter(houseCompletePage: IMlsCompletePage, source: String) : HouseCompleteAdapter(houseCompletePage.activity), Comparator<AreaModel> {
    private val completePage: IMlsCompletePage
    private val source: String

    init {
        completePage = houseCompletePage
        this.source = source
        val c = houseCompletePage.activity
        // One cell for each kind of row that startLoad and addDefault place in the data list.
        cells = arrayOf<BaseCell<*, *>>(
            LocationCell(c),
            QueryHistoryCell(c),
            CompleteBlockHeaderCell(c),
            AreaCell(c),
            CompleteNoDataCell(c),
            CompleteLoading(c),
            HouseCompleteCell(c),
            CompleteHouseHeadCell(c),
            CompleteAddrCell(c),
            CompleteHouseAllCell(c),
            CompleteHeaderCell(c)
        )
        // Runs after cells is set, so the click listener is attached once the adapter is fully
        // built.
        init()
    }

    protected fun init() {
        // Each tap is dispatched on the row model's type; rows of other types, such as headers and
        // the loading row, do nothing.
        setOnItemClickListener { adapter, view, position ->
            val it = getItem(position)
            if (it is LocationCell.CompleteLocationItem) {
                completePage.gpsLocation();
            } else if (it is HistoryModel) {
                // History of type 0 is replayed as FILTER_TYPE_UNKNOWN with isMls true; any other
                // type becomes FILTER_TYPE_AREA.
                if (it.getType() == 0) {
                    completePage.closeQuery(true, FilterData.FILTER_TYPE_UNKNOWN, it.getValue(), true)
                } else {
                    completePage.closeQuery(true, FilterData.FILTER_TYPE_AREA, it.getValue(), false)
                }
            } else if (it is AreaModel) {
                // Area rows pass their id rather than their display text, as the area branch of
                // startLoad does.
                completePage.closeQuery(true, FilterData.FILTER_TYPE_AREA, it.id, false)
            } else if (it is CompleteHouseAllCell.CompleteHouseAllItem) {
                // The show-all row, added only when more than five listings exist, asks the page
                // to run the full search.
                completePage.querySearch()
            } else if (it is CompleteAddrItem) {
                completePage.closeQuery(true, FilterData.FILTER_TYPE_ADDR, it.content, true)
            } else if (it is HouseItem) {
                // A tapped listing is recorded in the query history before its detail page opens
                // with this adapter's source.
                CmnMyApp.getSetting()
                    .addQueryHouseHistories(0, it.listingId, it.listingId)
                UIUtils.openHouseDetail(completePage.activity, it.listingId, null, source)
            }
        }
    }

    override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
        if (viewHolder is HouseViewHolder) {
            val item = getItem(position) as HouseItem
            val mls = viewHolder.tvMLS.text.toString()
            // startLoad stores the query on each listing under "text", so the highlight matches
            // the query that produced the row.
            val queryText = Strings.get(item.get("text"), "")
                .trim { it <= ' ' }
            // The match is case-insensitive, and ed is computed from the lower-cased query so the
            // span covers the matched length.
            var st = mls.lowercase(Locale.getDefault())
                .indexOf(queryText.lowercase(Locale.getDefault()))
            var ed = st + queryText.lowercase(Locale.getDefault()).length
            // Example: query "abc 123" against MLS text "X123": the whole query is absent and
            // "abc" is absent, but "123" is found at 1, giving a span from 1 to 4.
            if (st < 0) {
                // Fall back to highlighting the first matching word of the query
                val arr: Array<String> =
                    queryText.lowercase(Locale.getDefault()).split("[ ,]".toRegex())
                        .toTypedArray()
                for (s in arr) {
                    val ca: String = s.trim { it <= ' ' }
                    if (ca.length > 0) {
                        st = mls.lowercase(Locale.getDefault()).indexOf(ca)
                        if (st >= 0) {
                            ed = st + ca.length
                            break
                        }
                    }
                }
            }
            // The text is replaced only when a match was found, so rows without one keep their
            // plain text.
            if (st >= 0) {
                val span = SpannableString(mls)
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#33CC66")),
                    st,
                    ed,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                viewHolder.tvMLS.text = span
            }
            // The address gets only a whole-query match; the word-by-word fallback applies to the
            // MLS text alone.
            val tvAddr: TextView? = viewHolder.tvAddr
            val addr: String
            addr = tvAddr!!.getText().toString()
            var idx = addr.lowercase(Locale.getDefault())
                .indexOf(queryText.lowercase(Locale.getDefault()))
            if (idx >= 0) {
                val span = SpannableString(addr)
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#33CC66")),
                    idx,
                    idx + queryText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                viewHolder.tvAddr!!.text = span
            }
        }
    }

    /**
     * The location row always comes first; the history header and entries follow only when history
     * exists.
     */
    private fun addDefault(list: MutableList<BaseModel>) {
        val item = LocationCell.CompleteLocationItem()
        list.add(item)
        val his: MutableList<HistoryModel> =
            ArrayList<HistoryModel>(CmnMyApp.getSetting().getQueryHouseHistories())
        if (!his.isEmpty()) {
            val header = CompleteBlockHeaderCell.BlockHeaderItem("历史记录")
            list.add(header)
            list.addAll(his)
        }
    }

    /**
     * Collects areas whose searchable text starts with the query, ignoring case, and appends them
     * sorted by compare.
     */
    private fun addArea(queryText: String, list: MutableList<BaseModel>) {
        val areas: MutableList<AreaModel> = ArrayList<AreaModel>()
        val q = queryText.lowercase(Locale.getDefault())
        for (area in completePage.allAreas) {
            if (area.searchable.lowercase(Locale.getDefault())
                    .startsWith(q)
            ) {
                // The query is written onto the shared AreaModel itself, presumably for the area
                // cell to use, so each new search overwrites it.
                area.set("text", queryText)
                areas.add(area)
            }
        }
        if (areas.size > 0) {
            // A separator header goes in only when earlier blocks exist, so an area-only list
            // starts without one.
            if (!list.isEmpty()) {
                list.add(CompleteHeaderCell.HeaderItem())
            }
            Collections.sort(areas, this)
            list.addAll(areas)
        }
    }

    /**
     * Ranks area 1, sublocality 2, city 3 and community 4; any other type ranks 0 and sorts ahead
     * of all four.
     */
    override fun compare(o1: AreaModel, o2: AreaModel): Int {
        var rank1 = 0
        var rank2 = 0
        if ("area" == o1.type) {
            rank1 = 1
        } else if ("city" == o1.type) {
            rank1 = 3
        } else if ("sublocality" == o1.type) {
            rank1 = 2
        } else if ("community" == o1.type) {
            rank1 = 4
        }
        if ("area" == o2.type) {
            rank2 = 1
        } else if ("city" == o2.type) {
            rank2 = 3
        } else if ("sublocality" == o2.type) {
            rank2 = 2
        } else if ("community" == o2.type) {
            rank2 = 4
        }
        // Example: a city (3) against an area (2 less) gives 2, so the area comes first; equal
        // ranks fall back to the lower-cased searchable text.
        return if (rank1 != rank2) {
            rank1 - rank2
        } else o1.searchable.lowercase().compareTo(o2.searchable.lowercase())
    }

    /**
     * The loading row is shown right away; the result list is built in list and swapped in at the
     * end, or inside the network callbacks for long queries.
     */
    public override fun startLoad() {
        getData().clear()
        getData().add(CompleteLoading.CompleteLoadingItem())
        notifyDataSetChanged()
        val list: MutableList<BaseModel> = mutableListOf()
        //如果查询文字小于两位直接访问默认的。
        val queryText = completePage.queryText
        val len = queryText.length
        // Length 0–1 gives the defaults, 2–3 gives area matches only, and 4 or more goes to the
        // network.
        if (len < 2) {
            addDefault(list)
        } else if (len >= 4) {
            val params = HashMap<String, Any>()
            // An exact area match searches listings by area id as FILTER_TYPE_AREA. Otherwise it is
            // a text search over listings sold within 730 days.
            var area: AreaModel? = completePage.checkSameArea(queryText)
            val filter = FilterData()
            if (area == null) {
                filter.type = FilterData.FILTER_TYPE_UNKNOWN
                filter.text.value = queryText
                filter.soldDays = 730
            } else {
                filter.type = FilterData.FILTER_TYPE_AREA
                filter.text.value = area.id
            }
            // Only the first five listings are requested; the reply's pagination total says how
            // many exist in all.
            params["offset"] = 0
            params["limit"] = 5
            AppClient.doGet(API.URL_HOUSE + "/app-n/api/v8/properties?" + filter.toListUrl(),
                params,
                object : JsonCallback() {
                    override fun success(code: Int, response: JSONObject) {
                        // A reply for a query the user has since changed is discarded before any
                        // work.
                        if (completePage.queryText != queryText) return
                        val arr = Strings.getArray(response, "data")
                        val houses: MutableList<HouseItem> = ArrayList<HouseItem>()
                        for (i in 0 until arr.length()) {
                            val item = HouseItem()
                            item.parseJson(Strings.getJson(arr, i))
                            item.set("text", queryText)
                            houses.add(item)
                        }
                        // A missing pagination object counts as a total of 0, which suppresses the
                        // show-all row.
                        val pages: JSONObject? = Strings.getJson(response, "pagination")
                        val total: Int
                        if (pages != null) {
                            total = Strings.getInt(pages, "total")
                        } else {
                            total = 0;
                        }
                        // Example: total 12 with five listings returned gives a head row showing
                        // 12, five listing rows and a show-all row because 12 > 5.
                        if (houses.size > 0) {
                            val head: CompleteHouseHeadItem = CompleteHouseHeadItem()
                            head.count = total
                            list.add(head)
                            list.addAll(houses.subList(0, Math.min(houses.size, 5)))
                            if (total > 5) {
                                list.add(CompleteHouseAllCell.CompleteHouseAllItem())
                            }
                        }
                        // The address lookup starts only after the listings reply, so its rows
                        // always follow the listing block in list.
                        val params2 = HashMap<String, Any>()
                        params2["keyword"] = queryText;
                        AppClient.doGet(
                            API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app",
                            params2,
                            object : JsonCallbackN() {
                                override fun success(response: JSONObject) {
                                    val arrAddrs = Strings.getArray(response, "data")
                                    //计算一下是否大于5条，大于只给出5条
                                    if (arrAddrs.length() > 0 && list.size > 0) {
                                        val h = CompleteHeaderCell.HeaderItem()
                                        list.add(h)
                                    }
                                    // At most five address suggestions are kept, each shown by its
                                    // placeName.
                                    val count: Int = Math.min(arrAddrs.length(), 5)
                                    for (i in 0 until count) {
                                        val itemAddr: JSONObject? = Strings.getJson(arrAddrs, i)
                                        val item: CompleteAddrItem = CompleteAddrItem()
                                        item.content = Strings.getString(itemAddr, "placeName")
                                        list.add(item)
                                    }
                                    // Areas come last, after listings and addresses.
                                    addArea(queryText, list)
                                    // With no listings, addresses or areas, a no-data row naming
                                    // the query is shown above the defaults.
                                    if (list.size == 0) {
                                        list.add(CompleteNoDataCell.CompleteNoDataItem(queryText))
                                        addDefault(list)
                                    }
                                    // The query is checked again because it may have changed while
                                    // the address lookup was running.
                                    if (completePage.queryText != queryText) return
                                    getData().clear()
                                    getData().addAll(list)
                                    notifyDataSetChanged()
                                }

                                override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                                    super.onFailure(json, code, msg, throwable)
                                    // A failed lookup replaces the loading row as an empty reply would.
                                    success(JSONObject())
                                }
                            })
                    }

                    override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                        super.onFailure(json, code, msg, throwable)
                        // Without listings the addresses and areas are still looked up.
                        success(0, JSONObject())
                    }
                })
            // The network callbacks publish the list, so the synchronous publish below is skipped.
            return
        } else {
            // A query of two or three characters falls back to the defaults when no area matches.
            addArea(queryText, list)
            if (list.size == 0) {
                addDefault(list)
            }
        }
        // The list replaces the loading row only if the query is still the one this load started
        // with.
        if (completePage.queryText != queryText) return
        getData().clear()
        getData().addAll(list)
        notifyDataSetChanged()
    }
}
