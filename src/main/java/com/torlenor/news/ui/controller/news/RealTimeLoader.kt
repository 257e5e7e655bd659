/*
 * Requests the real-time article list from the info API and routes the response to the real-time
 * callback through vm.connect.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

class RealTimeLoader(private val vm: NewsRecommendListVm, private val realTimeCallBack: RealTimeCallBack) {
    suspend fun load(): Any? {
        val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/realtime-articles").build()
        return vm.connect(info, realTimeCallBack, false)
    }
}
