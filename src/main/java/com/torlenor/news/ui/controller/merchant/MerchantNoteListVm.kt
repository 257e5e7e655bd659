/*
 * Lists a merchant's moments one page at a time and deletes single moments, with mid placed in
 * each request path. Both methods return a SingleResData at once and hand it to the callback
 * object, which fills it in when the response arrives.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment

class MerchantNoteListVm : BaseVM() {

    /**
     * Empty until set, and it is inserted into every path, so assign it before any call.
     */
    var mid: String = ""

    fun loadList(page: Int, perPage: Int = 20): SingleResData<List<MerchantDetailMoment>> {
        val data = SingleResData<List<MerchantDetailMoment>>()
        val req = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$mid/moments")
                .addParam("perPage", perPage.toString())
                .addParam("page", page.toString())
                .build()
        // Pages count from 1: the callback gets the start index (page - 1) * perPage, so page 3
        // with 20 per page gives 40.
        request(req, object : JsonArrayCallbackO<MerchantDetailMoment>(MerchantDetailMoment::class.java, data, (page - 1) * perPage, perPage) {}, false)
        return data
    }

    /**
     * moment is the id used as the last path segment of the DELETE request.
     */
    fun delete(moment: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val req = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$mid/moments/$moment")
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(req.delete().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                // Hides the waiting indicator that delete shows before it sends the request.
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return data
    }

}
