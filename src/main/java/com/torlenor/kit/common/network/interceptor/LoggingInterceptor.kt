/*
 * Times each OkHttp call with a Firebase Performance HTTP metric tagged with the current user, and
 * reports calls slower than 2000 ms to the LogService found through ARouter. One interceptor is
 * shared as a singleton, and its static flags choose between two paths. The debug path also
 * reports failed calls. The plain path does not. Both paths fill in the response code and payload
 * sizes and stop the metric in a finally block. setUser changes the tag for all later requests on
 * the shared instance.
 */
package com.torlenor.kit.common.network.interceptor

import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.perf.FirebasePerformance
import kotlin.math.roundToInt
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    /**
     * Value put in the metric's "user" attribute; until setUser is called it is null and recorded
     * as "unlogin".
     */
    private var user: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The metric starts before proceed, so its timing covers the whole downstream call.
        val trace = FirebasePerformance.getInstance().newHttpMetric(request.url.toUrl(), request.method)
        trace.putAttribute("user", user ?: "unlogin")
        trace.start()

        if (isDebug) {
            if (isDebugDetail) {
                val builder = StringBuilder()
                builder.append("Sending ${request.method} request ${request.url}")
                when (val requestBody = request.body) {
                    is FormBody -> {
                        for (i in 0 until requestBody.size) {
                            builder.append("\n${requestBody.name(i)} = ${requestBody.value(i)}")
                        }
                    }
                }

                builder.append("\non ${chain.connection()}\n${request.headers}")
            }
            // Times proceed with nanoTime; dividing by 1e6 gives milliseconds as a Double, e.g.
            // 2,500,000,000 ns gives 2500.0, which passes the 2000 ms check and is reported
            // rounded as 2500ms.
            val t1 = System.nanoTime()
            try {
                val response = chain.proceed(request)
                val t2 = System.nanoTime()
                val duration = (t2 - t1) / 1e6
                "Response ${response.code} for ${response.request.url} in ${duration}ms"
                // Exceptions from the LogService lookup or call are caught and printed so they do
                // not replace the response; the finally still records the metric.
                try {
                    try {
                        val gaService = ARouter.getInstance().navigation(LogService::class.java)
                        if (duration > 2000) {
                            gaService.trackRequestTime("Response ${response.code} for ${response.request.url} in ${duration.roundToInt()}ms")
                        }
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                } finally {
                    trace.setHttpResponseCode(response.code)
                    // A request or response without a body is recorded with size 0.
                    trace.setRequestPayloadSize(request.body?.contentLength() ?: 0L)
                    trace.setResponsePayloadSize(response.body?.contentLength() ?: 0L)
                    trace.stop()
                }
                return response
            } catch (e: Exception) {
                val gaService = ARouter.getInstance().navigation(LogService::class.java)
                gaService?.trackRequestError("${e.javaClass.simpleName} ${request.url}")
                "${e.javaClass.simpleName} ${request.url}"
                throw e
            }
        }

        // Outside debug mode the same timing and metric steps run, but an exception from proceed
        // propagates with no error report.
        val t =System.nanoTime()
        val response=chain.proceed(request)
        val t2=System.nanoTime()
        try {
            try {
                val gaService = ARouter.getInstance().navigation(LogService::class.java)
                val duration = (t2 - t) / 1e6
                if (duration > 2000) {
                    gaService.trackRequestTime("Response ${response.code} for ${response.request.url} in ${duration.roundToInt()}ms")
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        } finally {
            trace.setHttpResponseCode(response.code)
            trace.setRequestPayloadSize(request.body?.contentLength() ?: 0L)
            trace.setResponsePayloadSize(response.body?.contentLength() ?: 0L)
            trace.stop()
        }
        return response

    }

    /**
     * instance is one shared interceptor; the flags are read on each intercept call, so changing
     * them affects the next request.
     */
    companion object {
        private const val TAG = "TorlenorTag"
        val instance = LoggingInterceptor()
        var isDebug = false
        var isDebugDetail = true
    }

    /**
     * Only when both flags are set, walks the body in 4000-character steps; for a 9000-character
     * body endIndex takes 4000, 8000, then 9000, where the loop ends.
     */
    fun logResult(url: String, body: String) {
        if (isDebug && isDebugDetail) {
            val builder = StringBuilder()
            builder.append("Received Data for ${url}\n")
            var index = 0
            val step = 4000
            while (index < body.length) {
                val endIndex = if (body.length <= index + step) {
                    body.length
                } else {
                    index + step
                }
                index = endIndex
            }
        }
    }


    /**
     * Stores the user on this shared instance and returns it typed as Interceptor, so the call can
     * be used directly where an interceptor is expected.
     */
    fun setUser(user: String): Interceptor {
        this.user = user
        return this
    }
}
