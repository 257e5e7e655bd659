/*
 * Turns one page of a comment-list response into paging state on the view model's commentPager: it
 * records how many comments the page holds, copies total and lastPage from an optional pagination
 * object, and decides hasMore.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullInt
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.news.model.NewsCommentResult

class ListCallback(private val model: BaseNewsDetailViewModel,
                   private val perPage: Int,
                   c: Class<NewsCommentResult>)
    : JsonCallbackY<NewsCommentResult>(c, null) {

    override fun success(content: JsonObject) {
        super.success(content)
        val commentPager = model.commentPager
        val i = perPage
        // 本页评论条数
        commentPager.curCount = data.model.comments?.size ?: 0
        var isLast = false
        var lastPage = 0
        // With no pagination object, total keeps its previous value and lastPage stays 0.
        if (content["pagination"] is JsonObject) {
            content["pagination"].asJsonObject.apply {
                commentPager.total = getInt(this["total"])
                lastPage = getNullInt(this["lastPage"]) ?: 0
            }
        }
        // 本页条数 >= 每页条数, 或 lastPage 大于当前页, 则还有更多数据
        if (commentPager.curCount >= i || lastPage > commentPager.page) {
            isLast = true
        }
        commentPager.hasMore = isLast
    }
}
