/*
 * Sends a feedback form as a POST to the app API's feedback endpoint. It returns a SingleResData
 * that the callback is bound to, and callers observe that object for the outcome.
 */
package com.torlenor.news.ui.controller.user

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class FeedbackViewModel : BaseVM() {

    /**
     * 提交意见
     */
    fun postFeedback(params: Map<String, String> ): SingleResData<String>
    {
        val data = SingleResData<String>()

        // This is an empty anonymous subclass, so JsonCallbackY's own handling of String results
        // applies unchanged.
        val callBack: JsonCallbackY<String> = object : JsonCallbackY<String>(String::class.java, data)
        {
        }
        val info = HttpBuilder(API.API_APP + "/app-h/api/v1/feedback")
            //post请求
            .post()
            //请求参数
            .addParams(params)
            .build()
        // The returned data is filled asynchronously once this request completes.
        request(info, callBack)
        return data
    }
}
