/*
 * Searches job posts by region, sending the view model's keyword, region, map center and each
 * filter entry along with a fixed first page of 30, then passes the built request and callback to
 * connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun MerchantMapVm.jobPostsRequest(callback: WorkCallBack) {
    val build = HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-posts/region-search").apply {
        if (!keyWord.isNullOrEmpty())
            addParam("keywords", keyWord.toString())
        if (!region.isNullOrEmpty())
            addParam("region", region.toString())
        if (latLng != null)
        addParam("center", "${latLng?.latitude},${latLng?.longitude}")
        filterParams?.forEach {
            addParam(it.key,it.value)
        }
        addParam("page", "1")
        addParam("perPage", "30")
    }.build()
    connect(build, callback, false)
}
