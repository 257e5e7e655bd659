/*
 * Asks the restaurant endpoint for two randomly ordered claimed restaurants near the map center,
 * without keyword, region or filters, and passes the request to connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun MerchantMapVm.recommendRestaurantsRequest(callback: RecommendRestaurantsCallback) {
    val build = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants").apply {
        if (latLng != null)
            addParam("center", "${latLng?.latitude},${latLng?.longitude}")
        addParam("orderBy", "random")
        addParam("page", "1")
        addParam("perPage", "2")
        addParam("claimed", "1")
    }.build()
    connect(build, callback, false)
}
