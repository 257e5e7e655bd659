package com.torlenor.news.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.callback.JsonCallbackN
import com.torlenor.news.ui.controller.news.model.CommonNews

/**
 * Looks up an article of a deep link, then opens the detail page of its type. When the lookup
 * fails the article opens as a normal one.
 */
internal class ArticleInfoCallback(
    private val context: Context,
    private val id: Int,
    clazz: Class<JsonObject>
) : JsonCallbackN<JsonObject>(clazz) {

    private var news: CommonNews? = null

    override fun success(content: JsonObject) {
        val data = content.get("data")
        if (data != null && data.isJsonObject) {
            news = CommonNews().apply { parseJson(data.asJsonObject) }
        }
    }

    override fun onFinish() {
        val item = news
        Handler(Looper.getMainLooper()).post {
            if (item == null) {
                UIUtils.openNewsDetail(context, id)
            } else {
                UIUtils.openNewsDetail(context, id, item.displayType, item.redirectPost, item.externalUrl)
            }
        }
    }
}
