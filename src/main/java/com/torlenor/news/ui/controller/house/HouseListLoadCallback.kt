/*
 * Handles responses for paged house and rental list loads. HouseListLoadCallback parses a page of
 * HouseExtItem objects and updates the section header counts on CmnHouseListAc. On a first page
 * (offset 0) it assembles header, empty placeholder and items into resultList. Some first pages
 * chain another section's load through refreshDelegate.loadData with the same resultList, so
 * several sections stack into one list. It then appends to the adapter, advances curOffset by
 * perPage and decides whether more pages exist. RentalListLoadCallback parses RentalItem entries,
 * sets the nearby count and hands the page to delegate.showTable.
 */
package com.torlenor.news.ui.controller.house

import android.text.TextUtils
import android.view.View
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.model.house.FilterData
import com.torlenor.news.model.house.HouseEmptyItem
import com.torlenor.news.model.house.HouseExtItem
import com.torlenor.news.ui.cell.house.NoMoreCell
import com.torlenor.news.util.Strings
import org.json.JSONObject
import com.torlenor.news.model.rental.RentalItem

/**
 * Each instance serves one request: filterType, section type and offset are fixed when it is
 * created, and resultList carries what earlier chained loads of the same refresh have assembled.
 */
internal class HouseListLoadCallback(private val filterType: Int,
                                     private val listAc: CmnHouseListAc<*, *>,
                                     private val refreshDelegate: CmnHouseListAc<*, *>.RefreshHouseListViewDelegate,
                                     private val type: Int,
                                     private val offset: Int,
                                     private val resultList: MutableList<BaseModel>) : JsonCallback() {
    override fun success(code: Int, response: JSONObject) {
        // FILTER_TYPE_UNKNOWN always passes. Otherwise, a reply is dropped when the filter type has
        // changed since the request, so a late reply cannot overwrite a newer list.
        if (filterType == FilterData.FILTER_TYPE_UNKNOWN || filterType == listAc.filter.type) {
            // A successful reply hides the error panel that onFailure may have shown earlier.
            listAc.llListError!!.visibility = View.GONE
            refreshDelegate.listView.visibility = View.VISIBLE
            val list = ArrayList<HouseExtItem>()
            val array = Strings.getArray(response, "data")
            val length = array.length()
            for (i in 0 until length) {
                val `object` = HouseExtItem()
                val json = Strings.getJson(array, i)
                `object`.parseJson(json)
                // Items are marked new only when radarReadTime is set (>= 0), never in TYPE_LIST3,
                // and not in TYPE_LIST2 under FILTER_TYPE_ADDR. An item counts as new only if its
                // update time is strictly later.
                if (listAc.radarReadTime >= 0
                        && (filterType != FilterData.FILTER_TYPE_ADDR || type != refreshDelegate.TYPE_LIST2)
                        && type != refreshDelegate.TYPE_LIST3) {
                    // For example, with radarReadTime 1000, an item with lastUpdatedAt 1001 is
                    // marked new and one with 1000 is not.
                    `object`.isNew = (Strings.getInt(json, "lastUpdatedAt") > listAc.radarReadTime)
                }
                list.add(`object`)
            }
            val json = Strings.getJson(response, "pagination")
            // Total stays 0 when the reply has no pagination object; it becomes the count of the
            // header that matches the section type.
            var total = 0
            if (json != null)
                total = Strings.getInt(json, "total")
            if (type == refreshDelegate.TYPE_LIST1) {
                listAc.headerItem!!.count = total
            } else if (type == refreshDelegate.TYPE_LIST4) {
                listAc.regionHeaderItem!!.count = total
            } else if (type == refreshDelegate.TYPE_LIST2) {
                listAc.nearbyHeaderItem!!.count = total
            } else if (type == refreshDelegate.TYPE_LIST3) {
                listAc.similarHeaderItem!!.count = total
            }
            var hasHeader = true
            // Only the first page of a section builds headers and clears the adapter; later pages
            // just append their items.
            if (offset == 0) {
                if (type == refreshDelegate.TYPE_LIST1) {
                    // The nearby header offers sorting only when the main search found nothing.
                    listAc.nearbyHeaderItem!!.hasSort = listAc.headerItem!!.count == 0
                    if (filterType == FilterData.FILTER_TYPE_DEFAULT)
                        listAc.headerItem!!.address = listAc.defaultAddress
                    else if (filterType == FilterData.FILTER_TYPE_ADDR)
                        listAc.headerItem!!.address = listAc.filter.text.text
                    else
                        listAc.headerItem!!.address = listAc.filter.text.tabText
                    // For these searches the server's extra.searchType replaces the filter type
                    // and picks the branch below. Chained loads pass this updated type, so their
                    // replies still pass the stale-type check.
                    if ((filterType == FilterData.FILTER_TYPE_UNKNOWN || filterType == FilterData.FILTER_TYPE_MLS
                                    || filterType == FilterData.FILTER_TYPE_ADDR || filterType == FilterData.FILTER_TYPE_ADDR_MULTI || filterType == FilterData.FILTER_TYPE_MLS_MULTI)) {
                        val jsonExtra = Strings.getJson(response, "extra")
                        val searchType = Strings.getInt(jsonExtra, "searchType")
                        listAc.filter.type = searchType
                        if (listAc.filter.type == FilterData.FILTER_TYPE_MLS) {
                            // A single MLS hit on a screen with one tab shows that listing, and
                            // then the similar-listings section (TYPE_LIST3) loads, with the
                            // listing id as its header address.
                            if (list.size == 1 && listAc.tabCount == 1) {
                                listAc.similarHeaderItem!!.address = list[0]!!.listingId
                                resultList.add(listAc.headerItem)
                                resultList.addAll(list)
                                // Returning skips the adapter update here. The chained callback
                                // runs with offset 0, so it adds the similar header if any, clears
                                // the adapter and adds the whole shared resultList.
                                refreshDelegate.loadData(0, refreshDelegate.perPage, refreshDelegate.TYPE_LIST3, listAc.filter.type, resultList)
                                return
                            }
                        } else if (listAc.filter.type == FilterData.FILTER_TYPE_ADDR) {
                            // For an address search the nearby section is centred on extra.center.
                            listAc.nearbyHeaderItem!!.point = Strings.getString(jsonExtra, "center")
                            // Matching listings go first under the main header; with none, the
                            // main header is left out and the region header offers sorting.
                            if (list.size > 0) {
                                resultList.add(listAc.headerItem); listAc.regionHeaderItem!!.hasSort = false
                                resultList.addAll(list)
                            } else {
                                listAc.regionHeaderItem!!.hasSort = true
                            }
                            // With a region set, the region section (TYPE_LIST4) loads next;
                            // otherwise the nearby section (TYPE_LIST2) loads.
                            if (!TextUtils.isEmpty(listAc.filter.text.region)) {
                                refreshDelegate.loadData(0, refreshDelegate.perPage, refreshDelegate.TYPE_LIST4, listAc.filter.type, resultList)
                            } else {
                                // exclude the listings already shown from the nearby list
                                val s = StringBuilder()
                                for (houseListItem in list) {
                                    s.append(houseListItem!!.listingId)
                                    s.append(',')
                                }
                                // For example, listings with ids A1 and B2 give excludeList
                                // "A1,B2,", with a trailing comma.
                                refreshDelegate.excludeList = s.toString()
                                refreshDelegate.loadData(0, refreshDelegate.perPage, refreshDelegate.TYPE_LIST2, listAc.filter.type, resultList)
                            }
                            return
                        }
                    }
                    resultList.add(listAc.headerItem)
                    // An empty section gets a HouseEmptyItem placeholder and hasHeader false,
                    // which later suppresses the NoMoreItem footer.
                    if (listAc.headerItem!!.count == 0) {
                        hasHeader = false
                        resultList.add(HouseEmptyItem())
                    }
                } else if (type == refreshDelegate.TYPE_LIST4) {
                    listAc.regionHeaderItem!!.address = "地图所在位置"
                    resultList.add(listAc.regionHeaderItem)
                    if (listAc.regionHeaderItem!!.count == 0) {
                        hasHeader = false
                        resultList.add(HouseEmptyItem())
                    }
                } else if (type == refreshDelegate.TYPE_LIST2) {
                    listAc.nearbyHeaderItem!!.address = listAc.filter.text.tabText
                    if (filterType == FilterData.FILTER_TYPE_POINT) {
                        listAc.nearbyHeaderItem!!.hasSort = true
                    }
                    resultList.add(listAc.nearbyHeaderItem)
                    if (listAc.nearbyHeaderItem!!.count == 0) {
                        hasHeader = false
                        resultList.add(HouseEmptyItem())
                    }
                } else if (type == refreshDelegate.TYPE_LIST3) {
                    // Similar listings get a header only when there are some; with none, no header
                    // is added and the footer is suppressed.
                    if (listAc.similarHeaderItem!!.count > 0) {
                        resultList.add(listAc.similarHeaderItem)
                    } else {
                        hasHeader = false
                    }
                }
                // The adapter is emptied before the assembled list is added, so a first page
                // replaces the old contents. noMoreData is reset so paging can resume.
                refreshDelegate.adapter.data.clear()
                refreshDelegate.listView.scrollToPosition(0)
                refreshDelegate.refreshLayout.setNoMoreData(false)
                listAc.showMoreButton(listAc.filter.transactionType == 2, false)
            }
            resultList.addAll(list)
            refreshDelegate.adapter.data.addAll(resultList)
            refreshDelegate.curType = type
            // curOffset points at the next page: with perPage 20, a reply for offset 0 sets it to
            // 20.
            refreshDelegate.curOffset = offset + refreshDelegate.perPage
            // A short page ends paging: with perPage 20, a page of 20 items means more may follow,
            // and a page of 19 means none do.
            refreshDelegate.hasMoreData = list.size >= refreshDelegate.perPage
            if (refreshDelegate.hasMoreData) {
                refreshDelegate.refreshLayout.finishLoadMore(0, true, false)
            } else {
                if (hasHeader) {
                    refreshDelegate.adapter.data.add(NoMoreCell.NoMoreItem())
                }
                refreshDelegate.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            refreshDelegate.popWaiting!!.dismiss()
            // One notifyDataSetChanged covers the clearing and every addition above.
            refreshDelegate.adapter.notifyDataSetChanged()
        }
    }

    /**
     * A failure stops the load-more spinner, hides the list behind the error panel and dismisses
     * the waiting popup, leaving the adapter data as it was.
     */
    override fun onFailure(response: JSONObject?, code: Int, message: String?, e: Throwable?) {
        refreshDelegate.refreshLayout.finishLoadMore()
        refreshDelegate.listView.visibility = View.GONE
        listAc.llListError!!.visibility = View.VISIBLE
        refreshDelegate.popWaiting!!.dismiss()
    }
}

/**
 * Rental counterpart that only parses the reply; showing rows, paging and failure display are left
 * to the delegate.
 */
class RentalListLoadCallback(
    private val filterType: Int,
    private val ac: RentalListAc,
    private val delegate: RentalListAc.RefreshHouseListViewDelegate,
    private val offset: Int
) : JsonCallback() {
    override fun success(code: Int, obj: JSONObject) {
        //因为请求是异步的，可能会导致数据错乱
        if (filterType != ac.filter.type) return
        //解析数据
        val list = arrayListOf<RentalItem>()
        val arr = Strings.getArray(obj, "data")
        for (i in 0 until arr.length()) {
            list.add(RentalItem().apply {
                this.parseJson(Strings.getJson(arr, i))
            })
        }
        val pagination = Strings.getJson(obj, "pagination")
        // A missing pagination object gives the nearby header a count of 0, which is set before
        // the table is shown.
        val count = if (pagination != null) Strings.getInt(pagination, "total") else 0
        ac.nearbyHeaderItem.count = count
        delegate.showTable(list, offset)
    }

    override fun onFailure(obj: JSONObject?, code: Int, msg: String?, error: Throwable?) {
        delegate.onFailure()
    }
}
