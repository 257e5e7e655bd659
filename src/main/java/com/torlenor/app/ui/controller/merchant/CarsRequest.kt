/*
 * Builds the first-page query for up to 30 cars from the view model's keyword, region, map center
 * and filter entries. It tags the query as coming from the merchant map and passes it to connect
 * with the car callback.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun MerchantMapVm.carsRequest(callback: CarCallback) {
    val build = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/cars").apply {
        if (!keyWord.isNullOrEmpty())
            addParam("keywords", keyWord.toString())
        if (!region.isNullOrEmpty())
            addParam("region", region.toString())
        if (latLng != null)
            // Center is sent as "latitude,longitude", so latitude 1.5 and longitude 2.5 become
            // "1.5,2.5".
            addParam("center", "${latLng?.latitude},${latLng?.longitude}")
        filterParams?.forEach {
            addParam(it.key,it.value)
        }
        addParam("page", "1")
        addParam("perPage", "30")
        addParam("from", "merchant_map")
    }.build()
    connect(build, callback, false)
}
