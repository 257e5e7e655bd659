/*
 * A view model that talks to the pay API for self-advertising car listings. It fetches the ad
 * packages available for the listing held in id, and it posts one chosen ad to the invoice check
 * endpoint. Each call returns a SingleResData right away and gives it to the network callback,
 * which fills it in later.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarPublishAd
import com.torlenor.news.ui.controller.car.model.CheckAd

class CarSelfAdVm : BaseVM() {
    /**
     * Must be set before getAvailableAds, because it is the last path segment; for example, id 42
     * gives .../available-ads/auto-self-ad-item/42.
     */
    var id: Int = 0
    var itemTitle: String = ""
    var ad: CarPublishAd? = null
    val classifiedType = "auto-self-ad-item"

    fun getAvailableAds(): SingleResData<List<CarPublishAd>> {
        val singleResData = SingleResData<List<CarPublishAd>>()
        val request = HttpBuilder("${API.PAY_API}/app/api/v1/available-ads/$classifiedType/$id").build()
        request(request, object : JsonArrayCallbackO<CarPublishAd>(CarPublishAd::class.java, singleResData) {}, false)
        return singleResData
    }

    fun checkAd(selectAd: CheckAd): SingleResData<JsonObject> {
        val singleResData = SingleResData<JsonObject>()
        // The waiting indicator is posted before the request, and only the callback's onFinish
        // dismisses it.
        launchUI { defUI.showWaiting.postValue("加载中") }
        val builder = HttpBuilder("${API.PAY_API}/app/api/v1/invoices/items:check")
        val params = hashMapOf<String, Any>().also {
            // The single selected ad is sent as a one-element list under the items key.
            it["items"] = listOf(selectAd)
        }
        val request = builder.post().addParamJson(params.toJson()).build()
        request(request, object : JsonCallbackY<JsonObject>(JsonObject::class.java, singleResData) {
            override fun onFinish() {
                super.onFinish()
                // Runs after super.onFinish, so the indicator is removed once the callback's own
                // finish handling is done.
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return singleResData
    }
}
