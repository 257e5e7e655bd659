/*
 * Parses the deals detail response into a NewsImage for the favored check; its success override
 * only defers to JsonCallbackO.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonCallbackO
import com.torlenor.news.ui.controller.news.model.NewsImage

class NewsCollectCallback(c: Class<NewsImage>) : JsonCallbackO<NewsImage>(c) {
    override fun success(content: JsonObject) {
        super.success(content)
    }

}
