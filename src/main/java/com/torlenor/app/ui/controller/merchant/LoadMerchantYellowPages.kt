/*
 * Asks the CUSTOM_API service for the yellow-pages entries tied to one uid and sends them to
 * MerchantYellowCallback through connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal suspend  fun MerchantMapVm.loadMerchantYellowPages(uid: String,merchantYellowCallback : MerchantYellowCallback) {
    // Unlike the jobs request, the uid sits in the path, not in a query parameter. Paging is fixed
    // at page 1 with 30 per page.
    val builder = HttpBuilder(API.CUSTOM_API+"/service/app-n/api/v1/uid/$uid/yellow-pages")
        .addParam("perPage","30")
        .addParam("page","1")
    connect(builder.build(), merchantYellowCallback, false)
}
