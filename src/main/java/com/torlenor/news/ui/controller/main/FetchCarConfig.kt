/*
 * Requests the vehicle configuration endpoint through the view model's connect, passing a callback
 * that caches the response.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**车辆创客配置*/
internal suspend fun SplashVM.fetchCarConfig(webCacheCallBack: CarConfigCallBack): Any? {//车辆配置信息
    val info = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/configs").build()
    return connect(info, webCacheCallBack, false)
}
