/*
 * A request callback that ignores every stage of the call; convert returns a fresh Any whatever
 * the response body is, so results are dropped.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.app.util.net.callback.EasyCallback
import okhttp3.Request

class EmptyEasyCallBack : EasyCallback<Any> {
    override fun convert(ret: String?): Any {
        return Any()
    }

    override fun onFailure(data: Any?, errorCode: Int, msg: String?, e: Throwable?) {}

    override fun onFinish() {}

    override fun onProgress(progress: Long, total: Long) {}

    override fun onStart(request: Request.Builder?) {}

    override fun onSuccess(data: Any?) {}
}
