/*
 * Sends a carfax application as a JSON POST and hands back a result holder that the network
 * callback fills in later. The phone and verification fields must be set before getCarfax is
 * called, which GetCarfaxFr does after phone verification.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class GetCarfaxVM: BaseVM() {
    var phone = ""
    var verifyUuid = ""
    var verifyAuthCode = ""

    /**
     * Leaves out empty strings and a carId of 0, but always sends isAllowContactMe; for example,
     * with an empty phone and carId 0 the body has name, url, email, isAllowContactMe and
     * whichever verification fields are set.
     */
    fun getCarfax(name: String, url: String, email: String, carId: Int, isAllowContactMe: Boolean): SingleResData<String> {

        val data = SingleResData<String>()

        val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/user/apply-carfax").post()
        val map: MutableMap<String, Any?> = mutableMapOf()
        if (name.isNotEmpty()) {
            map["name"] = name
        }
        if (phone.isNotEmpty()) {
            map["phone"] = phone
        }
        if (url.isNotEmpty()) {
            map["url"] = url
        }
        if (email.isNotEmpty()) {
            map["email"] = email
        }
        map["isAllowContactMe"] = isAllowContactMe
        if (verifyUuid.isNotEmpty()) {
            map["verifyUuid"] = verifyUuid
        }
        if (verifyAuthCode.isNotEmpty()) {
            map["verifyAuthCode"] = verifyAuthCode
        }
        if (carId != 0) {
            map["carId"] = carId
        }

        val req = builder.addParamJson(toJson(map)).build()
        // Returns the holder right away; the caller gets the result by observing it once the
        // callback fills it.
        request(req, object : JsonCallbackY<String>(String::class.java, data) {}, false)

        return data
    }
}
