/*
 * Requests the job location filter menu from the API.URL_51 host and passes the response to the
 * location callback through SplashVM.connect.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun SplashVM.getJobLocationFilterListJob(callBack: SplashVMGetJobLocationFilterListCallBack) =
    connect(
        HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-locations/menu").build(),
        callBack,
        false,
    )
