/*
 * Holds the phone number and verification uuid for the code-entry screen and wraps two calls to
 * the verifications API. sendPin creates a verification for cellPhone, using the sms or voice
 * channel. verifyPin posts the entered code to the challenges path of the current uuid. Both calls
 * return a SingleResData right away, and the callback fills it later. Only sendPin shows and
 * dismisses a waiting indicator.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CheckResult
import com.torlenor.news.ui.controller.car.model.PhoneCheck

class JobPhoneVerifyEnterVm : BaseVM() {
    /**
     * Set by the activity from the intent; sendPin sends it as "to".
     */
    var cellPhone = ""
    /**
     * Read when verifyPin is called; if empty, the path becomes "/api/verifications//challenges".
     */
    var uuid = ""

    /**
     * 获取验证码
     */
    fun sendPin(sms: Boolean): SingleResData<PhoneCheck> {
        val data = SingleResData<PhoneCheck>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val params = HttpBuilder(API.VERIFY_API + "/api/verifications")
            .post().addParam("to", cellPhone)
            .addParam("channel", if (sms) "sms" else "voice")
            .build()
        request(
            params,
            object : JsonCallbackY<PhoneCheck>(
                PhoneCheck::class.java,
                data
            ) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            }
        )
        return data
    }

    /**
     * 验证验证码
     */
    fun verifyPin(
        code: String
    ): SingleResData<CheckResult> {
        val data = SingleResData<CheckResult>()
        val params = HttpBuilder(API.VERIFY_API + "/api/verifications/$uuid/challenges")
            .post().addParam("verifyCode", code)
            .build()
        // The empty subclass adds no onFinish override, so no indicator is dismissed here.
        request(params, object : JsonCallbackY<CheckResult>(
            CheckResult::class.java,
            data
        ) {})
        return data
    }
}
