/*
 * Fetches the recommend channel's hot-comment-articles list through the view model's connect, with
 * the supplied H48CallBack receiving the response.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 48小时评论热点
 */
internal class HotCommentArticlesLoader(private val vm: NewsRecommendListVm, private val h48CallBack: H48CallBack) {
    suspend fun load() {
        vm.connect(
            HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/recommend/hot-comment-articles").build(), h48CallBack, false
        )
    }
}
