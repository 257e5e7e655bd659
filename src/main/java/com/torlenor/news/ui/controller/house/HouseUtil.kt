/*
 * Gets a short-lived login token for the signed-in user and hands it to a callback. If the user
 * isn't logged in, the callback gets "" right away and no request is made. Otherwise a waiting
 * popup is shown, a POST is sent to the ucenter token endpoint, and the callback gets either the
 * token or "" on failure. Network results are posted to the UI thread.
 */
package com.torlenor.news.ui.controller.house

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsTrackView

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils

import okhttp3.Request

object HouseUtil {
    fun getNewCacheToken(activity: AppCompatActivity, callback: (token: String) -> Unit) {
        if (!CmnMyApp.setting.isLogin()) {
            callback("")
            return
        }
        val data = mutableMapOf<String, Any>()
        // Sent as the JSON body, so the requested token lifetime is 600.
        data["ttl"] = 600
        val popWaiting = PopWaiting(activity, "加载中")
        popWaiting.show()
        NewsTrackView.request(
            HttpBuilder(API.URL_UCENTER + "/app/v1/auth/create/token")
                .addParamJson(toJson(data))
                .post().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun onStart(requestBuilder: Request.Builder) {
                    super.onStart(requestBuilder)
                }

                override fun success(content: JsonObject) {
                    super.success(content)
                    // Reads data.loginToken from the response.
                    val loginToken = content["data"]["loginToken"].getString()
                    ThreadUtils.runOnUiThread { callback(loginToken) }//这个回调在子线程中，注意区分
                }

                override fun onFailure(): Boolean {
                    // A failure gives "", so callers handle logged-out and failed requests the
                    // same way.
                    ThreadUtils.runOnUiThread { callback("") }//这个回调在子线程中，注意区分
                    return super.onFailure()
                }

                override fun onFinish() {
                    // onFinish dismisses the popup on the UI thread, whether the request succeeded
                    // or failed.
                    ThreadUtils.runOnUiThread { popWaiting.dismiss() }
                    super.onFinish()
                }
            }
        )
    }
}
