/*
 * Connects an activity's WebView to a pull-to-refresh layout, a loading overlay and a failure
 * view, and turns page, script and navigation events into open hooks for subclasses. The init
 * block configures the WebView, registers the two script bridges and installs the chrome and view
 * clients. It then calls the open init() before deciding whether pull-to-refresh is enabled. Every
 * load goes through loadUrl, which writes cookies and device headers first. Progress reaching 100
 * hides the overlay and ends the refresh, guarded by loadingFinished. Link taps are routed by
 * scheme, host and doAction before the WebView loads them in place.
 */
package com.torlenor.news.base.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import coil.load

import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.home.common.util.toMap
import com.torlenor.kit.common.cachewebviewlib.WebCache
import com.torlenor.kit.common.cachewebviewlib.WebViewCacheInterceptorInst
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.loge
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.WebViewUtils
import com.torlenor.news.util.Strings
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the passed views in protected fields so subclasses can reach them. A positive
 * mProgressShowTime delays showing the loading overlay by that many milliseconds; zero or less
 * shows it at once.
 */
open class WebViewController @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
constructor(
    protected var ac: AppCompatActivity,
    protected var refreshLayout: RefreshLayout,
    val webView: WebView,
    protected var loadingView: View,
    protected var failView: View,
    protected var ivLoading: ImageView,
    private var mProgressShowTime: Long = 0L
) : OnRefreshListener {

    /**
     * Read only once, at the end of the init block after init() has run, so it takes effect only
     * when set inside an init() override; changing it later leaves the refresh layout untouched.
     */
    protected var disableRefresh = false

    /**
     * Looks up the other views by id, so the activity's content view must already be set and
     * contain refreshLayout, loadingView, failView and ivLoading. A missing view makes the cast or
     * a non-null parameter fail.
     */
    constructor(activity: AppCompatActivity, webView: WebView, mProgressShowTime: Long = 0L) :
            this(
                activity,
                activity.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
                webView,
                activity.findViewById<View>(R.id.loadingView),
                activity.findViewById<View>(R.id.failView),
                activity.findViewById<ImageView>(R.id.ivLoading),
                mProgressShowTime
            )

    /**
     * Same lookup as the constructor above, but it also takes the WebView from the layout, so the
     * layout needs a webView id as well.
     */
    constructor(activity: AppCompatActivity, mProgressShowTime: Long = 0L) :
            this(
                activity,
                activity.findViewById<View>(R.id.refreshLayout) as RefreshLayout,
                activity.findViewById<WebView>(R.id.webView),
                activity.findViewById<View>(R.id.loadingView),
                activity.findViewById<View>(R.id.failView),
                activity.findViewById<ImageView>(R.id.ivLoading),
                mProgressShowTime
            )

    private var startLoadTime: Long = 0

    /**
     * Countdown that reveals the overlay after mProgressShowTime; kept so hiding the overlay or
     * destroying the activity can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Ensures the lifecycle observer that cancels the timer is added once per controller, however
     * many timers get started.
     */
    private var timerObserverAdded = false

    /**
     * Starts true. onPageStarted clears it, and the first progress report of 100 sets it again, so
     * the end-of-load work runs once per load even if 100 is reported repeatedly.
     */
    protected var loadingFinished = true
    /**
     * Path the camera is asked to write its photo to. It is replaced on every showFileChooser call
     * and kept public so the chooser result can be read from outside.
     */
    var mCameraFilePath: String? = ""
    /**
     * Kept in a field after being installed on the WebView, so other code can reach the same
     * client instance.
     */
    var webChromeClient: WebChromeClient? = null

    init {
        // The overlay is requested before the first load; with a delay set, it only appears if the
        // page is still loading when the timer ends.
        setLoadingVisual(true)

        failView.findViewById<View>(R.id.buttonReload).setOnClickListener {
            /** retry */
            failView.visibility = View.GONE
            setLoadingVisual(true)
            // Retries the current URL; when nothing was ever loaded, url is null and an empty
            // string is passed to loadUrl.
            val url = webView.url ?: ""
            loadUrl(url)
        }

        val webSettings = webView.settings

        // Enable JavaScript and configure settings.
        webSettings.userAgentString = CmnMyApp.inst.userAgent
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.allowFileAccess = true
        // Page script reaches this bridge as window.jsnative and the image bridge as
        // window.imagelistener; the script injected in onPageFinished calls the latter.
        val jsInterface = JSInterface()
        webView.addJavascriptInterface(jsInterface, "jsnative")
        webView.addJavascriptInterface(ImageJSInterface(ac), "imagelistener")
        jsInterface.setJsEventListener(object : JSEventListener {
            override fun onJSEvent(type: String, data: JsonObject): Int {
                // Moves onJSCall onto the main thread inside the activity's lifecycle scope, so a
                // call arriving after the activity is destroyed is dropped. The bridge always gets
                // 0 back, whatever onJSCall returns.
                ac.lifecycleScope.launch(Dispatchers.Main) {
                    onJSCall(type, data)
                }
                return 0
            }
        })

        webChromeClient = object : WebChromeClient() {
            // Finishing is detected here rather than in WebViewClient.onPageFinished. Example:
            // progress 40 returns early; the first 100 after onPageStarted hides the overlay, ends
            // the refresh and calls the onPageFinished hook; a later 100 returns at the
            // loadingFinished check.
            override fun onProgressChanged(view: WebView, progress: Int) {
                loge(progress.toString(), "onProgressChanged")
                if (progress < 100) {
                    return
                }
                if (loadingFinished) return
                loadingFinished = true
                setLoadingVisual(false)
                refreshLayout.finishRefresh()
                onPageFinished(view, webView.url ?: "")
            }

            // Default handling runs first, then the optional listener gets the same view and
            // callback.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                onShowCustomViewListener?.invoke(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                onHideCustomViewListener?.invoke()
            }

            // Returning true tells the WebView the chooser is handled here, so the result must
            // later be passed to mUploadCallback. The stored callback replaces any earlier one.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadCallback = filePathCallback
                showFileChooser()
                return true
            }
        }
        webView.webChromeClient = webChromeClient
        // Only image hits get the save sheet; any other long press returns false so the WebView's
        // default handling runs.
        webView.setOnLongClickListener {
            val hitTestResult = webView.hitTestResult
            // 如果是图片类型或者是带有图片链接的类型
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                // 弹出保存图片的对话框

                val imgUrl = hitTestResult.extra
                // A null extra falls through to false, leaving the press to the default handling.
                if (imgUrl != null) {
                    PopActionSheet(ac).addAction("保存图片").setOnClickListener {
                        ac.lifecycleScope.launch(Dispatchers.Main) {
                            // The file name uses the current timestamp, so repeated saves get
                            // distinct names.
                            UIUtils.saveImageToGallery(ac, imgUrl, "pic${(Strings.getCurrentTimestamp())}.jpg")
                        }
                    }.show()

                    return@setOnLongClickListener true
                }

            }
            false
        }
        webView.webViewClient = object : WebViewClient() {
            // Tracks whether this client turned network images off, so images are blocked and
            // unblocked in pairs even when onPageStarted fires several times for one page.
            var blockLoadingNetworkImage = false
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any certificate error cancels the request, and no prompt is shown to the user.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Cleared on every routed link and set again by onPageStarted, so it stays true
                // from page start until the next link arrives here.
                redirect = false

                // While a page is still loading, every URL, such as a server redirect, loads in
                // place without the routing below.
                if (!loadingFinished) return false
                if (url.startsWith("tel:")) {
                    phoneClick?.invoke()
                    // Drops the four-character scheme and splits on commas; for example
                    // "tel:123,456" becomes ["123","456"].
                    UIUtils.openCallTel(ac, url.substring(4).split(",").toTypedArray(), null)
                    return true
                }

                // Matched with contains, so "mailto:" anywhere in the URL counts. A failed
                // startActivity is swallowed, and true is still returned so the WebView never
                // tries to load the URL.
                if (url.contains("mailto:")) {
                    try {
                        emailClick?.invoke()
                        ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }
                if (url.contains("sms:")) {
                    try {
                        ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }

                // A substring match on the whole URL, so a query parameter holding one of these
                // hosts also sends the URL to the external browser.
                if (url.contains("tiktok.com") ||
                    url.contains("twitter.com") ||
                    url.contains("facebook.com") ||
                    url.contains("youtu.be") ||
                    url.contains("open.spotify.com") ||
                    url.contains("youtube.com")
                ) {
                    UIUtils.goBrowser(ac, url)
                    return true
                }
                // doAction returns -1 to continue this routing, 1 to cancel the load and anything
                // else to let the WebView load the URL. On -1, a hit-test type other than 0 or 9
                // opens a new screen, chosen by is51Url; otherwise the URL loads in place.
                val result = doAction(view, url)
                if (result < 0) {
                    if (view.hitTestResult.type != 0 && view.hitTestResult.type != 9) {
                        if (with(WebViewUtils) { url.is51Url() }) {
                            UIUtils.openWebview(ac, url)
                            return true
                        } else {
                            UIUtils.openAppBrowser(ac, url)
                            return true
                        }
                    }
                    return false
                } else if (result == 1) {
                    return true
                }

                return false
            }

            // Marks the start of a load, which re-arms the finish handling in onProgressChanged.
            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                super.onPageStarted(view, url, bitmap)
                redirect = true
                loadingFinished = false
                // Network images stay blocked from page start until onPageFinished, but only when
                // enableLazyImage is set.
                if (enableLazyImage && !blockLoadingNetworkImage) {
                    webView.settings.blockNetworkImage = true
                    blockLoadingNetworkImage = !blockLoadingNetworkImage
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loge("onPageFinished", "onProgressChanged")
                if (enableLazyImage && blockLoadingNetworkImage) {
                    webView.settings.blockNetworkImage = false
                    blockLoadingNetworkImage = !blockLoadingNetworkImage
                }
                if (isShowImageSet) {
                    view.loadUrl(
                        "javascript:(function () {\n" +
                                "            var arcbody = document.getElementById(\"arcbody\");\n" +
                                "            if (arcbody != null) {\n" +
                                "                var objs = arcbody.getElementsByTagName(\"img\");\n" +
                                "                var imgs = new Array();\n" +
                                "                var url = location.pathname;\n" +
                                "                var basePath = url.substring(0, url.lastIndexOf(\"/\") + 1);\n" +
                                "                var baseDomain = location.protocol + \"//\" + location.host;\n" +
                                "                var index = 0;\n" +
                                "                for (var i = 0; i < objs.length; i++) {\n" +
                                "                    if (objs[i].parentNode && objs[i].parentNode.tagName == \"A\") {\n" +
                                "                        continue;\n" +
                                "                    }\n" +
                                "                    var imgUrl = objs[i].getAttribute(\"data-original\");\n" +
                                "                    if (imgUrl == null || imgUrl == \"\") {\n" +
                                "                        imgUrl = objs[i].dataset.src || objs[i].src;\n" +
                                "                    }\n" +
                                "                    if (imgUrl != null && imgUrl != \"\") {\n" +
                                "                        if (!imgUrl.toLowerCase().startsWith(\"http\")) {\n" +
                                "                            if (imgUrl.startsWith(\"/\")) {\n" +
                                "                                imgUrl = baseDomain + imgUrl;\n" +
                                "                            } else {\n" +
                                "                                imgUrl = basePath + imgUrl;\n" +
                                "                            }\n" +
                                "                        }\n" +
                                "                        imgs.push(imgUrl);\n" +
                                "                        (function (index) {\n" +
                                "                            objs[i].onclick = function () {\n" +
                                "                                window.imagelistener.openImage(imgs, index);\n" +
                                "                            };\n" +
                                "                        })(index);\n" +
                                "                        index++;\n" +
                                "                    }\n" +
                                "                }\n" +
                                "            }\n" +
                                "        })();"
                    )
                }
            }

            // Shows the failure view, then hides the overlay and ends the refresh before handing
            // off to the onLoadError hook.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                failView.visibility = View.VISIBLE
                setLoadingVisual(false)
                refreshLayout.finishRefresh()
                onLoadError(view, errorCode, description, failingUrl)
            }

            // Unlike onReceivedError, this leaves the failure view hidden; it only stops the
            // loading visuals and calls the hook.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                setLoadingVisual(false)
                refreshLayout.finishRefresh()
                onReceivedWebHttpError(view, request, errorResponse)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                webResourceRequest: WebResourceRequest?
            ): WebResourceResponse? {
                // With a null request the string is "null", which fails the https check and falls
                // back to the default handling.
                return if (WebCache.canCache && webResourceRequest?.url.toString()
                        .startsWith("https://")
                ) {
                    // Only https requests go through the cache interceptor, and only while
                    // WebCache.canCache is true.
                    WebViewCacheInterceptorInst.getInstance().interceptRequest(webResourceRequest)
                } else {
                    super.shouldInterceptRequest(view, webResourceRequest)
                }

            }

            override fun shouldInterceptRequest(
                view: WebView?,
                s: String?
            ): WebResourceResponse? {
                // Same rule for the string-based variant: a null URL fails the safe-call check and
                // falls back to the default.
                return if (WebCache.canCache && s?.startsWith("https://") == true) {
                    WebViewCacheInterceptorInst.getInstance().interceptRequest(s)
                } else {
                    super.shouldInterceptRequest(view, s)
                }
            }
        }

        // The hook runs from the base constructor, after the clients are installed but before
        // refresh setup. A subclass override therefore runs before the subclass's own property
        // initializers.
        init()

        // A 50 header height is set only when refresh stays enabled; onRefresh then reloads the
        // page.
        if (disableRefresh) {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.setRefreshHeader(WYRefreshHeader(ac))
            refreshLayout.setOnRefreshListener(this)
            refreshLayout.setHeaderHeight(50F)
        }
    }

    /**
     * The returned Int is not used by the listener installed in the init block, which always
     * returns 0 itself.
     */
    interface JSEventListener {
        fun onJSEvent(type: String, data: JsonObject): Int
    }

    /**
     * Passing false cancels any pending timer first, so an overlay delayed by mProgressShowTime
     * cannot appear after loading has ended. It also clears the loading image.
     */
    fun setLoadingVisual(visual: Boolean) {
        if (visual) {
            if (mProgressShowTime > 0) {

                startShowLoadTimeTicker {
                    loadingView.visibility = View.VISIBLE
                    ivLoading.load(R.drawable.full_loading)
                }
            } else {
                startLoadTime = System.currentTimeMillis()
                loadingView.visibility = View.VISIBLE
                ivLoading.load(R.drawable.full_loading)
            }
        } else {

            timer?.cancel()
            loadingView.visibility = View.GONE
            ivLoading.setImageDrawable(null)
        }
    }

    /**
     * Holds the callback from the latest onShowFileChooser; a new chooser request overwrites it.
     */
    var mUploadCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Takes effect at the next onPageStarted; flipping it mid-load can leave images blocked until
     * a later page finishes.
     */
    protected var enableLazyImage: Boolean = false
    var phoneClick: (() -> Unit)? = null
    var emailClick: (() -> Unit)? = null
    /**
     * When true, types not handled in onJSCall are passed to onJSCallAd.
     */
    var doAdAction = false


    /**
     * @param type
     * @param data
     * @return 0: success, type handled
     * -1: fail, type not handled
     */
    protected open fun onJSCall(type: String, data: JsonObject): Int {
        // Returns 0 for the five types handled here. Any other type goes to onJSCallAd when
        // doAdAction is set, and only a positive result from it is returned. For example, an ad
        // result of 0 makes this return -1.
        when (type) {
            "recordLog" -> {
                val ea = getString(data["ea"])
                val ck = getString(data["ck"])
                val ci = getString(data["ci"])
                val ec = getString(data["ec"])
                val dt = getString(data["dt"])
                val el = getString(data["el"])

                var cdMap: Map<String, String?>? = null
                // A missing or unparsable cd leaves cdMap null; the parse error is printed and the
                // log is still recorded.
                if (data["cd"] != null) {
                    try {
                        cdMap =
                            Gsons.inst.fromJson(data["cd"].toString(), Map::class.java) as Map<String, String>?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Logging.record(ac, ea, dt, el, ck, ci, ec, o = cdMap)
                return 0
            }
            "shareInfo" -> {
                // The model is handed to setShareNode, which does nothing unless a subclass
                // overrides it.
                val shareModel = ShareModel()
                shareModel.title = getString(data["title"])
                shareModel.content = getString(data["content"])
                shareModel.url = getString(data["url"])
                shareModel.img = getString(data["img"])
                setShareNode(shareModel)
                return 0
            }
            "close" -> {
                ac.finish()
                return 0
            }
            "login" -> {
                UIUtils.loginAction(ac)
                return 0
            }
            "track" -> {
                // Reads the clickaction object and the from label from the payload and hands them
                // to fireViewClick.
                val element = getObj(data["clickaction"])
                fireViewClick(ac, getString(data["from"]), toMap(element))
                return 0
            }
        }
        if (doAdAction) {
            val result = onJSCallAd(type, data)
            if (result > 0) return result
        }
        return -1
    }

    protected open fun setShareNode(shareNode: ShareModel) {
    }


    /**
     * @return 0: do nothing
     * 1: cancel action
     * -1: go to next nod
     */
    protected open fun doAction(view: WebView, url: String): Int {
        // The default -1 sends every URL through the standard routing in shouldOverrideUrlLoading.
        return -1
    }

    /**
     * Counts down mProgressShowTime in one-second ticks that do nothing and runs the function in
     * onFinish. For example, with 800 the overlay appears after 800 ms unless
     * setLoadingVisual(false) cancels the timer first.
     */
    private fun startShowLoadTimeTicker(function: (() -> Unit)? = null) {
        timer = object : CountDownTimer(mProgressShowTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                function?.invoke()
            }

        }
        if (!timerObserverAdded) {
            timerObserverAdded = true
            // On activity destroy, cancels and drops the current timer so onFinish cannot touch
            // destroyed views.
            ac.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    timer?.cancel()
                    timer = null
                }

            })
        }
        timer?.start()

    }

    protected open fun onLoadError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
    }

    protected open fun onReceivedWebHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
    }

    protected open fun init() {}
    /**
     * Called from onProgressChanged once progress reaches 100, not from the WebViewClient callback
     * of the same name.
     */
    protected open fun onPageFinished(view: WebView, url: String) {}

    fun requestFocus() {
        webView.requestFocus()
    }

    private fun getCurrentUrl(): String {
        val list = webView.copyBackForwardList()
        return list.currentItem?.url ?: ""
    }

    /**
     * Skips a duplicate history entry. Example: history [A, B, B] at index 2 has B as its previous
     * entry, equal to the current URL, so it moves -2 to A. Returns false when nothing is done, so
     * the caller can handle back itself.
     */
    fun goBack(): Boolean {
        val last = getCurrentUrl()
        var result = webView.canGoBack()
        if (result) {
            val list = webView.copyBackForwardList()
            val url = list.getItemAtIndex(list.currentIndex - 1)?.url ?: ""
            if (last == url) {
                result = webView.canGoBackOrForward(-2)
                if (result) {
                    webView.goBackOrForward(-2)
                }
            } else {
                webView.goBack()
            }
        }
        return result
    }


    /**
     * Returns without loading once the activity is finishing or destroyed. A passed-in
     * extraHeaders map is changed in place, gaining the three device headers, and cookies are
     * written before the load starts.
     */
    fun loadUrl(url: String, extraHeaders: MutableMap<String, String>? = null) {
        if (ac.isDestroyed || ac.isFinishing) return
        syncCookie(url)
        val headers = extraHeaders ?: HashMap()
        headers["DeviceID"] = CmnMyApp.setting.deviceID
        headers["DeviceToken"] = CmnMyApp.setting.deviceToken
        headers["MobileOS"] = "News_Android"
        if (WebCache.canCache) {
            WebViewCacheInterceptorInst.getInstance().loadUrl(webView, url, headers)
        } else {
                webView.loadUrl(url, headers)
        }
    }

    /**
     * Writes the login token cookie, marked httponly, and the font size cookie for the target URL
     * under API.COOKIE_DOMAIN, then flushes so the cookies are stored before the request.
     */
    private fun syncCookie(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val token = CmnMyApp.setting.token
        cookieManager.setCookie(
            url,
            "_51_sso_app_token=" + token + "; " + "domain=" + API.COOKIE_DOMAIN + "; path=/; " + "httponly"
        )
        cookieManager.setCookie(
            url,
            "_font_size_=" + CmnMyApp.CmnSetting.fontSize.name + "; domain=" + API.COOKIE_DOMAIN + "; path=/;"
        )
        CookieManager.getInstance().flush()
    }

    var onHideCustomViewListener: (() -> Unit)? = null
    var onShowCustomViewListener: ((view: View?, callback: WebChromeClient.CustomViewCallback?) -> Unit)? = null
    /**
     * Set true by onPageStarted and cleared whenever a link reaches shouldOverrideUrlLoading.
     */
    protected var redirect: Boolean = false
    /**
     * When true, the image click script is injected after each page finishes loading.
     */
    var isShowImageSet: Boolean = false

    /**
     * Reloads through loadUrl so cookies and headers are sent again; a never-loaded WebView passes
     * an empty URL.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadUrl(webView.url ?: "")
    }

    /**
     * Its result is returned by onJSCall only when it is positive.
     */
    protected fun onJSCallAd(type: String, data: JsonObject): Int {
        return UIUtils.actionAd(ac, type, data)
    }


    /**
     * Opens a chooser listing any openable file, with camera capture added as an extra option. The
     * capture target path is built from the external storage root and the current time, and the
     * result arrives under request code 9527.
     */
    fun showFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        mCameraFilePath = (Environment.getExternalStorageDirectory().absolutePath
                + File.separator
                + System.currentTimeMillis()
                + ".jpg")
        // From Android N on, the file path is turned into a URI through UIUtil.getFileUri; older
        // versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val photoURI = UIUtil.getFileUri(ac, mCameraFilePath!!)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            captureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(File(mCameraFilePath))
            )
        }
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
        ActivityCompat.startActivityForResult(ac, chooserIntent, 9527, null)
    }

    /**
     * Affects only later setLoadingVisual(true) calls; a timer already running keeps its old
     * duration.
     */
    fun setProgressShowTime(mProgressShowTime: Long) {
        this.mProgressShowTime = mProgressShowTime
    }
}
