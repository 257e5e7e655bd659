/*
 * Queries the my/realtor endpoint under API.URL_HOUSE and routes the response through the view
 * model's connect into the realtor callback.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal class RealtorJob(
    private val model: BaseNewsDetailViewModel,
    private val callBack: RealtorCallBack,
) {
    suspend fun run(): Any {
        val http = HttpBuilder(API.URL_HOUSE + "/app-n/api/v1/my/realtor").build()
        return model.connect(http, callBack, false)
    }
}
