/*
 * Builds the paged comment-replies request for one article and passes it, with the given
 * ListCallback, to the view model's connect.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 获取评论列表
 * @param id 当前新闻的id
 * @param commentId 评论id
 */
suspend fun loadList(
        id: String,
        commentId: String?,
        curPage: Int,
        perPage: Int,
        model: BaseNewsDetailViewModel,
        listCallback: ListCallback) {
    val builder = HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/$id/comment-replies")
    // A null or empty commentId leaves the parameter out entirely instead of sending it empty;
    // page and perPage are always sent.
    if (!commentId.isNullOrEmpty()) {
        builder.addParam("commentId", commentId)
    }
    builder.addParam("page", curPage.toString())
    builder.addParam("perPage", perPage.toString())
    val info = builder.build()
    model.connect(info, listCallback, false)
}
