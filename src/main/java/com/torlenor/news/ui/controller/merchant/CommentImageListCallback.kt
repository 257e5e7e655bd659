/*
 * Replaces a caller-owned list of comment photo strings with those in a response's data array,
 * after the base callback's success handling runs.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.string
import com.torlenor.news.common.network.callback.JsonArrayCallbackO

class CommentImageListCallback(
    private val commentPhotoList: MutableList<String>,
    c: Class<JsonObject>
) : JsonArrayCallbackO<JsonObject>(c) {

    override fun success(content: JsonObject) {
        super.success(content)
        content["data"].let {
            // Clears before the type check, so a missing or non-array data field leaves the list
            // empty rather than stale.
            commentPhotoList.clear()
            if (it is JsonArray) {
                commentPhotoList.addAll(it.array.map { it.string })
            }
        }

    }
}
