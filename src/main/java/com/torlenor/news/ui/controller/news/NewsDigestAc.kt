/*
 * Opens a web page passed in the launching intent's "url" extra inside a WebView managed by a
 * WebViewDelegate. initViews reads the URL, builds the delegate, rewrites the URL for the own
 * site, then focuses and loads. The delegate's onLoad reads content_url when it runs, not when the
 * delegate is built, so it sees the rewritten value. Back presses step through the page history
 * before closing the activity.
 */
package com.torlenor.news.ui.controller.news

import android.net.Uri
import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.WebViewDelegate
import com.torlenor.news.databinding.PageNewsWebviewBinding


class NewsDigestAc : BaseAc<PageNewsWebviewBinding, NoViewModel>() {
    companion object {
    }

    private lateinit var webViewDelegate: WebViewDelegate

    /**
     * Empty when the extra is missing; an empty URL skips the device-id rewrite and is still
     * handed to the delegate.
     */
    private var content_url: String = ""

    override fun initViews(bundle: Bundle?) {
        content_url = intent.getStringExtra("url") ?: ""
        webViewDelegate = object : WebViewDelegate(this@NewsDigestAc) {
            override fun onLoad() {
                loadUrl(content_url, null)
            }
        }

        // Links to the own site carry the device id as a query parameter, placed before any fragment
        if (content_url.isNotEmpty()) {
            if (isOwnSite(content_url)) {
                if (content_url.contains("#")) {
                    val fragmentIndex = content_url.indexOf("#")
                    val fragment = content_url.substring(fragmentIndex)
                    val base = content_url.substring(0, fragmentIndex)
                    content_url = if (base.contains("?")) {
                        "$base&deviceid=${CmnMyApp.setting.deviceID}$fragment"
                    } else {
                        "$base?deviceid=${CmnMyApp.setting.deviceID}$fragment"
                    }
                } else {
                    // With no fragment the parameter is appended, e.g. "…/p" becomes
                    // "…/p?deviceid=<id>".
                    content_url =
                        content_url + (if (content_url.contains("?")) "&deviceid=${CmnMyApp.setting.deviceID}" else "?deviceid=${CmnMyApp.setting.deviceID}")
                }
            }
        }

        webViewDelegate.requestFocus()
        webViewDelegate.load()
    }

    /**
     * Matches the host case-insensitively, either exactly or as a subdomain; the leading dot makes
     * "othernews.example" fail. A URL without a parseable host returns false.
     */
    private fun isOwnSite(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals("news.example", true) || host.endsWith(".news.example", true)
    }

    override fun onBackPressed() {
        // Falls back to the default back handling only when goBack reports that the page could not
        // go back.
        if (!webViewDelegate.goBack()) {
            super.onBackPressed()
        }
    }
}
