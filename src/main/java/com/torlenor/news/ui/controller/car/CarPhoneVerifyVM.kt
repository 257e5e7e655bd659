/*
 * Asks a verification service to send a code to a phone number by SMS or voice, showing a waiting
 * indicator until the request finishes, and returns a holder the JSON callback fills with a
 * PhoneCheck.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.PhoneCheck

class CarPhoneVerifyVM : BaseVM() {
  fun sendPin(phone: String, isSms: Boolean): SingleResData<PhoneCheck> {
    val singleData: SingleResData<PhoneCheck> = SingleResData()
    launchUI {
      defUI.showWaiting.postValue("加载中")
    }
    // isSms picks channel "sms", otherwise "voice"; phone goes in as "to".
    request(HttpBuilder(API.VERIFY_API + "/api/verifications").post().addParam("to", phone).addParam("channel", if (isSms) "sms" else "voice").build(), object : JsonCallbackY<PhoneCheck>(PhoneCheck::class.java, singleData) {
      override fun onFinish() {
        super.onFinish()
        // Dismissal is posted through launchUI, matching how the waiting indicator was shown.
        launchUI {
          defUI.dismissWaiting.call()
        }
      }
    })
    // Callers read the outcome from this holder, which the callback fills.
    return singleData
  }
}
