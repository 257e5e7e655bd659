/*
 * Drives the autocomplete list of a new-home search page, which it reads through an
 * INewhomeCompletePage for the query, the known areas and the actions to close the query or locate
 * by GPS. startLoad decides the rows by query length. Under two characters it shows the defaults.
 * Two or three characters are matched against local areas. Four or more trigger a new-home search
 * request, then a place request, and then the local-area match. Rows are gathered in a scratch
 * list and swapped into data in one step, and a tap on a row is routed by its model type.
 */
package com.torlenor.news.base.house

import android.content.Intent
import android.os.Bundle
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.global.API
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.CompleteAddrItem
import com.torlenor.news.model.house.CompleteHouseHeadItem
import com.torlenor.news.model.house.HistoryModel
import com.torlenor.news.model.househome.HotLocationModel
import com.torlenor.news.model.newhome.NewhomeFilterData
import com.torlenor.news.model.newhome.NewhomeItem
import com.torlenor.news.ui.cell.house.AreaCell
import com.torlenor.news.ui.cell.house.CompleteAddrCell
import com.torlenor.news.ui.cell.house.CompleteBlockHeaderCell
import com.torlenor.news.ui.cell.house.CompleteHeaderCell
import com.torlenor.news.ui.cell.house.CompleteHouseAllCell
import com.torlenor.news.ui.cell.house.CompleteHouseHeadCell
import com.torlenor.news.ui.cell.house.CompleteLoading
import com.torlenor.news.ui.cell.house.CompleteNoDataCell
import com.torlenor.news.ui.cell.house.HotAreaCell
import com.torlenor.news.ui.cell.house.LocationCell
import com.torlenor.news.ui.cell.house.NewhomeCompleteCell
import com.torlenor.news.ui.cell.house.QueryHistoryCell
import com.torlenor.news.ui.controller.house.NewhomeDetailAc
import com.torlenor.news.util.Strings
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import org.json.JSONObject

/***
 * 有search api
 */
class NewhomeCompleteAdapter(houseCompletePage: INewhomeCompletePage, private val source: String) : HouseCompleteAdapter(houseCompletePage.activity), Comparator<AreaModel> {
    /**
     * Keeps the page so the click listener and callbacks can read its current queryText and call
     * back into it after the constructor.
     */
    private val completePage = houseCompletePage

    init {
        val cons = houseCompletePage.activity
        // One cell per row model this adapter puts into data, from the location row through
        // loading, no-data, header, house, address and area rows.
        cells = arrayOf(
                LocationCell(cons),
                QueryHistoryCell(cons),
                CompleteBlockHeaderCell(cons),
                HotAreaCell(cons),
                AreaCell(cons),
                CompleteNoDataCell(cons),
                CompleteLoading(cons),
                NewhomeCompleteCell(cons!!),
                CompleteHouseHeadCell(cons),
                CompleteAddrCell(cons),
                CompleteHouseAllCell(cons),
                CompleteHeaderCell(cons)
        )
        // Runs after cells is filled, so the click listener is set on a fully built adapter.
        init()
    }

