/*
 * Pools pre-built full-size WebViews made from the application context. prepare adds one at the
 * calling thread's next idle moment, obtain hands out the first and destroys the rest before
 * scheduling a refill, and destroy releases whatever remains pooled.
 */
package com.torlenor.kit.common.cachewebviewlib

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList

object WebViewManager {

    private val webViewCache = CopyOnWriteArrayList<WebView>()

    private fun create(context: Context) = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**预创建Webview对象到缓存中*/
    fun prepare(context: Context) {
        if (webViewCache.isEmpty()) {
            Looper.myQueue()
                .addIdleHandler {
                    webViewCache.add(create(context.applicationContext))
                    // Returning false removes this idle handler after one run, so each handler
                    // adds only one view.
                    false
                }
        }
    }

    /**获取 Webview 对象*/
    fun obtain(context: Context): WebView {
        if (webViewCache.isEmpty()) {
            // An empty pool is filled synchronously so the removal below always has a view to
            // take.
            webViewCache.add(create(context.applicationContext))
        }
        val webView = webViewCache.removeAt(0)
        webViewCache.forEach { it.destroy() }
        webViewCache.clear()
        prepare(context.applicationContext)
        return webView
    }

    /**销毁*/
    fun destroy() {
        try {
            for (item in webViewCache) {
                item.removeAllViews()
                item.destroy()
                webViewCache.remove(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
