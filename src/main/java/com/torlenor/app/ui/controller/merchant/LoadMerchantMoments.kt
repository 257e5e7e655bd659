/*
 * Asks the MERCHANT_51 host for one merchant's moments and sends the list to
 * MerchantMomentCallback through connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal suspend  fun MerchantMapVm.loadMerchantMoments(merchantId: String, merchantMomentCallback : MerchantMomentCallback) {
    // merchantId goes into the path as given, so an id of 42 gives .../merchants/42/moments.
    val builder = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$merchantId/moments")
    connect(builder.build(), merchantMomentCallback, false)
}
