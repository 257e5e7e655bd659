/*
 * Hosts a web page in an activity through a WebViewController and passes its events back to hooks
 * that subclasses can override. initWebView builds an anonymous controller: its init reads
 * canRefresh and lazyImage, setShareNode keeps share data for the share popup, and JS calls,
 * page-finish and actions go to the activity's open methods. The url field is loaded at the end of
 * initWebView. onDestroy tears down the WebView, and a message event of type 4 reloads the url.
 */
package com.torlenor.news.base.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.torlenor.home.common.util.obj
import com.torlenor.home.common.util.string
import com.torlenor.home.common.util.toMap
import com.torlenor.kit.base.view.CsName
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.base.webview.WebViewController
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.fireViewClick

abstract class BaseWebAc<B : ViewBinding, VM : BaseViewModel> : BaseAc<B, VM>() {

    /**
     * Set only by initWebView; back presses and reload events use it without a check, so
     * initWebView must run first.
     */
    protected lateinit var webViewController: WebViewController
    protected var url = ""
    protected var canRefresh = false
    protected var lazyImage = false
    var shareData = ShareModel()
        protected set

    protected val handler: Handler by lazy { Handler(mainLooper) }

    override fun onBackPressed() {
        // Back steps through web history first, and the activity closes only when goBack returns
        // false.
        if (!webViewController.goBack()) super.onBackPressed()
    }

    protected open fun initWebView(bundle: Bundle?) {
        webViewController = object : WebViewController(this, 0) {
            override fun init() {
                super.init()
                disableRefresh = !canRefresh
                enableLazyImage = lazyImage
            }

            override fun setShareNode(shareNode: ShareModel) {
                shareData = shareNode
                // The provider ignores its arguments and returns the current shareData, so a later
                // setShareNode call changes what the popup shares.
                popShare.setOnShareData(object : PopShare.OnShareData {
                    override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                        return shareData
                    }
                })
            }

            override fun onJSCall(type: String, data: JsonObject): Int {
                // The activity hook runs first, and a positive code ends handling. Otherwise the
                // controller's own handling runs, and a negative result from it calls updateApp.
                val lastCode = this@BaseWebAc.onJSCall(type, data)
                if (lastCode > 0) return lastCode
                if (super.onJSCall(type, data) < 0) activityHelper?.updateApp()
                return 0
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The subclass hook runs before the controller's own page-finish handling.
                onWebPageFinished(view, url)
                super.onPageFinished(view, url)
            }

            override fun doAction(view: WebView, url: String): Int {
                return this@BaseWebAc.doWebAction(view, url)
            }
        }
        if (!TextUtils.isEmpty(url)) webViewController.loadUrl(url)
    }

    protected open fun doWebAction(view: WebView, url: String): Int {
        return -1
    }

    protected open fun onWebPageFinished(view: WebView, url: String) {}

    protected open fun onJSCall(type: String, data: JsonObject): Int {
        // Returns 1 for "track", "router" and "route", even when routePath is empty, so the
        // controller skips them. Any other type returns 0 and falls through to the controller.
        when (type) {
            "track" -> {
                val from: String = data.get("from").string
                val clickAction: Map<String, Any?>? = data.get("clickaction").obj.toMap()
                fireViewClick(this, from, clickAction)
            }
            "router", "route" -> {
                val routePath = data.get("routePath").string
                if (routePath.isNotEmpty()) runOnUiThread {
                    try {
                        val uri = Uri.parse(routePath)
                        val wyAcs = uri.getQueryParameter("wyacs")
                        // CsName.csName changes only when the route carries a non-empty wyacs
                        // query parameter.
                        if (wyAcs.isNullOrEmpty()) else CsName.csName = wyAcs
                        ARouter.getInstance().build(uri).navigation(ac)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                return 0
            }
        }
        return 1
    }

    override fun onDestroy() {
        try {
            // Exceptions are swallowed, for example when initWebView never ran, so super.onDestroy
            // still runs.
            val webView = webViewController.webView
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.apply {
                stopLoading()
                settings.javaScriptEnabled = false
                clearHistory()
                removeAllViews()
                destroy()
            }
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Type 4 reloads the stored url on the UI thread.
        if (event.type == 4) {
            runOnUiThread { webViewController.loadUrl(url) }
        }
    }

}
