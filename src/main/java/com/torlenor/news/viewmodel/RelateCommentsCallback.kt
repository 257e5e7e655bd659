/*
 * Typed callback for recommended-comment responses as NewsCommentResult; its success override only
 * defers to the parent and adds no handling of its own.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.news.model.NewsCommentResult

/**
 * 推荐评论回调
 */
class RelateCommentsCallback(c: Class<NewsCommentResult>)
    : JsonCallbackY<NewsCommentResult>(c) {

    override fun success(content: JsonObject) {
        super.success(content)
    }
}
