/*
 * Records in a caller-shared boolean box whether the response has data, then continues with the
 * base array-callback handling.
 */
package com.torlenor.news.viewmodel

import com.google.gson.JsonObject
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import kotlin.jvm.internal.Ref

internal class MerchantCallBack(
    private val isMerchant: Ref.BooleanRef,
    clz: Class<BaseModel>,
) : JsonArrayCallbackO<BaseModel>(clz) {
    override fun success(content: JsonObject) {
        // A JSON null under data writes false, and any other value writes true.
        isMerchant.element = !content["data"].isJsonNull
        super.success(content)
    }
}
