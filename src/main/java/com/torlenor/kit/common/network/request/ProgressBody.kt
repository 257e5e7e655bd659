/*
 * Wraps another RequestBody so that the bytes written through it are counted, and forwards each
 * count to a BaseCallback on the main thread. writeTo routes the wrapped body's output through a
 * ForwardingSink, which adds each write's byteCount to bytesWritten and posts a message. The
 * main-looper Handler then calls onProgress with the cached total length and the current count.
 * One message with zero progress is posted when the object is created.
 */
package com.torlenor.kit.common.network.request

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.torlenor.kit.common.network.callback.BaseCallback
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressBody(
    val requestBody: RequestBody,
    val callback: BaseCallback<*>,
) : RequestBody() {
    /**
     * Created lazily on first use and also stored in strongHandler, so the weak reference is not
     * cleared while this body is alive. The handler reads contentLength and bytesWritten when the
     * message is handled, not when it was posted, so several queued messages may report the same
     * later count.
     */
    internal val weakHandler: WeakReference<Handler> by lazy {
        return@lazy WeakReference(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    WHAT -> {
                        callback.onProgress(contentLength, bytesWritten)
                        "当前上传分片的进度---contentLength = $contentLength, bytesWritten = $bytesWritten"
                    }
                    else -> {
                    }
                }
            }
        }.also { strongHandler = it })
    }

    private var strongHandler: Handler? = null

    internal var contentLength: Long = 0

    internal var bytesWritten: Long = 0

    /**
     * If the wrapped body's length throws, the error is printed and contentLength stays 0.
     */
    init {
        try {
            this.contentLength = requestBody.contentLength()
            this.bytesWritten = 0
            weakHandler.get()?.obtainMessage(ProgressBody.WHAT)?.sendToTarget()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 该方法定义RequestBody对象的内容（MediaType）
     */
    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    /**
     * 该方法定义文件上传内容的长度
     */
    @Throws(IOException::class)
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    /**
     * 该方法定义实际输出的数据流
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Data flows from the wrapped body to the buffer, then to the counting sink, then to
        // OkHttp's sink. Counts therefore follow what the buffer pushes down, not each write the
        // wrapped body makes.
        val bufferedSink = sink.forwardingSink().buffer()
        requestBody.writeTo(bufferedSink)
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush()
    }

    /**
     * 处理回调的ForwardingSink
     */
    private fun Sink.forwardingSink(): Sink {
        return object : ForwardingSink(this) {
            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                weakHandler.get()?.obtainMessage(ProgressBody.WHAT)?.sendToTarget()
            }
        }
    }


    companion object {
        const val WHAT = 1
    }
}
