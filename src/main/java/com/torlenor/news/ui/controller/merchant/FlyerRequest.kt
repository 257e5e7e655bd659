/*
 * Builds the flyer request from its HttpBuilder when run, then sends it with the flyer callback
 * through the view model's connect.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

internal class FlyerRequest(
    private val vm: MerchantDetailVm,
    private val flyerHB: HttpBuilder,
    private val flyerCb: FlyerCallback
) {
    suspend fun run() {
        vm.connect(
            info = flyerHB.build(),
            callback = flyerCb
        )
    }

}
