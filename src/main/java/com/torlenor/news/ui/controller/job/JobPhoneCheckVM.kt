/*
 * Asks the verification service at API.VERIFY_API to send a code to the given phone, by SMS when
 * sms is true and by voice otherwise. A waiting indicator is shown before the request and
 * dismissed when it finishes. The caller observes the returned SingleResData, which the
 * JsonCallbackY fills with the parsed PhoneCheck.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.PhoneCheck

class JobPhoneCheckVM : BaseVM() {
    /**
     * 获取验证码
     */
    fun sendPin(phone: String, sms: Boolean): SingleResData<PhoneCheck> {
        val data = SingleResData<PhoneCheck>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val params = HttpBuilder(API.VERIFY_API + "/api/verifications")
            .post().addParam("to", phone)
            .addParam("channel", if (sms) "sms" else "voice")
            .build()

        request(
            params,
            object : JsonCallbackY<PhoneCheck>(
                PhoneCheck::class.java,
                data
            ) {
                // super.onFinish() runs first, so the base callback's handling is kept before the
                // indicator is dismissed.
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            }
        )
        // Returned at once and still empty; the result arrives later through the callback.
        return data
    }
}
