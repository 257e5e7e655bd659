package com.torlenor.kit.common.cachewebviewlib

import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.cachewebviewlib.utils.MD5Utils
import com.torlenor.kit.common.network.HttpClientManager
import java.io.File
import java.io.FileInputStream
import okhttp3.Request

/**
 * Disk cache for a web page's static files (scripts, styles, images, fonts): the first GET of
 * such a file is fetched with the app's OkHttp client and kept under cacheDir/webcache; later
 * requests are answered from the file. Any other request, or a failed fetch, gives null so the
 * WebView loads it itself.
 */
class WebViewCacheInterceptorInst private constructor() {

    companion object {
        private val inst by lazy { WebViewCacheInterceptorInst() }

        @JvmStatic
        fun getInstance(): WebViewCacheInterceptorInst = inst

        private val CACHED_EXTENSIONS = setOf("js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "woff", "woff2", "ttf", "otf")
    }

    private val dir: File by lazy {
        File(BaseApplication.instance.cacheDir, NewsWeb.WEB_CACHE).apply { mkdirs() }
    }

    fun interceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        if (request == null || request.method != "GET") return null
        return interceptRequest(request.url.toString())
    }

    fun interceptRequest(url: String?): WebResourceResponse? {
        if (url == null) return null
        val ext = MimeTypeMap.getFileExtensionFromUrl(url).lowercase()
        if (ext !in CACHED_EXTENSIONS) return null
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: return null
        val file = File(dir, MD5Utils.getMD5(url))
        if (!file.exists()) {
            try {
                HttpClientManager.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return null
                    val tmp = File.createTempFile(file.name, ".tmp", dir)
                    try {
                        tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                        tmp.renameTo(file)
                    } finally {
                        tmp.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return WebResourceResponse(mime, "UTF-8", FileInputStream(file))
    }

    fun loadUrl(webView: WebView, url: String, headers: Map<String, String>) {
        webView.loadUrl(url, headers)
    }
}
