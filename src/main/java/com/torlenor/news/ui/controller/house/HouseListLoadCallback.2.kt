package com.torlenor.news.ui.controller.house

import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.util.Strings

import org.json.JSONObject

/**
 * Replies for a filter type the screen has since left are dropped, so a slow response cannot
 * overwrite the current list.
 */
class HouseListLoadCallback(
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
        // A missing "pagination" object shows a count of 0 instead of failing.
        val count = if (pagination != null) Strings.getInt(pagination, "total") else 0
        ac.nearbyHeaderItem.setCount(count)
        // The offset is the one fixed when the request was made, not recomputed now.
        delegate.showTable(list, offset)
    }

    override fun onFailure(obj: JSONObject?, code: Int, msg: String?, error: Throwable?) {
        delegate.onFailure()
    }
}
