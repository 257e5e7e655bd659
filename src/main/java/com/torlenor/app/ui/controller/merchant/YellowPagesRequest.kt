/*
 * Searches yellow-pages entries by region on the custom API base, sending keyword, region and map
 * center only when set, a first page of 30 and each filter entry, then passes the request to
 * connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API
import kotlin.jvm.internal.Ref

suspend fun MerchantMapVm.yellowPagesRequest(yellowCallback: YellowCallback) {
    val build = HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-pages/region-search").apply {
        if (!keyWord.isNullOrEmpty())
            addParam("keywords", keyWord.toString())
        if (!region.isNullOrEmpty())
            addParam("region", region.toString())
        // With no location the center is skipped, so the search rests on keyword, region and
        // filters alone.
        if (latLng != null)
            addParam("center", "${latLng?.latitude},${latLng?.longitude}")

        addParam("page", "1")
        addParam("perPage", "30")
        //筛选地址参数
        filterParams?.forEach {
            addParam(it.key, it.value)
        }
    }.build()
    connect(build, yellowCallback, false)
}
