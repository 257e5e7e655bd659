/*
 * Base JSON callback that stamps every request with device and user identity headers taken from
 * the shared app settings, then sorts each parsed response. Only a response whose "code" field is
 * 0 reaches the subclass's success. A nonzero code, or a missing or malformed field, is redirected
 * into onFailure with code -2, so overriding onFailure covers both server-side and transport
 * errors.
 */
package com.torlenor.news.basic.action

import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.UIUtils
import com.torlenor.app.util.net.callback.EasyJsonCallback
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

abstract class JsonCallbackX : EasyJsonCallback() {

    @Throws(JSONException::class)
    abstract fun success(json: JSONObject)

    override fun onStart(builder: Request.Builder) {
        super.onStart(builder)
        builder.addHeader("Accept", "application/json")
        builder.addHeader("DeviceID", CmnMyApp.setting.deviceID)
        builder.addHeader("DeviceToken", CmnMyApp.setting.deviceToken)
        builder.addHeader("MobileOS", "News_Android")
        builder.addHeader("ucid", CmnMyApp.setting.uid.toString())
        builder.addHeader("uctoken", CmnMyApp.setting.token)
    }

    override fun onSuccess(json: JSONObject) {
        try {
            // A missing or non-numeric "code" throws JSONException and shows the generic JSON
            // error below; so does a JSONException thrown from inside success.
            if (json.getInt("code") == 0) {
                success(json)
            } else {
                onFailure(json, -2, json.getString("message"), null)
            }
        } catch (e: JSONException) {
            onFailure(json, -2, UIUtils.getResString(R.string.json_error), null)
        }
    }

    override fun onFailure(json: JSONObject?, code: Int, message: String?, e: Throwable?) {
        // The checks run in order: -99 and -1 show fixed messages and ignore the message text,
        // then the message is used, then the exception's message; if none of these apply, no toast
        // is shown.
        if (code == -99) {
            UIUtils.showToast(R.string.connection_error)
        } else if (code == -1) {
            UIUtils.showToast("当前网络不可用")
        } else if (!message.isNullOrEmpty()) {
            UIUtils.showToast(message)
        } else if (e != null) {
            UIUtils.showToast(e.message)
        }
    }

}
