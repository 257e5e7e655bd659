/*
 * Callback that hands its data holder to JsonCallbackY and also closes the view model's waiting
 * indicator once the request finishes.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

internal class MerchantDetailOnHideCallback(
    data: SingleResData<JsonObject>,
    private val vm: MerchantDetailVm,
    c: Class<JsonObject>,
) : JsonCallbackY<JsonObject>(c, data) {

    override fun onFinish() {
        super.onFinish()
        // Dismissal runs inside vm.launchUI, after the base's onFinish has run.
        vm.launchUI {
            vm.defUI.dismissWaiting.call()
        }
    }
}
