/*
 * Base for request callbacks: doCall runs an OkHttp request synchronously on the calling thread
 * and stores the response and HTTP code. On success it passes the body to the subclass's convert
 * to fill result; otherwise it fills retCode and msg from the status. The public fields carry
 * state between doCall and the hooks, which subclasses override to add headers, react to success
 * or failure and publish data. doCall itself calls none of these hooks.
 */
package com.torlenor.kit.common.network.callback

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.HttpClientManager
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

/**
 * 网络请求回调的抽象类：提供基础支持
 */
abstract class BaseCallback<T> {
    /**
     * These are retCode values: doCall only sets SUCCESS and NetError, while the JSON subclasses
     * use DataError and UnAuth.
     */
    companion object {
        const val SUCCESS: Int = 0
        /** 网络错误 */
        const val NetError: Int = 1
        /** 无网络 */
        const val NonNetwork: Int = 2
        /** 协议解析错误 */
        const val ProtocolException: Int = 3
        /** 检查URL */
        const val CheckURL: Int = 5
        /** 检查网络 */
        const val CheckNet: Int = 6
        /** 系统异常（网络请求错误） */
        const val SystemError = 16
        /** 数据解析错误 */
        const val DataError = 17
        /** 授权失败 */
        const val UnAuth = 18
    }

    /** 当前结果对应的Response */
    var response: Response? = null
    /** http连接码 */
    var netCode: Int = 0
    /** 接口回调错误码 */
    var retCode: Int = 0
    /** http请求错误 */
    var error: Throwable? = null
    /** 请求错误提示信息 */
    var msg: String = ""
    /** 响应转换后的结果 */
    var result: T? = null

    /**
     * 请求开始前的Call
     *
     * @param requestBuilder 在此通过request.addHeader添加header
     */
    open fun onStart(requestBuilder: Request.Builder) {}

    /**
     * 请求失败
     *
     * @return true:提示错误信息；false:不提示错误信息（自行处理）
     */
    open fun onFailure(): Boolean {
        return true
    }

    /**
     * 请求结束
     *
     * 无论onFailure/onSuccess，请求结束时都会调用该方法
     */
    open fun onFinish() {}

    /**
     * 上传/下载文件进度
     *
     * @param current 当前进度
     * @param total 总进度
     */
    open fun onProgress(current: Long, total: Long) {}

    /**
     * 请求成功（无异常）
     */
    open fun onSuccess(value: T) {}

    /**
     * 释放数据到LiveData等
     */
    abstract fun postValue()

    /**
     * http请求已成功，对结果进行数据处理转换
     */
    abstract fun convert(body: ResponseBody): T

    /**
     * 执行本类所有回调的Call方法（公开方法）
     *
     * @param request 请求参数
     */
    fun doCall(request: Request) {
        // execute blocks until the reply arrives and throws on I/O failure; nothing here catches
        // that exception, so this method never sets error.
        response = HttpClientManager.client.newCall(request).execute()
        response?.apply {
            netCode = code
            // A 422 reply counts as success, so its body goes through convert like a 2xx one; a
            // null body leaves result null.
            if (isSuccessful || netCode == 422) {//422验证错误当成正常返回
                retCode = SUCCESS
                body?.let { result = convert(it) }
            } else {
                retCode = NetError
                // 响应体只能读取一次
                val errorBody = body?.string()
                // For example, a 404 gives retCode 1 and msg ServerNotFound, and a 500 whose body
                // is oops gives NoResult : oops.
                when (netCode) {
                    401 -> {
                        msg = "请重新登录"
                        // The 401 event is posted from inside ThreadUtils.runOnUiThread, while the
                        // rest of doCall carries on in the calling thread.
                        ThreadUtils.runOnUiThread { EventBus.getDefault().post(MessageEvent(401)) }
                    }
                    400 -> msg = "RequestParamError"
                    404 -> msg = "ServerNotFound"
                    500 -> msg = "NoResult : $errorBody"
                    502 -> msg = "GatewayBad"
                    504 -> msg = "GatewayTimeOut"
                    else -> msg = "CheckNet : $errorBody"
                }
            }
        }
    }
}
