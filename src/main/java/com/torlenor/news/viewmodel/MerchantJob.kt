/*
 * Builds a request to the merchant endpoint under the API.MERCHANT_51 base and runs it through the
 * view model's connect with this callback.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal class MerchantJob(
    private val model: BaseNewsDetailViewModel,
    private val callBack: MerchantCallBack,
) {
    suspend fun run(): Any {
        val http = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/my/merchant").build()
        return model.connect(http, callBack, false)
    }
}
