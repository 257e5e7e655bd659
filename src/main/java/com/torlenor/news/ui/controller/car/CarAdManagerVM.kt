/*
 * Requests the self-ads endpoint and returns a fresh SingleResData per call, which the
 * JsonArrayCallbackO fills with parsed CarAdManager items for the activity to observe.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarAdManager

class CarAdManagerVM : BaseVM() {
    fun loadList(): SingleResData<List<CarAdManager>> {
        val vmData = SingleResData<List<CarAdManager>>()
        val req = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/self-ads").build()
        request(req, object : JsonArrayCallbackO<CarAdManager>(CarAdManager::class.java, vmData) {

        }, false)
        return vmData
    }
}
