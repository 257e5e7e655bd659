/*
 * Handles the response of a location lookup for the rental list. An empty data array clears the
 * list, while otherwise the first result's center and place name become an address filter on the
 * screen before page 0 is reloaded. Failures only call delegate.onFailure, dropping the code and
 * message.
 */
package com.torlenor.news.ui.controller.house

import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.model.rental.RentalFilterData
import com.torlenor.news.util.Strings

import org.json.JSONObject

class HouseListStartCallback(
    private val ac: RentalListAc,
    private val delegate: RentalListAc.RefreshHouseListViewDelegate
) : JsonCallbackN() {
    override fun success(obj: JSONObject) {
        val arr = Strings.getArray(obj, "data")
        // Only the first element of data is used; any further results are ignored.
        if (arr.length() == 0) {
            ac.nearbyHeaderItem.count = 0
            delegate.showTable(arrayListOf(), 0)
        } else {
            val data = Strings.getJson(arr, 0)
            val center = Strings.getJson(data, "center")
            val latititude = Strings.getString(center, "latitude")
            val longitude = Strings.getString(center, "longitude")
            val placeName = Strings.getString(data, "placeName")
            // Coordinates are joined as latitude,longitude, e.g. 31.2 and 121.4 give the filter
            // value 31.2,121.4.
            ac.closeQuery(true, RentalFilterData.FILTER_TYPE_ADDR, "$latititude,$longitude", placeName)
            ac.apply {
                filter.text.value = "${Strings.getString(center, "latitude")},${
                    Strings.getString(
                        center,
                        "longitude"
                    )
                }"
                filter.text.text = Strings.getString(data, "placeName")
                filter.text.tabText = filter.text.text
                showTab()
                etQuery.setText(filter.text.text)
            }
            delegate.loadData(0, delegate.perPage, ac.filter.type)
        }
    }

    override fun onFailure(obj: JSONObject?, code: Int, msg: String?, error: Throwable?) {
        delegate.onFailure()
    }
}
