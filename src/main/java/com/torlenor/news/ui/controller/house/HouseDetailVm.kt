/*
 * Fetches one MLS listing's detail JSON and exposes the result in two ways: as an observable
 * SingleResData and as the data object kept in detail.
 */
package com.torlenor.news.ui.controller.house

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class HouseDetailVm : BaseVM() {
    /**
     * Null until a detail response has been parsed; it holds only the data member of that
     * response.
     */
    var detail: JsonObject? = null

    fun getMlsDetail(mlsListingId: String): SingleResData<JsonObject> {
        val res = SingleResData<JsonObject>()
        request(
            HttpBuilder("${API.URL_HOUSE}/app-h/api/v1/mls/listings/$mlsListingId").build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, res) {
                override fun parse(json: JsonObject) {
                    // Stored before super.parse runs; HouseDetailAc reads detail once it observes
                    // a successful result.
                    detail = json.get("data").getObj()
                    super.parse(json)
                }
            }
        )
        return res
    }
}
