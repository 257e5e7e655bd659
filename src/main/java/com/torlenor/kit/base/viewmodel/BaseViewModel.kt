/*
 * Base ViewModel that runs HTTP requests and uploads on the IO dispatcher inside viewModelScope
 * and then hands results back on the main thread. Each public entry point launches a coroutine
 * that awaits a matching connect function. That function builds the request, calls the callback's
 * onStart, doCall, onSuccess or onFailure, and finally finish, which closes the response and calls
 * onFinish. When the scope is still active, the callback's postValue then runs on Main. Errors
 * reach the UI through the defUI events, and download wraps the whole flow in a SingleResData.
 */
package com.torlenor.kit.base.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlenor.kit.base.event.SingleLiveEvent
import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.callback.FileCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.network.request.HttpInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.internal.closeQuietly

/**
 * 默认的ViewModel
 */
abstract class BaseViewModel : ViewModel() {
    companion object {
        /**
         * Lazily fixed to false, so toastError never builds or posts the debug text unless this
         * value is changed.
         */
        private val debugFlag by lazy { false }//true 表示开启调试模式

        fun isDebug() = debugFlag
    }

    /**
     * Created once per ViewModel on first access; UIChange is an inner class, so its events belong
     * to this instance.
     */
    val defUI: UIChange by lazy { UIChange() }

    /**
     * Event channels that observers subscribe to; within this class only toast and debugToast are
     * posted, both from toastError.
     */
    inner class UIChange {
        val showWaiting by lazy { SingleLiveEvent<String>() }
        val dismissWaiting by lazy { SingleLiveEvent<Void?>() }
        val toast by lazy { SingleLiveEvent<String>() }
        val openAc by lazy { SingleLiveEvent<Intent>() }
        val debugToast by lazy { SingleLiveEvent<String>() }
    }

    /**
     * 在主线程中执行一个协程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
            viewModelScope.launch(Dispatchers.Main, block = block)

    /**
     * 在io线程中执行一个协程。
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) =
            viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * Flow
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        // 运行传递过来的方法体
        val i = block()
        // emit 为标准写法
        emit(i)
    }

    /**
     * The launch uses viewModelScope's default main dispatcher, while connect switches to IO
     * itself. Defaults show the error message if a toast is enabled, but the toast is off unless
     * the caller passes showToast = true.
     */
    protected fun <T> request(httpInfo: HttpInfo, callback: BaseCallback<T>, isShowDialog: Boolean = true, showToast: Boolean = false): Job {
        return viewModelScope.launch {
            val res = async {
                connect(httpInfo, callback, isShowDialog, showToast)
            }.await()
            // If the ViewModel was cleared while the request ran, postValue is skipped, so no
            // result reaches observers.
            if (isActive) {
                launchUI { res.postValue() }
            }
        }
    }

    /**
     * If already cancelled on entry, the callback is returned untouched, with no onStart and no
     * finish. Otherwise onStart gets the builder before build(), so it can still change the
     * request.
     */
    suspend fun <T> connect(info: HttpInfo, callback: BaseCallback<T>, isShowDialog: Boolean = true, showToast: Boolean = false): BaseCallback<T> {
        return withContext(Dispatchers.IO) {
            if (isActive) {
                try {
                    val builder = info.buildRequest()
                    callback.onStart(builder)
                    callback.doCall(builder.build())
                    // Cancellation after the call skips both onSuccess and onFailure, but the
                    // finally block still runs finish.
                    if (!isActive) return@withContext callback
                    if (callback.retCode == BaseCallback.SUCCESS) {
                        // A SUCCESS code requires a non-null result here.
                        callback.onSuccess(callback.result!!)
                    }
                    // onFailure is called only for a non-SUCCESS code, and its Boolean return
                    // gates the toast together with showToast; for example, retCode ≠ SUCCESS,
                    // onFailure() = true and showToast = false gives no toast.
                    if (callback.retCode != BaseCallback.SUCCESS && callback.onFailure() && showToast) {
                        toastError(isShowDialog, callback)
                    }
                } catch (e: Throwable) {
                    // Any throwable from building, onStart, doCall or onSuccess is recorded as
                    // SystemError with a fixed message and the original error kept for the debug
                    // text.
                    callback.retCode = BaseCallback.SystemError
                    callback.msg = "系统异常"
                    callback.error = e
                    if (callback.onFailure() && showToast) {
                        toastError(isShowDialog, callback)
                    }
                } finally {
                    // Runs on every path after the try starts, including the early return on
                    // cancellation.
                    finish(callback)
                }
                // Returned so the launching coroutine can call postValue on the main thread.
                callback
            } else {
                callback
            }
        }
    }

    /**
     * 关闭响应并通知回调结束
     */
    private fun finish(callback: BaseCallback<*>): BaseCallback<*> {
        // The response is null when no response was stored; closeQuietly ignores errors while
        // closing.
        callback.response?.run { closeQuietly() }
        callback.onFinish()
        return callback
    }

