/*
 * Requests the flyer list from the card API, with origin=app in the query, and routes the response
 * to the flyer callback through vm.connect.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

class FlyLoader(private val vm: NewsRecommendListVm, private val flyCallBack: FlyCallBack) {
    suspend fun load(): Any? {
        val info = HttpBuilder("${API.URL_CARD}/api/v1/flyers?origin=app").build()
        return vm.connect(info, flyCallBack, false)
    }
}
