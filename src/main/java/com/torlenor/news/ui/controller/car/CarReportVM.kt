/*
 * Builds the car report as a JSON POST body, sends it, and returns a SingleResData that the
 * fragment observes. Optional fields go into the body only when they carry a value. The holder is
 * returned at once, before any response arrives; the JsonCallbackY given the same holder is what
 * fills it.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

import java.util.LinkedHashMap

class CarReportVM : BaseVM() {

    fun postComplaint(
        type: String,
        description: String,
        email: String,
        phone: String,
        carItemId: Int,
        carUrl: String
    ): SingleResData<String> {
        val data = SingleResData<String>()
        val postBuilder =
            HttpBuilder("${API.URL_51}/autos/app-n/api/v1/complaints").post()
        val requestBuilder =
            postBuilder.addParamJson(LinkedHashMap<String, Any?>().apply {
                put("type", type)
                if (email.isNotEmpty()) {
                    put("email", email)
                }
                if (phone.isNotEmpty()) {
                    put("phone", phone)
                }
                if (description.isNotEmpty()) {
                    put("description", description)
                }
                // url is always sent, even when it is empty.
                put("url", carUrl)
                // A carItemId of 0 is treated as absent.
                if (carItemId != 0) {
                    put("carId", carItemId)
                }
            }.toJson())
        request(requestBuilder.build(), object : JsonCallbackY<String>(String::class.java, data) {

        }, false)
        return data
    }

}
