/*
 * Turns the settings collected by HttpBuilder into OkHttp request builders. buildRequest makes a
 * GET with an encoded query string, or a POST, PUT or DELETE with a form or JSON body. The two
 * upload methods make multipart POSTs that carry the parameters as text parts plus one file part
 * with progress reporting. The parameter and header maps are the builder's own map objects rather
 * than copies, so changing the builder after build also changes this object.
 */
package com.torlenor.kit.common.network.request

import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.interceptor.LoggingInterceptor
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HttpInfo(builder: HttpBuilder) {
    /**
     * Both encodings are fixed at UTF-8.
     */
    val responseEncoding: String
        get() {
            return "UTF-8"
        }

    val requestEncoding: String
        get() {
            return "UTF-8"
        }

    var url: String = builder.url
    val params: Map<String, String> = builder.params
    val paramJson: String = builder.paramJson
    val heads: Map<String, String> = builder.heads
    val requestType: Int = builder.requestType

    // Request types: 1 = POST, 2 = GET, 3 = PUT, 4 = DELETE
    @Throws(UnsupportedEncodingException::class)
    fun buildRequest(): okhttp3.Request.Builder {
        val requestBuilder = okhttp3.Request.Builder()
        // GET puts the parameters in the URL via buildUrl; paramJson is ignored.
        if (requestType == 2) {
            requestBuilder.url(buildUrl(url, params))
        } else if (requestType == 1
            || requestType == 3
            || requestType == 4
        ) {
            var body: RequestBody
            // An empty paramJson selects a form-encoded body built from params; otherwise params
            // are ignored and the JSON string is sent with a UTF-8 JSON media type.
            if (paramJson == "") {
                val logic = FormBody.Builder()
                for ((key, value) in params) {
                    logic.add(key, value)
                }
                body = logic.build()
            } else {
                val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
                if (LoggingInterceptor.isDebug) {
                }
                body = paramJson.toRequestBody(mediaType)
            }

            requestBuilder.url(url)
            // The same body goes to post, put or delete according to the type.
            when (requestType) {
                1 -> requestBuilder.post(body)
                3 -> requestBuilder.put(body)
                4 -> requestBuilder.delete(body)
            }

        }
        return requestBuilder
    }

    /**
     * Builds a multipart form with one text part per parameter, then the byte array as a file part
     * whose body reports progress every 1024 bytes. Headers are copied onto the request before the
     * URL and POST body are set.
     */
    fun buildUploadRequestV2(
        fileKey: String,
        fileName: String,
        fileStream: ByteArray,
        callback: BaseCallback<*>
    ): okhttp3.Request.Builder {
        val requestBuilder = okhttp3.Request.Builder()
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for ((key, value) in params) {
            builder.addFormDataPart(key, value)
        }

        builder.addFormDataPart(
            fileKey,
            fileName,
            fileStream.toProgressRequestBody(MultipartBody.FORM, callback = callback)
        )

        if (!heads.isEmpty()) {
            for ((key, value) in heads) {
                requestBuilder.addHeader(key, value)
            }
        }
        return requestBuilder.url(url).post(builder.build())

    }


    /**
     * Same layout as buildUploadRequestV2, except the file part is an UploadRequestBody built from
     * the File and callback, named with the file's own name.
     */
    fun buildUploadRequest(
        fileKey: String,
        file: File,
        callback: BaseCallback<*>,
    ): okhttp3.Request.Builder {
        val requestBuilder = okhttp3.Request.Builder()
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for ((key, value) in params) {
            builder.addFormDataPart(key, value)
        }

        builder.addFormDataPart(fileKey, file.name, UploadRequestBody(file, callback))

        if (!heads.isEmpty()) {
            for ((key, value) in heads) {
                requestBuilder.addHeader(key, value)
            }
        }
        return requestBuilder.url(url).post(builder.build())

    }

    @Throws(UnsupportedEncodingException::class)
    fun buildUrl(url: String, params: Map<String, *>): String {
        val result = StringBuilder(url)
        if (result.contains("?")) {
            result.append('&');
        } else {
            result.append('?');
        }
        for ((key, value) in params) {
            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append('=')
            result.append(URLEncoder.encode(value.toString(), "UTF-8"))
            result.append('&')
        }
        return result.toString()
    }

}
