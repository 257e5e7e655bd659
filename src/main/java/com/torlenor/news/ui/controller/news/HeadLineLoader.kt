/*
 * Fetches the recommend channel's lead-articles list through the view model's connect, with the
 * result going to the supplied HeadLineCallBack.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 精彩焦点
 */
internal class HeadLineLoader(private val vm: NewsRecommendListVm, private val headLineCallBack: HeadLineCallBack) {
    suspend fun load() {
        vm.connect(
            HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/recommend/lead-articles").build(), headLineCallBack, false
        )
    }
}
