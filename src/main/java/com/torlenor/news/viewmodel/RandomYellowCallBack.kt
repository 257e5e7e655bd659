/*
 * Array callback for NewsRelateYellow items whose success override only forwards the response, so
 * parsing and delivery follow the base class.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.model.news.NewsRelateYellow

internal class RandomYellowCallBack(c: Class<NewsRelateYellow>) : JsonArrayCallbackO<NewsRelateYellow>(c) {
    override fun success(content: JsonObject) {
        super.success(content)
    }
}
