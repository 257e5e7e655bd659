/*
 * Requests two randomly ordered merchants, optionally centred on the view model's location and
 * filtered by its type, and returns whatever vm.connect returns.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal suspend fun requestRecommendedMerchants(
    vm: MerchantMapVm,
    recommendMerchantListCallback: RecommendMerchantListCallback
): Any? {
    val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants")
    if (vm.latLng != null) {
        builder.addParam("center", "${vm.latLng?.latitude},${vm.latLng?.longitude}")
    }
    // The type "all" sends no type filter.
    if (vm.type != "all") {
        builder.addParam("type", vm.type)
    }
    builder.addParam("orderBy", "random")
        .addParam("page", "1")
        .addParam("perPage", "2")
    val request = builder.build()
    return vm.connect(request, recommendMerchantListCallback, false)
}
