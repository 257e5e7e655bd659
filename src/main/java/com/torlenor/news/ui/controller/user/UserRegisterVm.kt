/*
 * Sends the user-center requests for registration and PIN login: a field availability check,
 * sending a PIN, and verifying a PIN. Each method returns a fresh SingleResData, which is handed
 * to the JsonCallbackN together with the expected type. The success handlers also write view-model
 * fields (registerAvailable, reason, loginName, isSms) and CmnSetting values, which callers can
 * read once a request has succeeded.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.callback.JsonCallbackN
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.view.CmnMyApp.CmnSetting
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API

class UserRegisterVm : BaseVM() {
    var isSms = true
    var registerAvailable = true
    var reason = ""
    var loginName = ""

    //检查注册可用
    fun checkRegisterAvailable(field: String, value: String) = SingleResData<String>().apply {
        request(
            HttpBuilder(API.URL_UCENTER + "/app/v1/profile/check/available")
                .post()
                .addParam("field", field)
                .addParam("value", value)
                .build(),
            object : JsonCallbackN<String>(String::class.java, this@apply) {
                override fun success(content: JsonObject) {
                    // Only the nested data.available flag sets registerAvailable, while reason
                    // comes from the top level of the response.
                    content["data"]["available"].let { available ->
                        registerAvailable = available.bool
                    }
                    // The checked value is stored as the last login name whether or not it is
                    // reported available.
                    CmnSetting.lastLoginName = value
                    CmnSetting.lastLoginType = 2
                    reason = content["reason"].string
                }
            })
    }

    //验证密码 pin, 验证密码
    fun loginPin(mobile: String, pin: String) = SingleResData<UserRegisterInfo>().apply {
        request(
            HttpBuilder(API.URL_UCENTER + "/app/web/v1/login-or-register/verify/pin")
                .post()
                .addParam("mobile", mobile)
                .addParam("pin", pin)
                .addParam("clientName", "AppWYA")
                .build(),
            object : JsonCallbackN<UserRegisterInfo>(UserRegisterInfo::class.java, this@apply) {
                override fun success(content: JsonObject) {
                    // On success only the mobile number is stored on the view model.
                    loginName = mobile

                }

                override fun onFailure(): Boolean {
                    super.onFailure()
                    // This returns true only when the base failure handling left errorList empty.
                    // What that flag means is decided by JsonCallbackN.
                    return data.errorList.isEmpty()
                }
            })
    }

    //发送pin, 发送验证密码到手机
    fun sendPin(phone: String, isSms: Boolean) = SingleResData<String>().apply {
        request(
            HttpBuilder(API.URL_UCENTER + "/app/web/v1/login-or-register/send/pin")
                .post()
                .addParam("mobile", phone)
                .addParam("via", if (isSms) "sms" else "voice")
                .build(),
            object : JsonCallbackN<String>(String::class.java, this@apply) {
                override fun success(content: JsonObject) {
                    // The qualified name is needed because the parameter shadows the property. The
                    // channel is stored only after a successful send, so a failed request keeps
                    // the earlier choice.
                    this@UserRegisterVm.isSms = isSms
                }

                override fun onFailure(): Boolean {
                    super.onFailure()
                    return data.errorList.isEmpty()
                }
            })
    }

}
