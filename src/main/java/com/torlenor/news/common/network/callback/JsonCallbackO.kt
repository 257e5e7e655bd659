/*
 * Callback for single-object responses that adds the API version Accept header and the device and
 * user identity headers from CmnMyApp.setting to every request. Parsing and success handling are
 * inherited unchanged from JsonCallbackN.
 */
package com.torlenor.news.common.network.callback

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.callback.JsonCallbackN
import com.torlenor.news.base.view.CmnMyApp
import okhttp3.Request

open class JsonCallbackO<M>(
    clazz: Class<M>,
    parser: SingleResData<M>? = null
) : JsonCallbackN<M>(clazz, parser) {


    override fun onStart(requestBuilder: Request.Builder) {
        // The base setup runs first, and these headers are added after it.
        super.onStart(requestBuilder)
        requestBuilder.addHeader("Accept", "application/vnd.51Api.v2+json")
        CmnMyApp.setting.let {
            requestBuilder.addHeader("DeviceID", it.deviceID)
            requestBuilder.addHeader("DeviceToken", it.deviceToken)
            requestBuilder.addHeader("MobileOS", "News_Android")
            // The numeric user id is converted with toString because header values are strings.
            requestBuilder.addHeader("ucid", it.uid.toString())
            requestBuilder.addHeader("uctoken", it.token)
        }
    }



}
