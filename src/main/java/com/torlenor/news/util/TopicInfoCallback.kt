package com.torlenor.news.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.callback.JsonCallbackN
import com.torlenor.news.ui.controller.news.NewsTopicDetailAc
import com.torlenor.news.ui.controller.news.model.NewsTopicDetail

/**
 * Looks up a topic of a deep link: a special topic opens its web page, any other the topic page.
 * When the lookup fails the link opens as a web page.
 */
internal class TopicInfoCallback(
    private val context: Context,
    private val url: String?,
    private val id: Int,
    clazz: Class<JsonObject>
) : JsonCallbackN<JsonObject>(clazz) {

    private var detail: NewsTopicDetail? = null

    override fun success(content: JsonObject) {
        val data = content.get("data")
        if (data != null && data.isJsonObject) {
            detail = NewsTopicDetail().apply { parseJson(data.asJsonObject) }
        }
    }

    override fun onFinish() {
        val topic = detail?.topic
        Handler(Looper.getMainLooper()).post {
            if (detail != null && topic?.isSpecial != true) {
                NewsTopicDetailAc.start(context, id)
            } else if (context is Activity) {
                UIUtils.openWebview(context, url)
            }
        }
    }
}
