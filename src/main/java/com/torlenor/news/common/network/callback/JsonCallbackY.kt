/*
 * Callback for single-object responses that sends the same version and identity headers as the
 * other callbacks here. It accepts a response as successful by its code or its status. onSuccess
 * is final, so subclasses cannot change which responses count as errors.
 */
package com.torlenor.news.common.network.callback

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.callback.BaseJsonCallback
import com.torlenor.news.base.view.CmnMyApp
import okhttp3.Request

open class JsonCallbackY<M>(clazz: Class<M>,
                       parser: SingleResData<M>? = null
) : BaseJsonCallback<M>(clazz, parser){

    override fun onStart(requestBuilder: Request.Builder) {
        super.onStart(requestBuilder)
        requestBuilder.addHeader("Accept", "application/vnd.51Api.v2+json")
        CmnMyApp.setting.let {
            requestBuilder.addHeader("DeviceID", it.deviceID)
            requestBuilder.addHeader("DeviceToken", it.deviceToken)
            requestBuilder.addHeader("MobileOS", "News_Android")
            requestBuilder.addHeader("ucid", it.uid.toString())
            requestBuilder.addHeader("uctoken", it.token)
        }
    }

    final override fun onSuccess(content: JsonObject) {
        val code = content.get("code").getInt()
        val status = content.get("status").getInt()
        // Success is tested in order: code 0, then the listed special codes, then status 1. A
        // response with code 0 and status 0 therefore still passes. A response with neither key
        // present falls through to the error branch.
        if (content.has("code") && 0 == code) {
            super.onSuccess(content)
        } else if( content.has("code") && (401 == code || -101 == code ||-104 == code ||-105 == code)) {
            super.onSuccess(content)
        } else if( content.has("status") && 1 == status) {
            super.onSuccess(content)
        } else {
            retCode = DataError
            msg = "系统错误"
            // The code is stored on the result holder before parseError runs, so error handling
            // can tell failures apart by code.
            data.code = code
            data.parseError(content)
        }
    }

}
