/*
 * Sets a caller-shared boolean box to true when the response's data field is not JSON null, and to
 * false otherwise, before the base array-callback handling runs.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import kotlin.jvm.internal.Ref

internal class RealtorCallBack(
    private val isRealtor: Ref.BooleanRef,
    clz: Class<JsonObject>,
) : JsonArrayCallbackO<JsonObject>(clz) {
    override fun success(content: JsonObject) {
        isRealtor.element = !content["data"].isJsonNull
        super.success(content)
    }
}
