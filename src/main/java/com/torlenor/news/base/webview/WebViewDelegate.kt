/*
 * Wraps a WebView with loading and failure overlays and decides, for each navigation, whether the
 * WebView loads it or the app handles it natively. The init block configures settings, long-press
 * image saving and a WebViewClient whose callbacks update shared flags (loadingFinished, redirect,
 * pageFinished) and then call protected hooks that subclasses override. overrideUrlLoading reads
 * those flags so redirects during a page load stay in the WebView, hands tel, mailto and sms links
 * to the system, asks doAction first, then dispatches action URLs (matched by Utils.getAction on
 * the host) to screens, network calls or page JavaScript. Other tapped links open in a new screen.
 * loadUrl writes cookies and device headers before every load, and goBack skips a history entry
 * that repeats the current URL.
 */
package com.torlenor.news.base.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.model.common.EnumAction
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.model.news.NewsItem
import com.torlenor.news.ui.controller.find.DetailWebAc
import com.torlenor.news.ui.controller.find.FoodDetailWebAc
import com.torlenor.news.ui.controller.find.KbNewsDetailAc
import com.torlenor.news.ui.controller.find.KbNewsInfoAc
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc
import com.torlenor.news.ui.controller.find.NewsCommunityAc
import com.torlenor.news.ui.controller.job.JobListAc
import com.torlenor.news.ui.controller.main.CmnNewsMainAc
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.Utils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The default arguments look the views up by id in the activity's own layout, evaluated left to
 * right, so that layout must contain webView, loadingView, failView and ivLoading with matching
 * types, and failView must contain buttonReload, or construction fails.
 */
open class WebViewDelegate(protected var ac: AppCompatActivity, val webView: WebView = ac.findViewById(R.id.webView), protected var loadingView: View = ac.findViewById(R.id.loadingView), val failView: View = ac.findViewById(R.id.failView), private var ivLoading: ImageView = ac.findViewById(R.id.ivLoading)) {

    /**
     * Starts true, becomes false on every page start, and at page finish takes the value of
     * redirect. While it is false, links with no app action are left to the WebView, which is how
     * redirects during a load are kept in place.
     */
    protected var loadingFinished = false
    /**
     * Set true when a page starts and cleared by every overrideUrlLoading call. Example: start A
     * (true), server redirect to B calls overrideUrlLoading (false), start B (true), finish B, so
     * loadingFinished ends true and later taps are handled as user navigation.
     */
    protected var redirect: Boolean = false
    /**
     * Becomes true after the first page finishes and is never reset here; GOTO_APP_NEWS_DETAIL
     * reads it to tell whether the action came before any page was shown.
     */
    private var pageFinished = false
    /**
     * Set when a load error is reported and cleared when the next page starts.
     */
    private var hasError: Boolean = false

    /**
     * Same setup as the primary constructor, but the four views are looked up inside the given
     * view, for a WebView hosted in a fragment or inflated layout rather than the activity
     * content.
     */
    constructor(activity: AppCompatActivity, view: View) : this(activity, view.findViewById<View>(R.id.webView) as WebView, view.findViewById(R.id.loadingView), view.findViewById(R.id.failView), view.findViewById<View>(R.id.ivLoading) as ImageView)

