/*
 * Asks the URL_51 jobs endpoint for job posts published by one uid and sends the result to
 * MerchantJobCallback through connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal suspend  fun MerchantMapVm.loadMerchantJobs(uid: String, merchantJobCallback: MerchantJobCallback) {
    // Paging is fixed at page 1 with 30 per page, so this call returns at most the first 30 posts.
    // The uid is sent as the publishUid query parameter.
    val builder = HttpBuilder(API.URL_51+"/jobs/app-n/api/v1/job-posts")
        .addParam("perPage","30")
        .addParam("page","1")
        .addParam("publishUid",uid)
    connect(builder.build(), merchantJobCallback, false)
}
