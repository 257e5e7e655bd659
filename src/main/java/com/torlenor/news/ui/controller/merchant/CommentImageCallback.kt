/*
 * Collects comment photo strings from a response's data array into a caller-owned list, after the
 * base callback's own success handling runs.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.string
import com.torlenor.news.common.network.callback.JsonArrayCallbackO

class CommentImageCallback(
    private val commentPhotoList: MutableList<String>,
    c: Class<JsonObject>
) : JsonArrayCallbackO<JsonObject>(c) {

    override fun success(content: JsonObject) {
        super.success(content)
        content["data"].let {
            if (it is JsonArray) {
                // Appends without clearing, so repeated responses add up; a missing or non-array
                // data field adds nothing.
                commentPhotoList.addAll(it.array.map { it.string })
            }
        }

    }
}
