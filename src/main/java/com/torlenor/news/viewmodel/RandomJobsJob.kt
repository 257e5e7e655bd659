/*
 * Fetches random job posts from the jobs path under CUSTOM_API and passes the request and callback
 * to the view model's connect, returning its result.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal class RandomJobsJob(
    private val model: BaseNewsDetailViewModel,
    private val callBack: RandomJobsCallBack,
) {
    suspend fun run(): Any {
        val url = API.CUSTOM_API + "/jobs/app-n/api/v1/random-job-posts"
        val http = HttpBuilder(url).build()
        return model.connect(http, callBack, false)
    }
}
