/*
 * Array callback typed to NewsImage for related-news responses; its success override only calls
 * the parent implementation.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsImage

class RelateNewsCallback(c: Class<NewsImage>)
    : JsonArrayCallbackO<NewsImage>(c) {

    override fun success(content: JsonObject) {
        super.success(content)
    }
}
