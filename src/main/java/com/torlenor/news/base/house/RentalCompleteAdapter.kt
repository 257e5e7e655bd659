/*
 * Builds the suggestion list shown while a rental search query is typed, using location, history,
 * block-header, area, no-data, loading and address cells. startLoad first shows a loading row. For
 * queries shorter than four characters it then fills default content: a location row, saved query
 * history and fixed trending areas. For longer queries it fetches up to five address suggestions
 * from the autocomplete endpoint, and it drops the reply if the page's query text has changed
 * since the request. Tapping a history, area or address row hands a filter type, value and label
 * to the page through closeQuery; the location row's right side opens the area list, whose result
 * returns through onActivityResult.
 */
package com.torlenor.news.base.house

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.global.API
import com.torlenor.news.model.house.CompleteAddrItem
import com.torlenor.news.model.house.HistoryModel
import com.torlenor.news.model.rental.RentalAreaModel
import com.torlenor.news.model.rental.RentalFilterData
import com.torlenor.news.ui.cell.house.CompleteAddrCell
import com.torlenor.news.ui.cell.house.CompleteBlockHeaderCell
import com.torlenor.news.ui.cell.house.CompleteHeaderCell
import com.torlenor.news.ui.cell.house.CompleteLoading
import com.torlenor.news.ui.cell.house.CompleteNoDataCell
import com.torlenor.news.ui.cell.house.LocationCell
import com.torlenor.news.ui.cell.house.QueryHistoryCell
import com.torlenor.news.ui.cell.house.RentalAreaCell
import com.torlenor.news.ui.cell.house.RentalLocationCell
import com.torlenor.news.ui.controller.house.RentalAreaListAc
import com.torlenor.news.util.Strings
import org.json.JSONArray
import org.json.JSONObject

class RentalCompleteAdapter(houseCompletePage: IRentalCompletePage) : HouseCompleteAdapter(houseCompletePage.activity) {
    /**
     * Filled once in init from the fixed area id list; ids the page cannot resolve are skipped, so
     * it can hold fewer than the nine listed.
     */
    private val trendingAreaItems = ArrayList<RentalAreaModel>()
    // 3 = area filter, 2 = location filter
    private var filterType: Int = RentalFilterData.FILTER_TYPE_DEFAULT
    /**
     * Area id as text when filterType is the area type; it is parsed with Strings.parseInt to look
     * up the model to preselect.
     */
    private var filterTextValue: String = ""
    /**
     * Label shown on the location row; an empty value falls back to the default prompt.
     */
    private var filterText: String = ""
    val completePage: IRentalCompletePage

    init {
        val activity = houseCompletePage.activity
        this.completePage = houseCompletePage
        cells = arrayOf(RentalLocationCell(activity), QueryHistoryCell(activity), CompleteBlockHeaderCell(activity), RentalAreaCell(activity), CompleteNoDataCell(activity), CompleteLoading(activity), CompleteAddrCell(activity))
        // Runs after completePage and cells are assigned, because its click handler and area
        // lookups go through completePage.
        init()
    }

