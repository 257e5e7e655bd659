/*
 * Saves a store's edited menu list with a PUT request while a waiting indicator is shown. putMenu
 * returns its SingleResData at once; the JsonCallbackY fills it when the response arrives.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.MenuBody

import java.util.HashMap

class AddMenuVm : BaseVM() {
    var storeId = 0

    /**
     * 添加菜单
     */
    fun putMenu(menus: MutableList<MenuBody>): SingleResData<JsonObject> {
        val resData = SingleResData<JsonObject>()
        // storeId is read when the call is made, so it must be set first.
        val httpBuilder = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants/$storeId/menus")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }

        val param: MutableMap<String, Any> = HashMap()
        // Request body has the form {"menus": [...]}.
        param["menus"] = menus
        request(httpBuilder.addParamJson(param.toJson()).put()
            .build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, resData) {
            override fun onFinish() {
                // Hides the waiting indicator that was posted before the request started.
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return resData
    }
}
