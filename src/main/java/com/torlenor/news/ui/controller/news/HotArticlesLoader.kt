/*
 * Fetches the recommend channel's hot-articles list via the view model's connect, passing the
 * response to the supplied H24CallBack.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 最近24小时热点
 */
internal class HotArticlesLoader(private val vm: NewsRecommendListVm, private val h24CallBack: H24CallBack) {
    suspend fun load() {
        vm.connect(
            HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/recommend/hot-articles").build(), h24CallBack, false
        )
    }
}