    /**
     * isShowDialog decides whether the user-facing toast of msg is posted, independent of the
     * debug text.
     */
    private fun toastError(isShowDialog: Boolean, callback: BaseCallback<*>) {

        if (isDebug()) {
            val content = StringBuilder()
            // Debug text lists the request URL, retCode, netCode, msg, then result and the error
            // stack trace when present, one item per line.
            content.append(callback.response?.request?.url)
                .append('\n')
                .append("retCode=")
                .append(callback.retCode)
                .append('\n')
                .append("netCode=")
                .append(callback.netCode)
                .append('\n')
                .append("msg=").append(callback.msg)
                .append('\n')
            callback.result?.let {
                content.append("result=")
                    .append(it.toString())
                    .append('\n')
            }
            callback.error?.let {

                content
                    .append("error=")
                    .append(it.stackTraceToString())
                    .append('\n')
            }
            // Posted through launchUI, because toastError is called from the IO dispatcher.
            launchUI { defUI.debugToast.postValue(content.toString()) }
        }
        if (isShowDialog) {
            launchUI {
                defUI.toast.postValue(callback.msg)
            }
        }
    }

    /**
     * 下载
     */
    fun download(url: String): SingleResData<File> {
        // Returned empty straight away; its value is set later on the main thread when the
        // FileCallback posts its file.
        val data = SingleResData<File>()
        val httpInfo = HttpBuilder(url).build()
        // Uses request's defaults, so a failed download shows no error toast.
        request(httpInfo, object : FileCallback() {
            public override fun postValue() {
                data.value = this.data
            }
        })
        return data
    }

    /**
     * 上传
     * @param url        url
     * @param params     参数
     * @param fileKey    上传file的 refer 值
     * @param file       上传file
     * @param callback   回调
     */
    fun <T> upload(url: String, params: Map<String, String>, fileKey: String, file: File, callback: BaseCallback<T>): Job {
        // Only the text params go into the builder here; the file is attached later by
        // buildUploadRequest.
        val builder = HttpBuilder(url).addParams(params)
        return requestUpload(fileKey, file, builder.build(), callback)
    }

    /**
     * Same launch-await-post pattern as request, but without toast options.
     */
    fun <T> requestUpload(fileKey: String, file: File, httpInfo: HttpInfo, callback: BaseCallback<T>): Job {
        return viewModelScope.launch {
            val res = async {
                connectUpload(fileKey, file, httpInfo, callback)
            }.await()
            if (isActive) {
                launchUI { res.postValue() }
            }
        }
    }

    /**
     * Unlike connect, it never toasts: the return value of onFailure is ignored and failures reach
     * the UI only through the callback.
     */
    private suspend fun <T> connectUpload(fileKey: String, file: File, info: HttpInfo, callback: BaseCallback<T>): BaseCallback<T> {
        return withContext(Dispatchers.IO) {
            if (isActive) {
                try {
                    // The callback is passed into the builder as well as used for the call itself.
                    val builder = info.buildUploadRequest(fileKey, file, callback)
                    callback.onStart(builder)
                    callback.doCall(builder.build())
                    if (!isActive) return@withContext callback
                    if (callback.retCode == BaseCallback.SUCCESS) {
                        callback.onSuccess(callback.result!!)
                    }
                    // Runs even after onSuccess if onSuccess changed retCode away from SUCCESS.
                    if (callback.retCode != BaseCallback.SUCCESS) {
                        callback.onFailure()
                    }
                } catch (e: Throwable) {
                    callback.retCode = BaseCallback.SystemError
                    callback.msg = "系统异常"
                    callback.error = e
                    callback.onFailure()
                } finally {
                    finish(callback)
                }
                callback
            } else {
                callback
            }
        }
    }


    /**
     * 上传
     * @param url        url
     * @param params     参数
     * @param fileKey    上传file的 refer 值
     * @param fileName       文件名称
     * @param fileStream       文件流
     * @param callback   回调
     */
    fun <T> uploadV2(url: String, params: Map<String, String>, fileKey: String, fileName: String, fileStream: ByteArray, callback: BaseCallback<T>): Job {
        // Variant of upload that sends an in-memory byte array under the given fileName instead of
        // a File.
        val builder = HttpBuilder(url).addParams(params)
        return requestUploadV2(fileKey, fileName, fileStream, builder.build(), callback)
    }

    /**
     * Same flow as requestUpload, with the bytes and name passed through to connectUploadV2.
     */
    fun <T> requestUploadV2(fileKey: String, fileName: String, fileStream: ByteArray, httpInfo: HttpInfo, callback: BaseCallback<T>): Job {
        return viewModelScope.launch {
            val res = async {
                connectUploadV2(fileKey, fileName, fileStream, httpInfo, callback)
            }.await()
            if (isActive) {
                launchUI { res.postValue() }
            }
        }
    }

    /**
     * Mirrors connectUpload step for step; only the request builder call differs.
     */
    private suspend fun <T> connectUploadV2(fileKey: String, fileName: String, fileStream: ByteArray, info: HttpInfo, callback: BaseCallback<T>): BaseCallback<T> {
        return withContext(Dispatchers.IO) {
            if (isActive) {
                try {
                    val builder = info.buildUploadRequestV2(fileKey, fileName, fileStream, callback)
                    callback.onStart(builder)
                    callback.doCall(builder.build())
                    if (!isActive) return@withContext callback
                    if (callback.retCode == BaseCallback.SUCCESS) {
                        callback.onSuccess(callback.result!!)
                    }
                    if (callback.retCode != BaseCallback.SUCCESS) {
                        callback.onFailure()
                    }
                } catch (e: Throwable) {
                    callback.retCode = BaseCallback.SystemError
                    callback.msg = "系统异常"
                    callback.error = e
                    callback.onFailure()
                } finally {
                    finish(callback)
                }
                callback
            } else {
                callback
            }
        }
    }

}
