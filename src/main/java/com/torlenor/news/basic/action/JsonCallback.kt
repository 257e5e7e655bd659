/*
 * Base JSON callback that adds device and user headers to each request and sorts replies by their
 * numeric code. onSuccess treats a code of zero or more as success: it toasts any message and then
 * calls success. A negative code, or a JSONException thrown by success, goes to onFailure, which
 * picks an error toast by code.
 */
package com.torlenor.news.basic.action

import android.text.TextUtils

import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.app.util.net.callback.EasyJsonCallback

import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

abstract class JsonCallback : EasyJsonCallback() {
    override fun onStart(request: Request.Builder) {
        super.onStart(request)
        request.addHeader("Accept", "application/json")
        // Header values are read from CmnMyApp.setting as each request starts, so a changed token
        // applies to the next request.
        request.addHeader("DeviceID", CmnMyApp.setting.deviceID)
        request.addHeader("DeviceToken", CmnMyApp.setting.deviceToken)
        request.addHeader("MobileOS", "News_Android")
        request.addHeader("ucid", CmnMyApp.setting.uid.toString())
        request.addHeader("uctoken", CmnMyApp.setting.token)
    }

    public override fun onSuccess(json: JSONObject) {
        val code = Strings.getInt(json, "code")
        // For example, {"code":0,"message":"Saved"} toasts Saved on the current activity, if there
        // is one, and then calls success.
        if (code >= 0) {
            val message = Strings.getString(json, "message")
            if (!TextUtils.isEmpty(message)) {
                val context = CmnMyApp.inst.getCurrentActivity()
                if (context != null) {
                    val toast = PopToast(context, message!!, true)
                    toast.show()
                }
            }
            try {
                success(code, json)
            } catch (e: JSONException) {
                // Code -2 carries a ready message, so onFailure shows it directly.
                onFailure(json, -2, UIUtils.getResString(R.string.json_error), null)
            }
        } else {
            onFailure(json, code, null, null)
        }
    }

    @Throws(JSONException::class)
    abstract fun success(code: Int, json: JSONObject)

    private fun openErrorMessage(message: String?) {
        UIUtils.showToast(message)
    }

    private fun openErrorMessage(message: Int) {
        UIUtils.showToast(message)
    }

    override fun onFailure(json: JSONObject?, code: Int, msg: String?,
                           throwable: Throwable? ) {
        if (code == -99) {
            openErrorMessage(R.string.connection_error)
        } else if (code == -1) {
            openErrorMessage("当前网络不可用")
        } else if (code == -2) {
            if (msg != null) {
                openErrorMessage(msg)
            }
        } else if (code == 401) {
        } else if (code >= 500) {
            // Checked before the 400 branch, so 503 shows System Error, 404 shows Parameters
            // Error, and 401 shows nothing.
            openErrorMessage("System Error")
        } else if (code >= 400) {
            openErrorMessage("Parameters Error")
        } else {
            // Reached by other negative server codes, such as -5 from onSuccess. These arrive with
            // a null msg, so the reply's message field is shown.
            val message = Strings.getString(json, "message")
            if (!TextUtils.isEmpty(message)) {
                openErrorMessage(message!!)
            }
        }
    }

}
