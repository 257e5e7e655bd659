package com.torlenor.news.ui.controller.house

import com.torlenor.news.basic.action.JsonCallbackN
import org.json.JSONObject

internal class HouseStartLoadCallback(private val listAc: CmnHouseListAc<*, *>, private val refreshDelegate: CmnHouseListAc<*, *>.RefreshHouseListViewDelegate) : JsonCallbackN() {
    /**
     * Only filter type 8 reacts: the default region is applied and the first TYPE_LIST1 page loads
     * with a new result list.
     */
    override fun success(response: JSONObject) {
        if (listAc.filter.type == 8) {
            listAc.filter.text.value = listAc.curDefaultRegion
            refreshDelegate.loadData(0, refreshDelegate.perPage, refreshDelegate.TYPE_LIST1, 8, null)
        }
    }

    override fun onFailure(response: JSONObject?, code: Int, message: String?, e: Throwable?) {
        refreshDelegate.popWaiting!!.dismiss()
    }
}
