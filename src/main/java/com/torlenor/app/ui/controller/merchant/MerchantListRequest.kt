/*
 * Requests the first page of up to 30 merchants matching the view model's keyword, region, map
 * center and merchant type; unlike the other searches here, it does not send filterParams.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun MerchantMapVm.merchantListRequest(callback: MerchantListCallback) {
    val build = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants").apply {
        if (!keyWord.isNullOrEmpty())
            addParam("keywords", keyWord.toString())
        if (!region.isNullOrEmpty())
            addParam("region", region.toString())
        if (latLng != null)
            addParam("center", "${latLng?.latitude},${latLng?.longitude}")
        // The value "all" means no type filter, so the parameter is left out.
        if (type != "all") {
            addParam("type", type)
        }
        addParam("page", "1")
        addParam("perPage", "30")
    }.build()
    connect(build, callback, false)
}
