/*
 * Streams a whole file as an application/octet-stream OkHttp request body and reports upload
 * progress to a callback as bytes are written to the sink.
 */
package com.torlenor.kit.common.network.request

import com.torlenor.kit.common.network.callback.BaseCallback
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

class UploadRequestBody(val file: File, val callback: BaseCallback<*>) : RequestBody() {

    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaTypeOrNull()
    }
    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            file.source().use { source ->
            var readLength = 0L
            val buffer = Buffer()
            var len: Long
            // Moves at most 1024 bytes per pass through the okio buffer, so onProgress fires once
            // per chunk with the file length and the running total.
            while (source.read(buffer,  1024).also { len = it } != -1L) {
                sink.write(buffer, len)
                //更新进度
                readLength += len
                callback.onProgress(contentLength(), readLength)
            }
            }
        } catch (e: Exception) {
            // The error is logged and rethrown, so the request still fails.
            e.printStackTrace()
            throw e
        }
    }

}
