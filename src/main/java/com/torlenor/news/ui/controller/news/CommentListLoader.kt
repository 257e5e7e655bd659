/*
 * Fetches the recommend channel's comment-articles list by passing a built request and the given
 * callback to the view model's connect.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 评论列表记录热点
 */
internal class CommentListLoader(private val vm: NewsRecommendListVm, private val commentListCallBack: CommentListCallBack) {
    /**
     * Callable only from a coroutine, since it is suspend.
     */
    suspend fun load() {
        vm.connect(
            HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/recommend/comment-articles").build(), commentListCallBack, false
        )
    }
}
