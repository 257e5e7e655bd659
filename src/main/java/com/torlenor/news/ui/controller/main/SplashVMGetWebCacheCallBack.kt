/*
 * Keeps the parsed web cache configuration object in a shared reference that the caller reads
 * after the request finishes.
 */
package com.torlenor.news.ui.controller.main

import com.google.gson.JsonObject
import com.torlenor.kit.common.cachewebviewlib.utils.MD5Utils
import com.torlenor.news.common.network.callback.JsonCallbackY

import kotlin.jvm.internal.Ref

class SplashVMGetWebCacheCallBack(private val jsonObj: Ref.ObjectRef<JsonObject?>, c: Class<JsonObject>) : JsonCallbackY<JsonObject>(c) {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun parse(json: JsonObject) {
        // The base class parses the object first, and only then is the reference set.
        super.parse(json)
        jsonObj.element = json
        // The hash is computed over the object's full JSON string.
        val s = MD5Utils.getMD5(json.toString())
        StringBuilder().append("----下载web-配置信息::").append(s)
    }
}
