/*
 * View model for the car-publish success screen: it loads the ads that can be bought for the
 * published car and sends the user's chosen ads to the pay API for checking. Both methods return
 * an empty SingleResData straight away, and the request callback fills it later. carId must be set
 * before getResultInfo is called.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.AvailableAdType
import com.torlenor.news.ui.controller.car.model.CarPublishAd
import com.torlenor.news.ui.controller.car.model.CheckAd

class CarPublishSuccessVM : BaseVM() {

    // 入参
    var carId               /* 车辆 id */  = 0
    var itemTitle           /* 条目标题 */  = ""
    var availableAdTypes    /* 可用广告类型 */ : List<AvailableAdType> = mutableListOf()

    companion object {
        const val classifiedType = "auto-car-item"
    }

    /**
     * 可用广告列表
     */
    fun getResultInfo(): SingleResData<List<CarPublishAd>> {
        val res = SingleResData<List<CarPublishAd>>()
        // For carId 42 the path ends in available-ads/auto-car-item/42.
        val builder = HttpBuilder("${API.PAY_API}/app/api/v1/available-ads/${classifiedType}/${carId}")
        request(builder.build(), object : JsonArrayCallbackO<CarPublishAd>(
            CarPublishAd::class.java, res
        ) { }, false)
        return res
    }

    /**
     * 检查所选广告项
     */
    fun checkAd(selectAds: MutableList<CheckAd>): SingleResData<JsonObject> {
        val res = SingleResData<JsonObject>()
        launchUI { defUI.showWaiting.postValue("加载中") }
        val builder = HttpBuilder("${API.PAY_API}/app/api/v1/invoices/items:check")

        val map: MutableMap<String, Any> = HashMap()
        // The JSON body is shaped as {"items": [...]}.
        map["items"] = selectAds

        request(builder.post().addParamJson(map.toJson()).build(), object : JsonCallbackY<JsonObject>(
            JsonObject::class.java, res
        ) { override fun onFinish() {
            super.onFinish()
            // Closes the waiting dialog that was opened before the request once the call finishes.
            launchUI { defUI.dismissWaiting.call() };
        } }, false)
        return res
    }
}
