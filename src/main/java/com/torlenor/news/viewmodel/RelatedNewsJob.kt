/*
 * Fetches articles related to a given article id and routes the response through the view model to
 * the supplied callback.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal class RelatedNewsJob(
    private val id: String,
    private val model: BaseNewsDetailViewModel,
    private val callback: RelateNewsCallback,
) {
    suspend fun run(): Any {
        // The id is inserted into the path as is, so an id of 42 gives
        // /articles/42/related-articles.
        val httpBuilder = HttpBuilder(API.INFO_API + "/app-n/api/v1/articles/$id/related-articles")
        val http = httpBuilder.build()
        return model.connect(http, callback, false)
    }
}