    override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
        if (viewHolder is RentalLocationCell.VH) {
            viewHolder.llLeft.setOnClickListener { completePage.gpsLocation() }
            // Opens the area list; when an area filter is active, the current area's id goes into
            // the extras under intent_selected_city.
            viewHolder.llRight.setOnClickListener {
                val bundle = Bundle()
                if (filterType == RentalFilterData.FILTER_TYPE_AREA) {
                    // If no model matches the parsed id, the bundle stays empty and the list opens
                    // with no preselection.
                    val rentalAreaModel = completePage.getRentalAreaModel(Strings.parseInt(filterTextValue))
                    if (rentalAreaModel != null) {
                        bundle.putInt("intent_selected_city", rentalAreaModel.id)
                    }
                }
                val intent = Intent(completePage.activity, RentalAreaListAc::class.java)
                intent.putExtras(bundle)
                completePage.activity.startActivityForResult(intent, REQUEST_CODE_AREA)
            }
            // Only an area filter with a non-empty label replaces the default prompt; address
            // filters and the default type always show the prompt.
            if (filterType == RentalFilterData.FILTER_TYPE_AREA) {
                if (TextUtils.isEmpty(filterText)) {
                    viewHolder.tvName.text = "选择区域"
                } else {
                    viewHolder.tvName.text = filterText
                }
            } else {
                viewHolder.tvName.text = "选择区域"
            }
        }
    }

    /**
     * Stores the filter only and triggers no refresh, so the location row label changes on its
     * next bind.
     */
    fun setFilter(filterType: Int, filterTextValue: String, filterText: String) {
        this.filterType = filterType
        this.filterTextValue = filterTextValue
        this.filterText = filterText
    }

    protected fun init() {
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            if (item is HistoryModel) {
                // History type 0 maps to an address filter; any other type is treated as an area.
                val tag: Int = if (item.type == 0) RentalFilterData.FILTER_TYPE_ADDR else RentalFilterData.FILTER_TYPE_AREA
                completePage.closeQuery(true, tag, item.value, item.text)
            } else if (item is RentalAreaModel) {
                // Areas pass their numeric id as text, the same form that filterTextValue is later
                // parsed from.
                completePage.closeQuery(true, RentalFilterData.FILTER_TYPE_AREA, item.id.toString(), item.title)
            } else if (item is CompleteAddrItem) {
                // Address picks pass the center string, which startLoad builds as latitude and
                // longitude joined by a comma.
                completePage.closeQuery(true, RentalFilterData.FILTER_TYPE_ADDR, item.center, item.content)
            }
        }
        // The order here is the display order under the trending header.
        val trendingArea = intArrayOf(10002, 10004, 10003, 10006, 10007, 10008, 10009, 10011, 10005)
        for (areaId in trendingArea) {
            val rentalAreaModel = completePage.getRentalAreaModel(areaId)
            if (rentalAreaModel != null) {
                trendingAreaItems.add(rentalAreaModel)
            }
        }
    }

    /**
     * Example: with no saved history and all nine areas resolved, this appends 1 location row, 1
     * header and 9 areas, 11 items in total; the history header appears only when histories exist.
     */
    internal fun addDefault(list: MutableList<BaseModel?>) {
        list.add(LocationCell.CompleteLocationItem())
        val qh = CmnMyApp.setting.queryRentalHistories
        if (qh.size > 0) {
            list.add(CompleteBlockHeaderCell.BlockHeaderItem("历史记录"))
            list.addAll(qh)
        }
        list.add(CompleteBlockHeaderCell.BlockHeaderItem("热门区域"))
        list.addAll(trendingAreaItems)
    }

    /**
     * Example: "abc" (3 characters) fills the defaults synchronously, while "abcd" sends
     * keyword=abcd and returns at once, leaving the loading row until the callback fills the list.
     */
    override fun startLoad() {
        data.clear()
        data.add(CompleteLoading.CompleteLoadingItem())
        notifyDataSetChanged()
        val list = ArrayList<BaseModel?>()
        val queryText = completePage.queryText!!
        if (queryText.length < 4) {
            addDefault(list)
        } else {
            val params = HashMap<String, String>()
            params["keyword"] = queryText
            AppClient.doGet(API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app", params, object : JsonCallbackN() {
                public override fun success(obj: JSONObject) {
                    val array: JSONArray = Strings.getArray(obj, "data")
                    if (array.length() > 0 && list.size > 0) {
                        list.add(CompleteHeaderCell.HeaderItem())
                    }
                    // At most five suggestions are kept; with 8 results, only indices 0 to 4
                    // become items.
                    for (i: Int in 0 until Math.min(array.length(), 5)) {
                        val json = Strings.getJson(array, i)
                        val item = CompleteAddrItem()
                        item.content = Strings.getString(json, "placeName")
                        val c = Strings.getJson(json, "center")
                        if (c != null) {
                            // Stored as "latitude,longitude", the value later passed to closeQuery
                            // for address filters.
                            item.center = Strings.getString(c, "latitude") + "," + Strings.getString(c, "longitude")
                        }
                        list.add(item)
                    }
                    // With no suggestions, a no-data row naming the query is shown above the
                    // default block.
                    if (list.size == 0) {
                        list.add(CompleteNoDataCell.CompleteNoDataItem(queryText))
                        addDefault(list)
                    }
                    // Drops the reply if the query changed during the request, so an older
                    // response cannot replace the newer list.
                    if (completePage.queryText != queryText) {
                        return
                    }
                    data.clear()
                    data.addAll(list)
                    notifyDataSetChanged()
                }

                override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                    super.onFailure(json, code, msg, throwable)
                    // A failed lookup replaces the loading row as an empty reply would.
                    success(JSONObject())
                }
            })
            // Returns so the synchronous fill below only runs for short queries.
            return
        }
        // Same stale-query check as in the network callback.
        if (completePage.queryText != queryText) {
            return
        }
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Must be forwarded from the hosting activity; only results from the area list launched above
     * reach the page.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_AREA) {
            completePage.onRentalAreaSelect(resultCode, data)
        }
    }

    companion object {
        /**
         * Request code for the area list, matched in onActivityResult.
         */
        private val REQUEST_CODE_AREA: Int = 10
    }
}
