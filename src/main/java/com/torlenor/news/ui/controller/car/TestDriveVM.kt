/*
 * Books a test drive by sending a JSON POST request and hands the caller a SingleResData holder
 * that is also passed to the response callback. The phone and verification fields live on the view
 * model and are only read when testDrive builds the body, so callers set them before calling it.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class TestDriveVM : BaseVM() {
    
    var phone = ""
    var verifyUuid = ""
    var verifyAuthCode = ""
    
    fun testDrive(name:String, url:String, driveTimeAt:String, carId: Int): SingleResData<String> {
        val data = SingleResData<String>()
        val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/user/appointment-drive")
            .post()
        val map = mutableMapOf<String, Any>()
        // Empty strings are left out of the body instead of being sent blank, so an empty url
        // produces no "url" key.
        if (name.isNotEmpty()) map["name"] = name
        if (phone.isNotEmpty()) map["phone"] = phone
        if (url.isNotEmpty()) map["url"] = url
        if (driveTimeAt.isNotEmpty()) map["driveTimeAt"] = driveTimeAt
        if (verifyUuid.isNotEmpty()) map["verifyUuid"] = verifyUuid
        if (verifyAuthCode.isNotEmpty()) map["verifyAuthCode"] = verifyAuthCode
        // A carId of 0 counts as unset and is omitted.
        if (carId != 0) {
            map["carId"] = carId
        }
        request(builder.addParamJson(map.toJson()).build(), object : JsonCallbackY<String>(String::class.java, data) {
        }, isShowDialog = false)
        // The same holder given to the callback is returned, so callers observe it for the
        // response.
        return data
    }
}
