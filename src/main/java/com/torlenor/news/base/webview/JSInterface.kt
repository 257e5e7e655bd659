/*
 * Receives JSON messages posted from a web page and hands them to a registered listener.
 * postMessage parses the string with Gson, reads an action string and a content object, and logs
 * the content. It then calls the listener's onJSEvent if one was set through setJsEventListener; a
 * null string is ignored.
 */
package com.torlenor.news.base.webview

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.toJson

import java.util.Objects

import org.json.JSONException

class JSInterface {
    /**
     * Stays null until setJsEventListener runs, so earlier messages are parsed and logged but
     * reach no one.
     */
    private var jsEventListener: WebViewController.JSEventListener? = null

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    @Throws(JSONException::class)
    fun postMessage(json: String?): Int {
        if (json != null) {
            val jsonObject: JsonObject = Gsons.getInst().fromJson<JsonObject>(json, JsonObject::class.java)
            val action: String = getString(jsonObject.get("action"))
            loge(getObj(jsonObject.get("content")).toJson(), "JSInterface")
            Objects.toString(Unit)
            jsEventListener?.apply {
                onJSEvent(action, getObj(jsonObject.get("content")))
            }
        }
        // Returns 0 for every call, whether or not the message was forwarded.
        return 0
    }


    /**
     * JS交互事件的监听
     */
    fun setJsEventListener(listener: WebViewController.JSEventListener) {
        jsEventListener = listener
    }

}
