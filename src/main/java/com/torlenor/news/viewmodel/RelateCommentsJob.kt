/*
 * Requests the recommended comment replies for the article with the given id, handing the built
 * request and the callback to the view model's connect.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * @param id 文章id
 * 获取推荐评论
 */
suspend fun relateCommentsJob(id: String, model: BaseNewsDetailViewModel,
                                      relateCommentsCallback: RelateCommentsCallback) {
    val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/${id}/comment-replies/recommend").build()
    model.connect(info, relateCommentsCallback, false)
}
