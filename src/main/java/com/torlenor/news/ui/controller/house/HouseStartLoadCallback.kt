package com.torlenor.news.ui.controller.house

import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.model.house.FilterData
import org.json.JSONObject

internal class HouseStartLoadCallback(private val listAc: CmnHouseListAc<*, *>, private val refreshDelegate: CmnHouseListAc<*, *>.RefreshHouseListViewDelegate) : JsonCallbackN() {
    /**
     * Only FILTER_TYPE_DEFAULT reacts: the default region is applied and the first TYPE_LIST1 page
     * loads with a new result list.
     */
    override fun success(response: JSONObject) {
        if (listAc.filter.type == FilterData.FILTER_TYPE_DEFAULT) {
            listAc.filter.text.value = listAc.curDefaultRegion
            refreshDelegate.loadData(0, refreshDelegate.perPage, refreshDelegate.TYPE_LIST1, FilterData.FILTER_TYPE_DEFAULT, null)
        }
    }

    override fun onFailure(response: JSONObject?, code: Int, message: String?, e: Throwable?) {
        refreshDelegate.popWaiting!!.dismiss()
    }
}
