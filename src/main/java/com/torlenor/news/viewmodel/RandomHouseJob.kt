/*
 * Requests the properties widget list under API.URL_HOUSE and hands the built request and callback
 * to the view model's connect, returning its result.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal class RandomHouseJob(
    private val model: BaseNewsDetailViewModel,
    private val callBack: RandomHouseCallBack,
) {
    suspend fun run(): Any {
        val url = API.URL_HOUSE + "/app-n/api/v1/widget/properties"
        val http = HttpBuilder(url).build()
        return model.connect(http, callBack, false)
    }
}
