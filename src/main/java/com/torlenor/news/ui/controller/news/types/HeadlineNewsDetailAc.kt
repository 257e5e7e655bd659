/*
 * Shows a headline article by id in a web view, loading the INFO_API headline page and fetching
 * the detail model through the view model to fill the share URL and log a view record. A custom
 * WebViewController sends page-finished events, JS bridge calls, action URLs and HTTP errors back
 * into the activity. When the page finishes, the share title, thumbnail and description are read
 * from the page's meta tags, unless the page has already posted share info through the JS bridge.
 * Fullscreen video moves the web view's custom view into videoFullView, then restores orientation,
 * window flags and scroll position when it is hidden.
 */
package com.torlenor.news.ui.controller.news.types

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toInVisible
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.base.webview.WebViewController
import com.torlenor.news.databinding.PageHeadlineNewsDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.addPlatFormUrl
import com.torlenor.news.util.WebViewUtils
import com.torlenor.news.util.log.Logging
import com.torlenor.news.viewmodel.NormalNewsDetailViewModel

@Route(path = "/news/newsHeadline")
class HeadlineNewsDetailAc : BaseWebAc<PageHeadlineNewsDetailBinding,NormalNewsDetailViewModel>() {

    /**
     * Route parameter "id"; initViews also reads it straight from the intent extra, defaulting to
     * 0, so it is set even if injection has not run.
     */
    @JvmField
    @Autowired(name = "id")
    var id = 0

    /**
     * Set once the page sends a "shareInfo" JS call; while true, onWebPageFinished leaves the
     * share title, image and description alone.
     */
    private var isPostShare = false

    /**
     * Latest web view scroll offset, kept current by the scroll listener.
     */
    private var mScrollY = 0
    /**
     * Snapshot of mScrollY taken when fullscreen video opens, used to scroll the page back after
     * it closes.
     */
    private var rellScrollY = 0

