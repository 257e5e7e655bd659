/*
 * Runs HTTP requests on the IO dispatcher and drives a callback through them. The callback starts,
 * executes and parses the request, and onSuccess runs only when retCode is SUCCESS. Any throwable
 * becomes SystemError on the callback instead of being rethrown. Once the try is entered, the
 * response is closed and onFinish runs on every path. request wraps connect in a main-scope
 * coroutine, and loadLogUrl uses it for tracking URLs whose body is ignored.
 */
package com.torlenor.news.ui.controller.news

import androidx.annotation.Keep
import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.network.request.HttpInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly

@Keep
object NewsTrackView {

    /**
     * 上报监测链接
     */
    fun loadLogUrl(url: String) {
        val httpInfo = HttpBuilder(url).build()
        request(httpInfo, object : BaseCallback<Any>() {
            // The body is never read, and a new empty Any is returned for every response.
            override fun convert(body: ResponseBody): Any {
                return Any()
            }

            override fun postValue() {
            }
        })
    }

    /**
     * Each call creates a new MainScope, so the Job belongs to no lifecycle and only cancelling it
     * stops the request.
     */
    fun <T> request(httpInfo: HttpInfo, callback: BaseCallback<T>): Job = MainScope().launch {
        try {
            connect(httpInfo, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun <T> connect(info: HttpInfo, callback: BaseCallback<T>): BaseCallback<T> {
        return withContext(Dispatchers.IO) {
            // If already cancelled, the callback comes back untouched, and onStart and onFinish
            // never run.
            if (!this.isActive) return@withContext callback
            try {
                val builder = info.buildRequest()
                callback.onStart(builder)
                callback.doCall(builder.build())

                // If cancelled during the call, onSuccess is skipped, and the finally block still
                // closes the response and calls onFinish.
                if (!this.isActive) {
                    return@withContext callback
                }

                if (callback.retCode == BaseCallback.SUCCESS) { //网络请求返回数据正常
                    // A null result throws here and is reported through the catch below as code
                    // SystemError.
                    callback.onSuccess(callback.result!!)
                }
            } catch (e: Throwable) {
                callback.retCode = BaseCallback.SystemError
                callback.msg = "系统异常"
                callback.error = e
            } finally {
                // Closing on failure as well releases the connection whatever doCall did.
                callback.response?.let { it.closeQuietly() }
                callback.onFinish()
            }
            callback.retCode
            // Returns the same callback instance it was given, now carrying retCode, msg and
            // error.
            callback
        }
    }
}
