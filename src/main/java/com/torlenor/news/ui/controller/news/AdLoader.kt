/*
 * Builds a request for the URL that NewsAdTime.getAdUrl returns and runs it through vm.connect,
 * delivering the response to the given JSON-object callback.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonCallbackY

class AdLoader(private val vm: NewsRecommendListVm, private val adCallBack: JsonCallbackY<JsonObject>) {
    suspend fun load(): Any? {
        val info = HttpBuilder(NewsAdTime.getAdUrl()).build()
        return vm.connect(info, adCallBack, false)
    }
}
