/*
 * Keeps the ad data object in shared preferences under one key, reads it back as JSON, and builds
 * the ad info URL.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.news.global.API
import com.torlenor.news.util.appContext

object NewsAdTime {
    private const val NEWS_AD_JSON = "news_ad_json_v02_false_false"

    // get cache ad json
    fun getCacheAdJson(): JsonObject? {
        // If parsing throws, the stored entry is removed so later reads start without it, and null
        // is returned.
        return try {
            Gsons.inst.fromJson(
                SPUtil.getString(appContext(), NEWS_AD_JSON, ""),
                JsonObject::class.java
            )
        } catch (e: Exception) {
            // 缓存读取异常时删除该缓存
            SPUtil.remove(appContext(), NEWS_AD_JSON)
            null
        }
    }

    fun getAdUrl() = "${API.API_APP}/app-n/api/v1/ads/info"

    // save cache ad json
    fun saveCacheAdJson(json: JsonObject) {
        val data = json.get("data")
        // Anything other than a JSON object under data is ignored, which leaves the earlier cached
        // value in place.
        if (data is JsonObject) {
            SPUtil.put(appContext(), NEWS_AD_JSON, data.toString())
        }
    }

    var time = 0
}