    protected fun init() {
        // Dispatches on the row's model class; a row matching none of the branches, such as a
        // block header or loading row, does nothing on tap.
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item is LocationCell.CompleteLocationItem) {
                completePage.gpsLocation()
            } else if (item is HistoryModel) {
                var type = NewhomeFilterData.FILTER_TYPE_UNKNOWN
                // History types 5 and 3 both reopen as an area filter and 7 as a map address; any
                // other type falls back to FILTER_TYPE_UNKNOWN.
                if (item.type == 5 || item.type == 3) {
                    type = NewhomeFilterData.FILTER_TYPE_AREA
                } else if (item.type == 7) {
                    type = NewhomeFilterData.FILTER_TYPE_MAP_ADDR
                }
                completePage.closeQuery(true, type, item.value, item.text, false)
            } else if (item is NewhomeItem) {
                val bundle = Bundle()
                // The detail screen gets the house slug plus the source passed to this adapter.
                bundle.putString("intent_slug", item.slug)
                bundle.putString("intent_source", source)
                val i = Intent(completePage.activity, NewhomeDetailAc::class.java)
                i.putExtras(bundle)
                completePage.activity.startActivity(i)
            } else if (item is CompleteHouseAllCell.CompleteHouseAllItem) {
                // The "all" row closes the query with the raw text as both value and label, and
                // true as the last flag, unlike the other branches.
                completePage.closeQuery(true, NewhomeFilterData.FILTER_TYPE_UNKNOWN, completePage.queryText, completePage.queryText, true)
            } else if (item is AreaModel) {
                completePage.closeQuery(true, NewhomeFilterData.FILTER_TYPE_AREA, item.id.toString(), item.searchable, false)
            } else if (item is CompleteAddrItem) {
                // center holds the "latitude,longitude" string built from the place request, or
                // null when that reply had no center.
                completePage.closeQuery(true, NewhomeFilterData.FILTER_TYPE_MAP_ADDR, item.center, item.content, false)
            } else if (item is HotLocationModel) {
                completePage.closeQuery(true, NewhomeFilterData.FILTER_TYPE_AREA, item.locationId.toString(), item.name, false)
            }
        }
    }

    fun addDefault(m: MutableList<BaseModel>) {
        // The location row always comes first; the history and hot blocks follow only when they
        // are non-empty, each under its own header.
        m.add(LocationCell.CompleteLocationItem())
        val dl = CmnMyApp.getSetting().getQueryNewhomeHistories()
        if (dl.size > 0) {
            m.add(CompleteBlockHeaderCell.BlockHeaderItem("历史记录"))
            m.addAll(dl)
        }
        val ml = CmnMyApp.CmnSetting.getHotNewhomeData()
        if (ml.size > 0) {
            m.add(CompleteBlockHeaderCell.BlockHeaderItem("热门城市"))
            m.addAll(ml)
        }
    }

    /**
     * Ranks by type: area 1, sublocality 2, city 3, community 4, any other type 0. Equal ranks are
     * ordered by lower-cased searchable, so "Beijing" as a city sorts after any sublocality, and
     * two cities sort alphabetically.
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
        if (rank1 != rank2) {
            return rank1 - rank2
        }
        return o1.searchable.lowercase(Locale.ROOT).compareTo(o2.searchable.lowercase(Locale.ROOT))
    }

    fun addArea(query: String, m: MutableList<BaseModel>) {
        val mm: MutableList<AreaModel> = ArrayList()
        // Both sides are lower-cased with Locale.ROOT, so "BEI" prefix-matches "Beijing"
        // regardless of device locale.
        val lq = query.lowercase(Locale.ROOT)
        for (a in completePage.allAreas) {
            // Only city and sublocality areas are offered here, so within the sort only ranks 2
            // and 3 can occur.
            if ("city" != a.type && "sublocality" != a.type) {
                continue
            }
            val ls = a.searchable.lowercase(Locale.ROOT)
            if (ls.startsWith(lq)) {
                // Writes the query into the shared area object from allAreas itself, not into a
                // copy, so it stays set after this search.
                a["text"] = query
                mm.add(a)
            }
        }
        if (mm.size > 0) {
            // A separator header is added only when rows already precede the areas, as after the
            // remote results.
            if (m.size > 0) {
                m.add(CompleteHeaderCell.HeaderItem())
            }
            Collections.sort(mm, this)
            m.addAll(mm)
        }
    }

    override fun startLoad() {
        data.clear()
        // A single loading row is shown at once; on the network branch it stays until showFound
        // replaces data.
        data.add(CompleteLoading.CompleteLoadingItem())
        notifyDataSetChanged()
        val md: MutableList<BaseModel> = ArrayList()
        val query = completePage.queryText
        val length = query.length
        // Lengths 0 and 1 go straight to the defaults; 2 and 3 try a local prefix match and fall
        // back to the defaults when nothing matches.
        if (length < 2) {
            addDefault(md)
        } else if (length < 4) {
            addArea(query, md)
            if (md.size == 0) {
                addDefault(md)
            }
        } else {
            val map = HashMap<String?, Any?>()
            // When the query names a known area, the search is made by its locationId with
            // searchType 3 instead of by keyword with searchType 0.
            val am = completePage.checkSameArea(query)
            if (am == null) {
                map["searchType"] = 0
                map["keyword"] = query
            } else {
                map["searchType"] = 3
                map["locationId"] = am.id
            }
            map["offset"] = 0
            // At most five houses are requested from offset zero.
            map["limit"] = 5
            // Shows what was found with the local areas, or the no-data row and the defaults, unless
            // the query has changed meanwhile. A failed request shows what was found so far.
            val showFound = {
                if (completePage.queryText == query) {
                    addArea(query, md)
                    if (md.size == 0) {
                        md.add(CompleteNoDataCell.CompleteNoDataItem(query))
                        addDefault(md)
                    }
                    data.clear()
                    data.addAll(md)
                    notifyDataSetChanged()
                }
            }
            AppClient.doGet(API.URL_HOUSE + "/app-n/api/v8/newhomes", map, object : JsonCallback() {
                override fun success(what: Int, src: JSONObject) {
                    // Drops the reply if the user has typed on since, and then makes no second
                    // request and no list change.
                    if (completePage.queryText != query) {
                        return
                    }
                    val extra = Strings.getJson(src, "extra")
                    val type = Strings.getInt(extra, "searchType")
                    // House rows are built only when the reply reports searchType 1; otherwise md
                    // stays empty, but the place request still runs.
                    if (type == 1) {
                        val jsons = Strings.getArray(src, "data")
                        val mm: MutableList<NewhomeItem> = ArrayList<NewhomeItem>()
                        for (i in 0 until jsons.length()) {
                            val item = NewhomeItem()
                            item.parseJson(Strings.getJson(jsons, i))
                            item["text"] = query
                            mm.add(item)
                        }
                        val jp = Strings.getJson(src, "pagination")
                        // total counts all matches, not just the returned page; a missing
                        // pagination object makes it 0.
                        val size = if (jp != null) Strings.getInt(jp, "total") else 0
                        if (mm.size > 0) {
                            val ch = CompleteHouseHeadItem()
                            ch.count = size
                            md.add(ch)
                            md.addAll(mm.subList(0, Math.min(mm.size, 5)))
                            // With, say, total 12 and five items, the head shows 12, five house
                            // rows follow, then an "all" row; a total of 5 or less gets no "all"
                            // row.
                            if (size > 5) {
                                md.add(CompleteHouseAllCell.CompleteHouseAllItem())
                            }
                        }
                    }
                    val mp = HashMap<String?, Any?>()
                    mp["keyword"] = query
                    // The place lookup runs only after the house reply, so md receives houses,
                    // then places, then local areas in that order.
                    AppClient.doGet(API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app", mp, object : JsonCallbackN() {
                        override fun success(src: JSONObject) {
                            val ja = Strings.getArray(src, "data")
                            // A header separates places from houses only when both are present.
                            if (ja.length() > 0 && md.size > 0) {
                                md.add(CompleteHeaderCell.HeaderItem())
                            }
                            // No more than five places are shown, whatever the reply holds.
                            val i = Math.min(ja.length(), 5)
                            for (ii in 0 until i) {
                                val jo = Strings.getJson(ja, ii)
                                val ca = CompleteAddrItem()
                                ca.content = Strings.getString(jo, "placeName")
                                val jp = Strings.getJson(jo, "center")
                                if (jp != null) {
                                    // Joins the coordinates as "latitude,longitude", the order
                                    // closeQuery receives for a map-address filter.
                                    ca.center = Strings.getString(jp, "latitude") + "," + Strings.getString(jp, "longitude")
                                }
                                md.add(ca)
                            }
                            // Checked again in showFound because the second request gives the query
                            // another chance to change.
                            showFound()
                        }

                        override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                            super.onFailure(json, code, msg, throwable)
                            // A failed place request still shows the house rows and local areas
                            // gathered so far.
                            showFound()
                        }
                    })
                }

                override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                    super.onFailure(json, code, msg, throwable)
                    // A failed house request skips the place request, so only local areas or the
                    // no-data row and defaults appear.
                    showFound()
                }
            })
            // Returns so the synchronous swap below does not replace the loading row before the
            // replies arrive.
            return
        }
        // Reached only for queries shorter than four characters, whose rows were built without any
        // request.
        data.clear()
        data.addAll(md)
        notifyDataSetChanged()
    }

    /**
     * Left empty: this adapter does no binding of its own here.
     */
    override fun onBindedViewHolder(position: Int, holder: BaseRecyclerAdapter.ViewHolder) {}
}
