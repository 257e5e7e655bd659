/*
 * Handles the send-code response like the base JSON callback does, then hides the waiting
 * indicator the view model showed when the request started.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.PhoneCheck

class CarPhoneVerifyEnterVMSendPinCallback(res: SingleResData<PhoneCheck>, private val vm: CarPhoneVerifyEnterVM) : JsonCallbackY<PhoneCheck>(PhoneCheck::class.java, res) {

    override fun onFinish() {
        super.onFinish()
        vm.launchUI {
            vm.defUI.dismissWaiting.call()
        }
    }
}
