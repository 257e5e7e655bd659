package com.torlenor.news.ui.controller.main

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonCallbackY

/**
 * Receives the web asset manifest; onCache gets the parsed JSON (file name to path).
 */
class WebCacheCallBack(c: Class<JsonObject>, private val onCache: ((JsonObject) -> Unit)? = null) :
    JsonCallbackY<JsonObject>(c) {
    override fun parse(json: JsonObject) {
        super.parse(json)
        onCache?.invoke(json)
    }
}
