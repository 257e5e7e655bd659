/*
 * Keeps the job id, title and ad types for the job success screen and wraps its two payment-API
 * calls. Each call returns a new SingleResData that its callback fills, so callers observe the
 * returned object rather than a shared field.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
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

class JobSuccessVM : BaseVM() {
    var jobId = 0
    var itemTitle = ""
    var availableAdTypes: List<AvailableAdType> = ArrayList()

    /**
     * Every read of this getter issues a new request. jobId must be set first: with jobId 42 the
     * path ends in available-ads/job-item/42.
     */
    val resultInfo: SingleResData<List<CarPublishAd>>
        get() {
            val data = SingleResData<List<CarPublishAd>>()
            request(
                HttpBuilder(API.PAY_API + "/app/api/v1/available-ads/${classifiedType}/$jobId").build(),
                object :
                    JsonArrayCallbackO<CarPublishAd>(CarPublishAd::class.java, data) {},
                false
            )
            return data
        }

    //发布信息校验
    fun checkAd(selectAds: List<CheckAd>): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // The waiting dialog is posted before the request, and onFinish below dismisses it.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val build = HttpBuilder(API.PAY_API + "/app/api/v1/invoices/items:check")
        val map: HashMap<String, Any> = HashMap()
        // The body is a JSON object whose items key holds the CheckAd array.
        map["items"] = selectAds
        request(build.post().addParamJson(map.toJson()).build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            }, false)

        return data
    }

    companion object {
        /**
         * Used both in the available-ads path and as the type field of each CheckAd.
         */
        const val classifiedType = "job-item"
    }
}
