/*
 * Wraps a byte array as an OkHttp request body that writes its first byteCount bytes in 1024-byte
 * chunks and reports progress to a BaseCallback after each chunk.
 */
package com.torlenor.kit.common.network.request

import com.torlenor.kit.common.network.callback.BaseCallback
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

fun ByteArray.toProgressRequestBody(
    contentType: MediaType? = null,
    byteCount: Int = size,
    callback: BaseCallback<*>
): RequestBody {
    return object : RequestBody() {
        private var offset = 0
        override fun contentType() = contentType

        override fun contentLength() = byteCount.toLong()

        override fun writeTo(sink: BufferedSink) {
            // Reset at the start of each write so a repeated writeTo sends the array again from
            // the first byte.
            offset = 0
            while (offset < byteCount) {
                // The last, shorter chunk is written as is: with byteCount 2500 the writes are
                // 1024, 1024, 452, and progress reports 1024, 2048, 2500 against a total of 2500.
                if (offset + 1024 > byteCount) {
                    sink.write(this@toProgressRequestBody, offset, byteCount - offset)
                    offset = byteCount
                } else {
                    sink.write(this@toProgressRequestBody, offset, 1024)
                    offset += 1024
                }
                callback.onProgress(contentLength(), offset.toLong())
            }
        }
    }
}