    init {
        // True before any page has started, so a navigation handled before the first load is not
        // treated as a redirect.
        this.loadingFinished = true
        this.setLoadingVisual(true)
        // Retry hides the failure view and shows the spinner before onLoad, so the subclass only
        // has to start the load again.
        failView.findViewById<View>(R.id.buttonReload).setOnClickListener {
            failView.visibility = View.GONE
            setLoadingVisual(true)
            onLoad()
        }
        // Settings are applied before any client or load, so the first request already carries the
        // app user agent.
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.userAgentString = CmnMyApp.getInst().userAgent
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT;
        settings.setGeolocationEnabled(true);
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.allowFileAccess = true
        // Returns true, consuming the long press, only for image hit results with a non-null image
        // URL; every other long press returns false and keeps the WebView's own handling.
        webView.setOnLongClickListener {
            val result = webView.hitTestResult
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val imgUrl = result.extra
                if (imgUrl != null) {
                    PopActionSheet(ac).addAction("保存图片").setOnClickListener {
                        // The save runs in the activity's lifecycleScope, so it is cancelled if
                        // the activity is destroyed; the file name is "pic" plus the current
                        // timestamp plus ".jpg".
                        ac.lifecycleScope.launch(Dispatchers.Main) {
                            UIUtils.saveImageToGallery(ac, imgUrl, "pic" + Strings.getCurrentTimestamp() + ".jpg")
                        }
                    }.show()
                    return@setOnLongClickListener true
                }
            }
            return@setOnLongClickListener false
        }
        webView.webViewClient = object : WebViewClient() {

            // Every SSL error cancels the load, so such a page reaches the error path instead of
            // being shown.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Copies redirect into loadingFinished before the subclass hook runs, so the hook
                // already sees the updated state.
                loadingFinished = redirect
                // Hides the spinner on every finish, including one that follows a reported error,
                // in which case failView stays visible.
                setLoadingVisual(false)
                pageFinished = true
                this@WebViewDelegate.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each start resets the flags for the new page; a following overrideUrlLoading
                // call will clear redirect again.
                redirect = true
                loadingFinished = false
                hasError = false
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                // Shows the failure view first, then hides the spinner, then lets the subclass
                // react; the reload button on failView undoes both.
                failView.visibility = View.VISIBLE
                hasError = true
                setLoadingVisual(false)
                this@WebViewDelegate.onLoadError(view, errorCode, description, failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true cancels the WebView's own load of url; false lets it load.
                return overrideUrlLoading(url, view)
            }
        }
        this.init()
    }

    /**
     * Shows or hides the loading overlay; the animation is loaded with Coil only while visible and
     * its drawable is released when hidden.
     */
    private fun setLoadingVisual(show: Boolean) {
        if (show) {
            loadingView.visibility = View.VISIBLE
            ivLoading.load(R.drawable.full_loading)
        } else {
            loadingView.visibility = View.GONE
            ivLoading.setImageDrawable(null)
        }
    }

    /**
     * Called as the last step of the base init block, which runs before a subclass's own property
     * initializers, so an override must not rely on subclass properties being set yet.
     */
    protected open fun init() {}

    /**
     * Hook asked before the built-in routing: a negative result means use the built-in handling, 1
     * means the subclass consumed the URL, and any other value lets the WebView load it.
     */
    protected open fun doAction(view: WebView, url: String): Int {
        return -1
    }

    /**
     * Called after the failure view is shown and the spinner hidden, with the WebViewClient's
     * error arguments unchanged.
     */
    protected open fun onLoadError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {}

    fun requestFocus() {
        webView.requestFocus()
    }

    /**
     * Public entry that starts loading through the subclass hook, the same path the reload button
     * takes.
     */
    fun load() {
        onLoad()
    }

    /**
     * Subclasses put their first load here, usually through loadUrl so cookies and headers are
     * set.
     */
    protected open fun onLoad() {}

    /**
     * Runs after the flags are updated and the spinner is hidden.
     */
    protected open fun onPageFinished(view: WebView, url: String) {

    }

    /**
     * Routes one navigation and returns whether the WebView must skip loading it. Order: system
     * schemes, then the doAction hook, then app actions, then tap-only rules for other links.
     */
    private fun overrideUrlLoading(url: String, view: WebView): Boolean {
        // Clearing redirect here is what marks a page load that triggered an override as a
        // redirect when it finishes.
        redirect = false
        val host = Utils.parseHost(url)
        // A null action node means the host is not an app action and the URL is an ordinary link.
        val actionNode = Utils.getAction(host)

        if (actionNode == null) {
            if (loadingFinished) {
                if (url.startsWith("tel:")) {
                    // Example: "tel:123,456" gives "123,456", split into ["123", "456"] for the
                    // call chooser.
                    val tel = url.substring(4)
                    UIUtils.openCallTel(ac, tel.split(",").toTypedArray(), null)
                    return true
                }

                // mailto and sms are matched with contains, not a prefix test; a failed
                // startActivity, such as no app to handle it, is ignored and the URL is still
                // consumed.
                if (url.contains("mailto:")) {
                    try {
                        ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    } catch (ignore: Exception) { }
                    return true
                }

                if (url.contains("sms:")) {
                    try {
                        ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    } catch (ignore: Exception) { }
                    return true
                }
            } else {
                return false
            }
        }

        // Reached for app actions at any time and for ordinary links only after loading has
        // finished.
        val actionResult = doAction(view, url)
        if (actionResult < 0) {
            if (actionNode != null) {
                val str = Utils.parseParameters(url)
                // Required-parameter actions with an empty query are consumed and do nothing.
                if (actionNode.isRequireParam && str.length <= 0) {
                    return true
                }

                when (actionNode.action) {
                    EnumAction.GOTO_APP_JOBLIST -> {
                        val bundle = Bundle()
                        val intent = Intent()
                        intent.putExtras(bundle)
                        intent.setClass(ac, JobListAc::class.java)
                        ac.startActivity(intent)
                    }
                    EnumAction.GOTO_APP_FLYERLIST -> {
                        // With an id, the page's own JavaScript resolves it to detail data;
                        // without "id=" the generic list opens. "id=" with nothing after it does
                        // nothing, but the tap is still consumed.
                        val pos = str.indexOf("id=")
                        // The id value ends at the next "&" or "#", and "pos + 3 < length"
                        // requires at least one character after "id=".
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                val bid = str.substring(pos + 3).substringBefore("&").substringBefore("#").toInt()
                                // The callback receives the JSON text of the script's return
                                // value; "null" means the page returned nothing and no screen
                                // opens. The object must have title, thumb and url.
                                webView.evaluateJavascript("javascript:window.__FLYERLIST__(" + bid + ");") { result ->
                                    if (result != null && result != "null") {
                                        val obj = Gson().fromJson(result, JsonObject::class.java)
                                        val bundle = Bundle()
                                        val intent = Intent()
                                        bundle.putString("intent_string_title", "")
                                        bundle.putString("intent_string_share_title", obj.get("title").asString)
                                        bundle.putString("intent_string_share_pic", obj.get("thumb").asString)
                                        bundle.putString("url", obj.get("url").asString)
                                        intent.putExtras(bundle)
                                        intent.setClass(ac, DetailWebAc::class.java)
                                        ac.startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            intent.putExtras(bundle)
                            intent.setClass(ac, NearbyDiscountListAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    EnumAction.GOTO_APP_EVENTSLIST -> {
                        // Same flow as the flyer list with the page's event lookup; without an id
                        // the list screen opens with category "events".
                        val pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                val bid = str.substring(pos + 3).substringBefore("&").substringBefore("#").toInt()
                                webView.evaluateJavascript("javascript:window.__EVENTLIST__(" + bid + ");") { result ->
                                    if (result != null && result != "null") {
                                        val obj = Gson().fromJson(result, JsonObject::class.java)
                                        val bundle = Bundle()
                                        val intent = Intent()
                                        bundle.putString("intent_string_title", "")
                                        bundle.putString("intent_string_share_title", obj.get("title").asString)
                                        bundle.putString("intent_string_share_pic", obj.get("thumb").asString)
                                        bundle.putString("url", obj.get("url").asString)
                                        intent.putExtras(bundle)
                                        intent.setClass(ac, DetailWebAc::class.java)
                                        ac.startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            bundle.putString("category", "events")
                            intent.putExtras(bundle)
                            intent.setClass(ac, NearbyDiscountListAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    EnumAction.GOTO_APP_FOODLIST -> {
                        val pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                val bid = str.substring(pos + 3).substringBefore("&").substringBefore("#").toInt()
                                // Food entries use name, picture and url; name becomes both the
                                // share title and the merchant name, and the parsed id is passed
                                // as the merchant id.
                                webView.evaluateJavascript("javascript:window.__KBLIST__(" + bid + ");") { result ->
                                    if (result != null && result != "null") {
                                        val obj = Gson().fromJson(result, JsonObject::class.java)
                                        val bundle = Bundle()
                                        val intent = Intent()
                                        bundle.putInt("intent_int_type", 0)
                                        bundle.putString("intent_string_title", "")
                                        bundle.putString("intent_string_share_title", obj.get("name").asString)
                                        bundle.putString("intent_string_share_pic", obj.get("picture").asString)
                                        bundle.putString("url", obj.get("url").asString)
                                        bundle.putString("intent_string_mname", obj.get("name").asString)
                                        bundle.putInt("intent_int_mid", bid)
                                        intent.putExtras(bundle)
                                        intent.setClass(ac, FoodDetailWebAc::class.java)
                                        ac.startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            intent.putExtras(bundle)
                            // The food list screen class comes from ProjectUtil, not from this
                            // file.
                            intent.setClass(ac, ProjectUtil.inst().nearbyFoodListAc)
                            ac.startActivity(intent)
                        }
                    }
                    // Closes the hosting activity, whatever page requested it.
                    EnumAction.ACTION_APP_CLOSE -> ac.finish()
                    EnumAction.GOTO_APP_NEWS_DETAIL -> {
                        // Captured now, before the request, because pageFinished can change before
                        // the response arrives.
                        val showError = !pageFinished
                        val pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                // Cuts at the first "&", or when there is none, at the first "#".
                                // Example: "id=7#top" gives "7", "id=7&x=1" gives "7".
                                var bid = str.substring(pos + 3)
                                val pos2 = bid.indexOf("&")
                                if (pos2 > -1) {
                                    bid = bid.substring(0, pos2)
                                } else {
                                    val pos3 = bid.indexOf("#")
                                    if (pos3 > -1) {
                                        bid = bid.substring(0, pos3)
                                    }
                                }
                                val id = bid.toInt()

                                val map = HashMap<String, Any>()
                                map["id"] = id
                                // The news record is fetched first; the detail screen opens only
                                // when the success callback runs, so nothing opens on failure.
                                // Without "id=" this action does nothing.
                                AppClient.doGet(API.API_HOST + "/news_detail", map, object : JsonCallbackO() {

                                    override fun success(data: JSONObject) {
                                        val json = data.getJSONObject("data")
                                        val item = NewsItem()
                                        item.parseJson(json)
                                        gotoDetail(ac, item.id, item.url)
                                        // When no page had finished, this screen has only shown
                                        // the start of a load; it is closed without animation so
                                        // the user lands on the detail screen alone.
                                        if (showError) {
                                            ac.finish()
                                            ac.overridePendingTransition(0, 0)
                                        }
                                    }
                                })
                            }
                        }
                    }
                    EnumAction.ACTION_APP_NEWS_VOTE -> {
                        // Example: "id=5&vote=2&key=abc" gives id 5, key "abc" and vote "2". The
                        // id is cut only at "&".
                        var id = -1
                        var vote: String? = null
                        var key: String? = null
                        var pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                var idText = str.substring(pos + 3)
                                pos = idText.indexOf("&")
                                if (pos > -1) {
                                    idText = idText.substring(0, pos)
                                }
                                id = idText.toInt()
                            }
                        }
                        pos = str.indexOf("key=")
                        if (pos > -1) {
                            // Uses <= so "key=" or "vote=" at the very end yields an empty string
                            // rather than null.
                            if (pos + 4 <= str.length) {
                                key = str.substring(pos + 4)
                                pos = key.indexOf("&")
                                if (pos > -1) {
                                    key = key.substring(0, pos)
                                }
                            }
                        }
                        pos = str.indexOf("vote=")
                        if (pos > -1) {
                            if (pos + 5 <= str.length) {
                                vote = str.substring(pos + 5)
                                pos = vote.indexOf("&")
                                if (pos > -1) {
                                    vote = vote.substring(0, pos)
                                }
                            }
                        }
                        // Submits only with a positive id and a non-empty vote; key just has to be
                        // present and may be empty.
                        if (id > 0 && vote != null && vote.isNotEmpty() && key != null) {
                            val map = HashMap<String, Any>()
                            map["vote_id"] = id
                            map["vote_item"] = vote
                            map["vote_key"] = key
                            AppClient.doPost(API.API_HOST + "/submit_news_vote", map, object : JsonCallbackO() {

                                override fun success(`object`: JSONObject) {
                                    UIUtils.showToast(R.string.vote_success)
                                    // After the vote is stored, the page's fetchVotes function is
                                    // called so the page refreshes its own counts.
                                    webView.loadUrl("javascript:fetchVotes();")
                                }
                            })
                        }
                    }
                    EnumAction.GOTO_APP_HOUSE_MLS -> UIUtils.openAppHouse(ac)
                    EnumAction.GOTO_APP_LOGIN -> {
                        UIUtils.loginAction(ac)
                        // The current screen closes right after the login flow is started.
                        ac.finish()
                    }
                    EnumAction.ACTION_APP_SHARE -> {
                        // Missing parameters stay empty strings. Each value ends at the next "&"
                        // and is URL-decoded, so "+" becomes a space. A value with a malformed
                        // escape is kept as it was.
                        var title = ""
                        var image = ""
                        var shareUrl = ""

                        var pos = str.indexOf("title=")
                        if (pos > -1) {
                            if (pos + 6 < str.length) {
                                title = str.substring(pos + 6)
                                pos = title.indexOf("&")
                                if (pos > -1) {
                                    title = title.substring(0, pos)
                                }
                                try {
                                    title = URLDecoder.decode(title, "utf-8")
                                } catch (ignore: UnsupportedEncodingException) {} catch (ignore: IllegalArgumentException) {}
                            } else {
                                title = ""
                            }
                        }

                        pos = str.indexOf("url=")
                        if (pos > -1) {
                            if (pos + 4 < str.length) {
                                shareUrl = str.substring(pos + 4)
                                pos = shareUrl.indexOf("&")
                                if (pos > -1) {
                                    shareUrl = shareUrl.substring(0, pos)
                                }
                                try {
                                    shareUrl = URLDecoder.decode(shareUrl, "utf-8")
                                } catch (ignore: UnsupportedEncodingException) {} catch (ignore: IllegalArgumentException) {}

                            } else {
                                shareUrl = ""
                            }
                        }

                        pos = str.indexOf("image=")
                        if (pos > -1) {
                            if (pos + 6 < str.length) {
                                image = str.substring(pos + 6)
                                pos = image.indexOf("&")
                                if (pos > -1) {
                                    image = image.substring(0, pos)
                                }
                                try {
                                    image = URLDecoder.decode(image, "utf-8")
                                } catch (ignore: UnsupportedEncodingException) {} catch (ignore: IllegalArgumentException) {}
                            }
                        }

                        val shareModel = ShareModel()
                        val popShare = PopShare(ac)
                        // With a non-empty target the prepared model is shared straight to it;
                        // "target=" with no value shares nothing. Without "target=", the share
                        // sheet opens for the user to pick.
                        pos = str.indexOf("target=")
                        if (pos > -1) {
                            if (pos + 7 < str.length) {
                                var target = str.substring(pos + 7)
                                pos = target.indexOf("&")
                                if (pos > -1) {
                                    target = target.substring(0, pos)
                                }
                                shareModel.url = shareUrl
                                shareModel.content = title
                                // The share title always comes from app resources; the page's
                                // title parameter becomes the content.
                                shareModel.title = ac.resources.getString(R.string.share_title)
                                shareModel.img = image
                                // The hook can change any field; the logo fallback runs after it,
                                // so only an image still empty afterwards is replaced.
                                onBeforeShare(shareModel)
                                if (TextUtils.isEmpty(shareModel.img)) shareModel.img = CmnMyApp.setting.logoPath
                                popShare.share(target, shareModel)
                            }
                        } else {
                            shareModel.url = shareUrl
                            shareModel.content = title
                            shareModel.title = ac.resources.getString(R.string.share_title)
                            shareModel.img = image
                            onBeforeShare(shareModel)
                            if (TextUtils.isEmpty(shareModel.img)) shareModel.img = CmnMyApp.setting.logoPath
                            popShare.setOnShareData(object : PopShare.OnShareData {

                                // Every share type gets the same prepared model; shareType and
                                // model are not consulted.
                                override fun onShareData(shareType: String, model: ShareModel): ShareModel {
                                    return shareModel
                                }
                            }).show()
                        }
                    }
                    EnumAction.GOTO_APP_KB_NEWS_LIST -> {
                        val bundle = Bundle()
                        val intent = Intent()
                        intent.putExtras(bundle)
                        intent.setClass(ac, KbNewsInfoAc::class.java)
                        ac.startActivity(intent)
                    }
                    EnumAction.GOTO_APP_KB_NEWS_DETAIL -> {
                        // Parses the id the same way as news detail but opens the screen directly
                        // with it, with no request first; without "id=" the list opens.
                        val pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                var id = str.substring(pos + 3)
                                val pos1 = id.indexOf("&")
                                if (pos1 > -1) {
                                    id = id.substring(0, pos1)
                                } else {
                                    val pos2 = id.indexOf("#")
                                    if (pos2 > -1) {
                                        id = id.substring(0, pos2)
                                    }
                                }
                                val b = Bundle()
                                val i = Intent()
                                b.putInt("id", id.toInt())
                                i.putExtras(b)
                                i.setClass(ac, KbNewsDetailAc::class.java)
                                ac.startActivity(i)
                            }
                        } else {
                            val b = Bundle()
                            val i = Intent()
                            i.putExtras(b)
                            i.setClass(ac, KbNewsInfoAc::class.java)
                            ac.startActivity(i)
                        }
                    }
                    EnumAction.GOTO_APP_COMMUNITY_CHINESE -> {
                        // With an id, the same news record request as news detail runs, without
                        // closing this screen; without one, the community list opens for this
                        // category.
                        val pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                var bid = str.substring(pos + 3)
                                val pos2 = bid.indexOf("&")
                                if (pos2 > -1) {
                                    bid = bid.substring(0, pos2)
                                } else {
                                    val pos3 = bid.indexOf("#")
                                    if (pos3 > -1) {
                                        bid = bid.substring(0, pos3)
                                    }
                                }
                                val id = bid.toInt()

                                val map = HashMap<String, Any>()
                                map["id"] = id
                                AppClient.doGet(API.API_HOST + "/news_detail", map, object : JsonCallbackO() {

                                    override fun success(data: JSONObject) {
                                        val json = data.getJSONObject("data")
                                        val item = NewsItem()
                                        item.parseJson(json)
                                        gotoDetail(ac, item.id, item.url)
                                    }
                                })
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            bundle.putString("intent_category", "community_chinese")
                            intent.putExtras(bundle)
                            intent.setClass(ac, NewsCommunityAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    EnumAction.GOTO_APP_COMMUNITY_BUSINESS -> {
                        val pos = str.indexOf("id=")
                        if (pos > -1) {
                            if (pos + 3 < str.length) {
                                var bid = str.substring(pos + 3)
                                val pos2 = bid.indexOf("&")
                                if (pos2 > -1) {
                                    bid = bid.substring(0, pos2)
                                } else {
                                    val pos3 = bid.indexOf("#")
                                    if (pos3 > -1) {
                                        bid = bid.substring(0, pos3)
                                    }
                                }
                                val id = bid.toInt()

                                val map = HashMap<String, Any>()
                                map["id"] = id
                                AppClient.doGet(API.API_HOST + "/news_detail", map, object : JsonCallbackO() {

                                    override fun success(data: JSONObject) {
                                        val json = data.getJSONObject("data")
                                        val item = NewsItem()
                                        item.parseJson(json)
                                        gotoDetail(ac, item.id, item.url)
                                    }
                                })
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            bundle.putString("intent_category", "community_business")
                            intent.putExtras(bundle)
                            intent.setClass(ac, NewsCommunityAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    // Only a main activity can switch tabs; on any other activity the action does
                    // nothing but is still consumed.
                    EnumAction.GOTO_APP_REWARD_CARDS -> if (ac is CmnNewsMainAc) (ac as CmnNewsMainAc).changeMainTab(4)
                    // Routed by ARouter path with the tab name as an extra, so this works without
                    // a direct class reference.
                    EnumAction.GOTO_APP_YP_CATEGORY -> ARouter.getInstance().build("/main/newsMain").withString("tab", "ypCategory").navigation(ac)
                    EnumAction.GOTO_APP_YP_LIST -> {
                        val yBundle = Bundle()
                        val yIntent = Intent()
                        // The query is split into a map; a missing cname becomes "" and cid is
                        // converted with Strings.parseInt.
                        val param = Strings.splitQuery(str)
                        yBundle.putInt("cid", Strings.parseInt(param["cid"]))
                        yBundle.putString("cname", Strings.get(param["cname"], ""))
                        yIntent.putExtras(yBundle)
                        yIntent.setClass(ac, YellowPageCategorySearchAc::class.java)
                        ac.startActivity(yIntent)
                    }
                    else -> return true
                }

                // Every matched action, including an unknown one or one that found no usable id,
                // consumes the navigation.
                return true
            }

            // Navigations not started from a tapped link or image stay in this WebView
            if (view.hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE || view.hitTestResult.type == WebView.HitTestResult.EDIT_TEXT_TYPE) {
                return false
            }

            // Yellow page URLs on the mobile site are shown as native screens instead of a new web
            // screen.
            if (url.startsWith(API.URL_M51 + "/service/superapp/temp/category")) {
                ARouter.getInstance().build("/main/newsMain").withString("tab", "ypCategory").navigation(ac)
            } else if (url.startsWith(API.URL_M51 + "/service/superapp/temp/list/")) {
                var cid: String
                var cName = ""
                // Example: prefix + "12?cname=Food" gives cid "12" and cname "Food"; prefix + "12"
                // gives cid "12" and an empty cname.
                val pos2 = url.indexOf('?')
                if (pos2 < 0) {
                    cid = url.substring((API.URL_M51 + "/service/superapp/temp/list/").length)
                } else {
                    cid = url.substring((API.URL_M51 + "/service/superapp/temp/list/").length, pos2)
                    val query = Utils.parseParameters(url)
                    val param = Strings.splitQuery(query)
                    cName = Strings.get(param["cname"], "")
                }
                val intent = Intent(ac, YellowPageCategorySearchAc::class.java)
                intent.putExtra("cid", Strings.parseInt(cid))
                intent.putExtra("cname", cName)
                ac.startActivity(intent)
            } else if (url.startsWith(API.URL_M51 + "/service/superapp/temp/detail/")) {
                // The id is the text between the detail prefix and the first "?", or the rest of
                // the URL when there is none.
                var id = url
                val pos2 = id.indexOf('?')
                if (pos2 < 0) {
                    id = id.substring((API.URL_M51 + "/service/superapp/temp/detail/").length)
                } else {
                    id = id.substring((API.URL_M51 + "/service/superapp/temp/detail/").length, pos2)
                }
                YellowPageDetailAc.openDetail(ac, Strings.parseInt(id))
            } else {
                // Any other tapped link opens in a new DetailWebAc with empty titles, so this page
                // stays as it was.
                val b = Bundle()
                val i = Intent()
                b.putString("intent_string_title", "")
                b.putString("intent_string_share_title", "")
                b.putString("url", url)
                i.putExtras(b)
                i.setClass(ac, DetailWebAc::class.java)
                ac.startActivity(i)
            }

            // The current WebView never loads these links itself.
            return true;
        }

        // Reached only when doAction returned zero or more: 1 consumes, any other value lets the
        // WebView load.
        return actionResult == 1
    }

    /**
     * Hook to adjust the share model after the URL's values are filled in and before the logo
     * fallback.
     */
    protected open fun onBeforeShare(shareModel: ShareModel) {}

    /**
     * Returns whether a back step was taken. When the previous history entry has the same URL as
     * the current one, it steps back two entries. Example: history [A, B, B] at index 2 lands on
     * A; if two steps are not possible it returns false and stays put.
     */
    fun goBack(): Boolean {
        var canGoBack = false
        val oldUrl = currentUrl
        if (webView.canGoBack()) {
            canGoBack = true
            val list = webView.copyBackForwardList()
            // canGoBack is true here, so currentIndex - 1 is a valid index.
            if (oldUrl == list.getItemAtIndex(list.currentIndex - 1)?.url) {
                canGoBack = webView.canGoBackOrForward(-2)
                if (canGoBack) {
                    webView.goBackOrForward(-2)
                }
            } else {
                webView.goBack()
            }
        }

        return canGoBack
    }

    /**
     * Cookies are written before the request so the first load already sends them.
     */
    fun loadUrl(url: String, headers: MutableMap<String, String>? = null) {
        this.syncCookie(url)
        val requestHeaders: MutableMap<String, String>
        // A map passed in is used as is, so the caller's map gets the three headers, overwriting
        // any existing values under those names.
        requestHeaders = headers ?: HashMap<String, String>()
        // Every load carries the device id, device token and a fixed OS tag taken from the app
        // settings.
        requestHeaders["DeviceID"] = CmnMyApp.setting.deviceID
        requestHeaders["DeviceToken"] = CmnMyApp.setting.deviceToken
        requestHeaders["MobileOS"] = "News_Android"
        webView.loadUrl(url, requestHeaders)
    }

    /**
     * Reads the URL from a copy of the history list and returns "" when there is no current entry
     * or it has no URL.
     */
    private val currentUrl: String get() {
        val webBackForwardList = webView.copyBackForwardList()
        var currentUrlValue = ""
        if (webBackForwardList != null && webBackForwardList.currentItem != null && webBackForwardList.currentItem.url != null) {
            currentUrlValue = webBackForwardList.currentItem.url
        }
        return currentUrlValue
    }

    /**
     * Writes two cookies for url, scoped to the app cookie domain: the app's stored cookie value,
     * marked httponly, and the font size setting's name, so pages can match the app's text size.
     */
    private fun syncCookie(url: String) {
        val cookieManager = CookieManager.getInstance()
        // Cookies have to be accepted globally, or setCookie has no effect on requests.
        cookieManager.setAcceptCookie(true)
        val fontCookie = CmnMyApp.CmnSetting.fontSize.name
        val cookie = CmnMyApp.setting.cookies
        cookieManager.setCookie(url, "_51newsapp=$cookie; domain=" + API.COOKIE_DOMAIN + "; path=/; httponly")
        cookieManager.setCookie(url, "_font_size_=$fontCookie; domain=" + API.COOKIE_DOMAIN + "; path=/;")
        // Flushes so the cookies are stored before the WebView issues the request.
        CookieManager.getInstance().flush()
    }

    companion object {

        /**
         * Opens the standard news detail screen by id only.
         */
        private fun gotoDetail(activity: Activity, id: Int, url: String) {
            val b = Bundle()
            val i = Intent()
            b.putInt("id", id)
            i.putExtras(b)
            i.setClass(activity, NormalNewsDetailAc::class.java)
            activity.startActivity(i)
        }
    }
}
