/*
 * Sends the merchant's discount text to the server. putDiscount builds a PUT to the current
 * merchant's discounts path, shows a waiting indicator and passes a callback that fills the
 * returned SingleResData. The caller observes that object for the result.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class CreateDiscountVm : BaseVM() {
    fun putDiscount(content: String): SingleResData<JsonObject> {
        val result = SingleResData<JsonObject>()
        val builder = HttpBuilder(
            API.MERCHANT_51 + "/app-n/api/v1/merchants/" + CmnMyApp.setting.merchantId + "/discounts"
        )
        // The indicator is posted through launchUI, so putDiscount can be called from any thread.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        builder.addParam("discounts", content)
        request(builder.put().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, result) {
            // onFinish closes the waiting indicator whether the request succeeds or fails, after
            // the base class has done its own finishing work.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return result
    }
}
