/*
 * Holds the phone number and uuid for the entry screen and sends two POSTs to the verification
 * API. The first creates a verification sent by sms or voice; the second submits a code as a
 * challenge on the verification named by uuid. Each call returns a new SingleResData that its
 * callback fills in.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CheckResult
import com.torlenor.news.ui.controller.car.model.PhoneCheck

class CarPhoneVerifyEnterVM : BaseVM() {

    var cellPhone = ""
    var uuid = ""

    /**
     * The waiting indicator shown here is hidden by the send callback's onFinish.
     */
    fun sendPin(isText:Boolean) = SingleResData<PhoneCheck>().also { res ->
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            HttpBuilder(API.VERIFY_API + "/api/verifications")
                .post()
                .addParam("to", cellPhone)
                .addParam("channel", if (isText) "sms" else "voice")
                .build(),
            CarPhoneVerifyEnterVMSendPinCallback(res, this)
        )
    }

    fun verifyPin(code: String) = SingleResData<CheckResult>().also { res ->
        request(
            HttpBuilder(API.VERIFY_API + "/api/verifications/$uuid/challenges")
                .post()
                .addParam("verifyCode", code)
                .build(),
            CarPhoneVerifyEnterVMVerifyPinCallback(res)
        )
    }
}