    /**
     * Custom view currently shown fullscreen; non-null means fullscreen video is active, and the
     * show, hide and back handlers branch on it.
     */
    private var xCustomView: View? = null
    private var xCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Share supplier that ignores the requested type and model and returns the activity's current
     * shareData.
     */
    private val onShareData = object : PopShare.OnShareData {
        override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
            return shareData
        }
    }

    override fun getPageTitle() = "头条详情页"

    private fun recordData(image: NewsImage) {
        Logging.record(
            ac,
            "v",
            image.title,
            ci = "$id",
            ck = "info-article-item",
            o = mapOf("cate" to image.categoryShortTitle),
        )
    }

    /**
     * Order matters: url must be set before initWebView, which loads it only when non-empty, and
     * webViewController exists only after initWebView, so doAdAction and initFullScreen must come
     * after it.
     */
    override fun initViews(bundle: Bundle?) {
        id = intent.getIntExtra("id", 0)
        url = API.INFO_API + "/app-n/headlines/$id"
        hasShare = true
        initWebView(bundle)
        webViewController.doAdAction = true
        viewModel.getNewsDetail("$id")
        // Each detail emission overwrites the share URL with the model's shareUrl plus platform
        // parameters and logs a view; the model is cast to NewsImage.
        viewModel.newsDetailData.observe(this) {
            shareData.url = (it.model as NewsImage).shareUrl.addPlatFormUrl()
            recordData(it.model as NewsImage)
        }
        initFullScreen()
        bind.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            this.mScrollY = scrollY
        }
        // The not-found view's reload button closes the page rather than reloading it.
        bind.notFoundView.findViewById<View>(R.id.buttonNotFoundReload).setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initFullScreen() {
        val bind = bind

        // A second show request while a view is already fullscreen is refused by hiding the new
        // view at once, so at most one custom view is attached.
        webViewController.onShowCustomViewListener = setOnShowCustomViewListener@{ view, callback ->
            if (xCustomView != null) {
                callback?.onCustomViewHidden()
                return@setOnShowCustomViewListener
            }
            rellScrollY = mScrollY
            // Any sensor orientation is allowed while video is fullscreen; the hide handler locks
            // back to portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            webViewController.webView.toInVisible()
            bind.videoFullView.addView(view)
            xCustomView = view
            xCustomViewCallback = callback
            bind.videoFullView.toVisible()
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        webViewController.onHideCustomViewListener = setOnHideCustomViewListener@{
            if (xCustomView == null) {
                return@setOnHideCustomViewListener
            }
            // These steps undo the show handler: detach the view, tell the WebView it was hidden,
            // show the page again and clear the fullscreen flags.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            xCustomView?.run { toGone() }
            bind.videoFullView.removeView(xCustomView)
            xCustomView = null
            bind.videoFullView.toGone()
            try {
                xCustomViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            webViewController.webView.toVisible()
            // The scroll restore is posted so it runs after the web view is visible again; pending
            // handler posts are dropped first so only the latest restore runs. A snapshot of 0
            // skips the restore.
            if (rellScrollY > 0) {
                handler.removeCallbacksAndMessages(null)
                handler.post {
                    webViewController.webView.scrollTo(0, rellScrollY)
                }
            }
            val attrs = window.attributes
            // Clears only FLAG_FULLSCREEN and keeps the other window flags.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        val webChromeClient = webViewController.webChromeClient
        // Back closes fullscreen video first, then steps back in web history if goBack reports it
        // did, and only otherwise leaves the activity.
        when {
            xCustomView != null -> {
                webChromeClient?.run {
                    onHideCustomView()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                return
            }

            else -> {
                if (webViewController.goBack()) return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        try {
            // Cancels any pending scroll restore and detaches the fullscreen view before the
            // activity is destroyed; failures here are ignored.
            handler.removeCallbacksAndMessages(null)
            bind.videoFullView.removeAllViews()
        } catch (_: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Records that the page supplied its own share data, then defers to the base handler, whose
     * return value decides whether the controller's own handling runs.
     */
    override fun onJSCall(type: String, data: JsonObject): Int {
        if ("shareInfo" == type) {
            isPostShare = true
        }
        return super.onJSCall(type, data)
    }

    override fun onWebPageFinished(view: WebView, url: String) {
        super.onWebPageFinished(view, url)
        // The title falls back to empty when it is null or when the WebView reports the URL itself
        // as the title.
        var title: String? = view.title
        if (title == null) {
            title = ""
        }
        if (url == title) {
            title = ""
        }

        if (!isPostShare) {
            // The default thumbnail is a res-scheme URI built from the link drawable's resource
            // id; it is set again if the og:image lookup returns empty.
            shareData.img = Uri.Builder().scheme("res")
                .path(R.drawable.link.toString())
                .build().toString()
            shareData.title = title
            // Both scripts scan meta tags by name and return the content or an empty string;
            // results arrive asynchronously as JSON-quoted strings, so quotes are stripped before
            // use.
            view.evaluateJavascript("javascript:function getThumb(){var metas = document.getElementsByTagName('meta');for(var i=0;i<metas.length;i++){if(metas[i].getAttribute('name')=='og:image'){return metas[i].getAttribute('content');}}return '';};getThumb();") { s ->
                var str = Strings.removeQuatoString(s ?: "")
                if (TextUtils.isEmpty(str)) {
                    shareData.img = Uri.Builder().scheme("res")
                        .path(R.drawable.link.toString())
                        .build().toString()
                } else {
                    shareData.img = str
                }
            }
            view.evaluateJavascript("javascript:function getDesc(){var metas = document.getElementsByTagName('meta');for(var i=0;i<metas.length;i++){if(metas[i].getAttribute('name')=='description'){return metas[i].getAttribute('content');}}return '';};getDesc();") { s ->
                val str = Strings.removeQuatoString(s ?: "")
                shareData.content = str
            }
        }

        // share mode 3 for the extra platform buttons
        popShare.run {
            addButton(
                3,
                xHSButton,
            )
            addButton(
                3,
                telegram,
            )
            addButton(
                3,
                whatsApp,
            )
        }
        // Reinstalls the supplier that returns the current shareData; setShareNode replaces it
        // with an equivalent one.
        popShare.setOnShareData(onShareData)
    }

    override fun initWebView(bundle: Bundle?) {
        webViewController = object : WebViewController(this, 1000L) {

            override fun init() {
                super.init()
                // canRefresh and lazyImage come from the activity and are applied after the base
                // init.
                disableRefresh = !canRefresh
                enableLazyImage = lazyImage
            }

            override fun setShareNode(shareNode: ShareModel) {
                // Share data pushed by the page replaces shareData as a whole.
                shareData = shareNode
                popShare.setOnShareData(object : PopShare.OnShareData {
                    override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                        return shareData
                    }
                })
            }

            override fun onJSCall(type: String, data: JsonObject): Int {
                // The activity's handler gets the first chance, and a positive result is returned
                // as handled; otherwise the base controller handles the call, a negative result
                // calls updateApp on activityHelper, and 0 is returned.
                val ret = this@HeadlineNewsDetailAc.onJSCall(type, data)
                if (ret > 0) {
                    return ret
                }
                val custom = super.onJSCall(type, data)
                if (custom < 0) {
                    activityHelper?.updateApp()
                }
                return 0
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The activity's share extraction runs before the controller's base page-finished
                // handling.
                this@HeadlineNewsDetailAc.onWebPageFinished(view, url)
                super.onPageFinished(view, url)
            }

            override fun doAction(view: WebView, url: String): Int {
                // URL actions are delegated to WebViewUtils with this activity and the web view.
                return WebViewUtils.doAction(this@HeadlineNewsDetailAc, url,view)
            }

            override fun onReceivedWebHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only a 404 status shows the not-found view; other statuses are only printed.
                errorResponse!!.statusCode.let {
                    println("onReceivedHttpError code = $it")
                    if (404 == it) {
                        bind.notFoundView.visible()
                    }
                }
            }
        }
        if (!url.isNullOrEmpty()) {
            webViewController.loadUrl(url)
        }
    }
}
