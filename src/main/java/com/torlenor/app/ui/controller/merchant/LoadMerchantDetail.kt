/*
 * Asks the MERCHANT_51 host for one merchant's detail and sends the response to the given
 * MerchantDetailCallback through connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal suspend  fun MerchantMapVm.loadMerchantDetail(merchantId: String,merchantDetailCallback: MerchantDetailCallback) {
    // merchantId goes into the path as given, so an id of 42 gives .../merchants/42/detail.
    val builder = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$merchantId/detail")
    connect(builder.build(), merchantDetailCallback, false)
}
