/*
 * Builds a request for the random-yellow-pages endpoint under API.CUSTOM_API and passes it, with
 * the given callback, to the view model's connect.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 获取随机黄页
 */
internal suspend fun randomYellowJob(model: BaseNewsDetailViewModel, callback: RandomYellowCallBack) {
    // $CUSTOM_API/service/app-n/api/v1/random-yellow-pages
    val info = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/random-yellow-pages").build()
    model.connect(info, callback, false)
}
