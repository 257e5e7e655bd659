/*
 * Searches restaurants with the view model's keyword, region and map center and a fixed first page
 * of 30, appends every filter entry last, then passes the request to connect with the restaurant
 * callback.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun MerchantMapVm.restaurantsRequest(callback: RestaurantsCallBack) {
    val build = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants").apply {
        if (!keyWord.isNullOrEmpty())
            addParam("keywords", keyWord.toString())
        if (!region.isNullOrEmpty())
            addParam("region", region.toString())
        if (latLng != null)
            addParam("center", "${latLng?.latitude},${latLng?.longitude}")
        addParam("page", "1")
        addParam("perPage", "30")
        filterParams?.forEach {
            addParam(it.key, it.value)
        }
    }.build()
    connect(build, callback, false)
}
