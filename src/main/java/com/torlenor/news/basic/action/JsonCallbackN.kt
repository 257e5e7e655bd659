/*
 * Base JSON callback for replies that report their outcome in a status field. It sends the same
 * headers as JsonCallback and calls success only when status is 1. Any other status passes the
 * reply's message to onFailure with code -2. A missing field, or a JSONException from success,
 * gives the json_error string instead. onFailure shows the first toast that applies: connection
 * error, no network, msg, then the throwable's message.
 */
package com.torlenor.news.basic.action

import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.UIUtils
import com.torlenor.app.util.net.callback.EasyJsonCallback

import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

abstract class JsonCallbackN : EasyJsonCallback() {
    override fun onStart(request: Request.Builder) {
        super.onStart(request)
        request.addHeader("Accept", "application/json")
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
                // For example, {"status":0,"message":"Expired"} ends as a toast of Expired.
                onFailure(json, -2, json.getString("message"), null)
            }
        } catch (e: JSONException) {
            onFailure(json, -2, UIUtils.getResString(R.string.json_error), null)
        }
    }

    @Throws(JSONException::class)
    abstract fun success(json: JSONObject)

    override fun onFailure(json: JSONObject ?, code: Int, msg: String ?, throwable: Throwable?) {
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
