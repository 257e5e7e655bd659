/*
 * Works like JsonCallbackN, but it asks for the versioned Accept type and reads the failure text
 * from an error field instead of message. success runs only when status is 1. Other statuses reach
 * onFailure with code -2, and a parse failure uses json_error.
 */
package com.torlenor.news.basic.action

import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.UIUtils
import com.torlenor.app.util.net.callback.EasyJsonCallback

import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

abstract class JsonCallbackO : EasyJsonCallback() {
    override fun onStart(request: Request.Builder) {
        super.onStart(request)
        // This is the only header that differs from the other callbacks.
        request.addHeader("Accept", "application/vnd.51Api.v2+json")
        request.addHeader("DeviceID", CmnMyApp.setting.deviceID)
        request.addHeader("DeviceToken", CmnMyApp.setting.deviceToken)
        request.addHeader("MobileOS", "News_Android")
        request.addHeader("ucid", CmnMyApp.setting.uid.toString())
        request.addHeader("uctoken", CmnMyApp.setting.token)
    }

    public override fun onSuccess(json: JSONObject) {
        try {
            if (json.getInt("status") == 1) {
                success(json)
            } else {
                // For example, {"status":0,"error":"Bad file"} toasts Bad file. A reply with only
                // a message field throws here and toasts json_error.
                onFailure(json, -2, json.getString("error"), null)
            }
        } catch (e: JSONException) {
            onFailure(json, -2, UIUtils.getResString(R.string.json_error), null)
        }
    }

    @Throws(JSONException::class)
    abstract fun success(json: JSONObject)

    override fun onFailure(json: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
        if (code == -99) {
            UIUtils.showToast(R.string.connection_error)
        } else if (code == -1) {
            UIUtils.showToast("当前网络不可用")
        } else if (msg != null && msg.isNotEmpty()) {
            UIUtils.showToast(msg)
        } else if (throwable != null) {
            UIUtils.showToast(throwable.message)
        }
    }

}
