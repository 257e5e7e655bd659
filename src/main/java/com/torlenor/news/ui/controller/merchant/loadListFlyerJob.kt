/*
 * Builds the flyer request that the caller prepared and sends it through vm.connect to
 * LoadListFlyerCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun loadListFlyerJob(vm: MerchantDetailVm, flyerHB: HttpBuilder, flyerCb: LoadListFlyerCallback) =
    vm.connect(flyerHB.build(), flyerCb)
