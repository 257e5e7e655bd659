/*
 * Builds a request for the ad URL from NewsAdTime and hands it, with the caller's callback, to the
 * view model's connect.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.news.NewsAdTime

/**
 * 加载广告
 */
suspend fun loadAd(model: BaseNewsDetailViewModel, adCallBack: JsonCallbackY<JsonObject>) {
    val info = HttpBuilder(NewsAdTime.getAdUrl()).build()
    model.connect(info, adCallBack, false)
}
