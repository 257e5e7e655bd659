/*
 * Splash screen that decides where the app goes at launch: to the main screen, a push or deep-link
 * target, or a timed full-screen ad first. On a cold start it runs one-time setup and preloads,
 * fetches or reads the cached ad config, waits at least SPLASH_DISPLAY_LENGTH ms, then shows the
 * first cached open-screen banner with a skip countdown before opening the main activity. When
 * launched on top of an existing task, usually from a push, it routes the push and finishes.
 * Timers all run on one main-thread handler. The hasOpen flag makes openMainAc act only once,
 * because the skip button, the ad timer, the countdown and an ad click can all call it.
 */
package com.torlenor.news.ui.controller.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.WarnReportHelper
import com.torlenor.home.common.util.get
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.cachewebviewlib.WebCache
import com.torlenor.kit.common.network.interceptor.LogService
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.setSafeImage
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.tryCatch
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.PageSplashBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.StoreCard
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.news.CommentJob
import com.torlenor.news.ui.controller.news.NewsAdTime
import com.torlenor.news.ui.controller.news.NewsHomeCache
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.trackView
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.appContext
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

open class SplashAc : BaseAc<PageSplashBinding, SplashVM>() {

    /**
     * Main-thread handler that owns every delayed step; onDestroy clears it.
     */
    private val handler: Handler by lazy {
        Handler(mainLooper)
    }

    /**
     * Set by the first openMainAc call so that later calls do nothing.
     */
    private var hasOpen = false

    /**
     * Time initConfig started, used by jump to enforce the minimum splash duration; it stays 0
     * when initConfig never ran, so the wait is then 0.
     */
    private var start = 0L

    /**
     * Fallback timer task: loadAd posts it so the splash still moves on if the ad request never
     * finishes.
     */
    private val runnable = Runnable {
        jump()
    }

    // Binding access for the splash image target
    internal val splashBind: PageSplashBinding
        get() = bind

    /**
     * Reads the cached ad JSON under "android" then "open-screen" and parses it as a Banner list.
     * It returns the first banner, or null when the key is missing, parsing fails or the list is
     * empty.
     */
    private fun getPageAd(): Banner? {
        var ads: ArrayList<Banner>? = null
        try {
            val jo = NewsAdTime.getCacheAdJson()["android"]
            val json = jo["open-screen"]
            if (json != null) {
                try {
                    ads = Gsons.inst.fromJson<ArrayList<Banner>>(json.toString(), BannerListTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
        return ads?.firstOrNull()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks portrait only above API 26, wrapped so that a failure to set the orientation is
        // swallowed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
            tryCatch {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        setupEdgeToEdge()
        bind.ivBottomSplashLogo.setSafeImage(R.drawable.launch_logo)
    }

    /**
     * Lets content draw into the display cutout on API 28+, and consumes all window insets at the
     * root so child views get none.
     */
    private fun setupEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        ViewCompat.setOnApplyWindowInsetsListener(bind.root) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
        setNavigationBottom(bind.llBottomContainer, bind.rlSplash)
    }

    override fun initTransition() {

    }

    /**
     * Routes a push URL while the app is already running. A "route" query parameter wins and goes
     * through ARouter; flyer pages on the two card hosts open FlyerDetailAc; anything else goes to
     * the generic deep-link handler and logs the intent's "tid".
     */
    private fun dealHotPush(url: String) {
        if (!TextUtils.isEmpty(url)) {
            trackCs("app-push")
            var routeUrl: String? = null
            try {
                routeUrl = Uri.parse(url).getQueryParameter("route")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!routeUrl.isNullOrEmpty()) {
                try {
                    val post = ARouter.getInstance().build(Uri.parse(routeUrl))
                    post.navigation(ac)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val uri = Uri.parse(url)
                val host = uri.host
                val encodedPath: String = uri.path ?: ""
                if ((host == "cards.51.ca" || host == "cards.51diy.ca") && encodedPath.startsWith("/flyers/")) {
                    val it = Intent(this, FlyerDetailAc::class.java)
                    it.putExtra("url", url)
                    startActivity(it)
                } else {
                    UIUtils.doDeepLink(this, url)
                    try {
                        ARouter.getInstance().navigation(LogService::class.java)?.logTid(intent.getStringExtra("tid") ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * True when app settings were not yet initialized at launch, which makes openMainAc clear the
     * task and push routing go through the main screen.
     */
    private var needClear = false
    /**
     * Not task root means an app task already exists; if it is initialized the push is handled
     * here and the splash finishes. As task root, the deeplink is kept in the companion deepLink
     * for openMainAc. A first run goes through onInit; otherwise only the ad and offline push
     * steps run.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        var pushUrl = intent?.getStringExtra("deeplink") ?: ""
        if (pushUrl.isNotEmpty()) {
            CmnMyApp.setting.pushNews = true
        }
        val ext = intent?.getStringExtra("ext") ?: ""
        needClear = !CmnMyApp.setting.isInitialized
        if (!isTaskRoot) { //可能是推送
            deepLink = ""
            if (pushUrl.isNotEmpty() && CmnMyApp.setting.isInitialized) {
                dealHotPush(pushUrl)
                finish()
            } else if (ext.isNotEmpty() && CmnMyApp.setting.isInitialized) {
                handleOfflinePush()
            } else if (CmnMyApp.setting.isInitialized) {
                finish()
            }
        } else {
            if (pushUrl.isNotEmpty()) {
                deepLink = pushUrl
            }
            tryCatch {
                // Captures the default WebView user agent at startup; creating the WebView may
                // throw, which tryCatch absorbs.
                CmnMyApp.inst.userAgent = WebView(ac).settings.userAgentString
            }
            if (!CmnMyApp.setting.isInitialized) {
                onInit()
            } else {
                loadAd {
                    jump()
                }
                handleOfflinePush()
            }
        }
    }

    /**
     * Applies IM offline-push data from the launch intent. As task root, opening is deferred to
     * settings.initCallBack, to run once init completes. Otherwise a non-empty route navigates
     * directly when the app was already initialized, and every other case passes the serialized
     * ImPushInfo to the main screen.
     */
    private fun handleOfflinePush() {
        if (intent == null) {//说明没有离线消息
            return
        }
        handleIntent() {
            if (isTaskRoot) {
                CmnMyApp.setting.initCallBack = {
                    val b = Bundle()
                    b.putString("ImPushInfo", it.toJson())
                    openMainAc(b)
                }
            } else {
                if (it.route?.isNotEmpty() == true) {
                    try {
                        if (needClear) {
                            val b = Bundle()
                            b.putString("ImPushInfo", it.toJson())
                            openMainAc(b)
                        } else {
                            val newsPost = ARouter.getInstance().build(Uri.parse(it.route))
                            newsPost.navigation(ac)
                            deepLink = ""
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val b = Bundle()
                    b.putString("ImPushInfo", it.toJson())
                    openMainAc(b)
                }
            }
        }
    }

    /**
     * Wraps the four values TUIUtils reports for an offline push into an ImPushInfo and hands it
     * to action.
     */
    private fun handleIntent(action: ((ImPushInfo) -> Unit)? = null) {
        TUIUtils.handleOfflinePush(intent) { chatId, chatType, imAction, route ->
            val info = ImPushInfo(chatId, chatType, imAction, route)
            action?.invoke(info)
        }
    }

    /**
     * Fetches reward card types and stores them off the main thread via initCard.
     */
    private fun onInitVisual() {
        AppClient.doGet(API.URL_CARD + "/api/v1/reward-card-types?origin=app", null, object : JsonCallbackN() {
            override fun success(json: JSONObject) {
                val array: JSONArray? = Strings.getArray(json, "data")
                MainScope().launch(Dispatchers.IO) {
                    array?.let { initCard(it) }
                }
            }
        })
    }

    /**
     * Replaces stored store cards with the server list. Entries whose name_initial is "*" only add
     * their id to popularCards and are not stored. An empty array seeds the default cards with
     * initStoreCard instead. The helper is closed on both paths.
     */
    private fun initCard(array: JSONArray) {
        val dbHelper = CardDBHelper(appContext())
        if (array.length() == 0) {
            dbHelper.initStoreCard()
            try {
                dbHelper.close()
            } catch (e: Exception) {

            }
            return
        }
        val popularCards = ArrayList<Int>()
        val cardList: ArrayList<StoreCard> = arrayListOf()
        for (i in 0 until array.length()) {
            val jo = Strings.getJson(array, i)
            if ("*" == Strings.getString(jo, "name_initial")) {
                popularCards.add(Strings.getInt(jo, "id"))
                continue
            }
            val card = StoreCard()
            card.parseJson(jo)
            cardList.add(card)
        }
        CmnMyApp.CmnSetting.popularCards = popularCards
        dbHelper.updateAllStoreCard(cardList)
        try {
            dbHelper.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Open so subclasses can change first-launch handling. Without media permission, it asks for
     * it and runs initConfig from the permission result observer, whatever value that result
     * holds.
     */
    protected open fun onInit() {
        if (Permissions.hasMediaPermissions(this)) {
            initConfig()
        } else {
            val permissions = Permissions(this)
            val callback = permissions.request(UIUtils.getImagePermission())
            callback.observe(this) {
                initConfig()
            }
        }
    }

    /**
     * Shows the ad containers and wires clicks. A non-empty ad URL is logged, and its "dest" query
     * parameter, if present, is forwarded to the main screen as intent_string_gotocontent.
     */
    private fun loadImageView(ad: Banner) {
        with(bind) {
            val imageViewImg = this.imageViewImg
            val llImg = this.llImg
            visible(llImg, llBottomContainer)
            imageViewImg.onSafeClick {
                val url = ad.url ?: ""
                if (url.isNotEmpty()) {
                    NewsTrackView.loadLogUrl(url)

                    val dest = Uri.parse(url).getQueryParameter("dest") ?: ""

                    if (dest != "") {
                        val b = Bundle()
                        b.putString("intent_string_gotocontent", dest)
                        openMainAc(b)
                    } else {
                        openMainAc(null)
                    }
                } else {
                    openMainAc(null)
                }
            }
            // Posting defers the load until after layout, so SplashImageTarget can read the
            // container's measured size; the launch image serves as both placeholder and error
            // image.
            imageViewImg.post {
                Coil.imageLoader(imageViewImg.context).enqueue(
                    ImageRequest.Builder(imageViewImg.context).data(ad.imageurl).target(imageViewImg)
                        .allowHardware(false)
                        .placeholder(R.drawable.launch_img)
                        .error(R.drawable.launch_img)
                        .target(SplashImageTarget(this@SplashAc, llImg, imageViewImg)).build()
                )
            }
        }
    }

    private fun initLanguage() {
        try {
            TUIThemeManager.getInstance().changeLanguage(this, "zh")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First-launch path: records the start time, clears several cached data sets, reports start
     * metrics, initializes settings and language, and starts background preloads. It then waits on
     * loadAd before jump and applies any offline push.
     */
    private fun initConfig() {
        start = System.currentTimeMillis()
        onInitVisual()
        Logging.logGenerate()
        viewModel.deleteYP()
        viewModel.deleteSH()
        viewModel.deleteJob()
        viewModel.deleteNews()
        fireViewClick("cold_start_times", mapOf("value" to "cold"))
        fireViewClick("app_start_times", mapOf("value" to "start"))

        CmnMyApp.setting.init(applicationContext)
        initLanguage()
        val liveData = MutableLiveData<Int>()
        viewModel.innerGlobal(liveData)
        viewModel.getYellowPhones()
        viewModel.getYellowPageMenu()
        viewModel.getJobCategoryFilterList()
        viewModel.getJobLocationFilterList()

        WarnReportHelper.requestSensitiveWord(appContext())
        NewsHomeCache.refreshFlyList()//预加载数据
        if(WebCache.canCache) viewModel.getWebCache()
        viewModel.getCarConfig()

        viewModel.getTabListInfo()
        viewModel.getMenuConfig()
        CommentJob.getCommentConfig()
        try {

            val areNotificationsEnabled = NotificationManagerCompat.from(ac).areNotificationsEnabled();
            fireViewClick("UserNotificationSettings", mapOf("state" to areNotificationsEnabled))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadAd {
            jump()
        }
        handleOfflinePush()
    }

    /**
     * With no cached ad image, it fetches the ad config, saves it to the cache and calls
     * finishAction when the request finishes. The runnable fallback calls jump after
     * AD_DISPLAY_LENGTH if the request never finishes. With a cached image, finishAction runs at
     * once, so a freshly fetched ad is only shown on a later launch.
     */
    private fun loadAd(finishAction: (() -> Unit)? = null) {
        val ad = getPageAd()
        if (ad?.imageurl.isNullOrEmpty()) {
            handler.postDelayed(runnable, AD_DISPLAY_LENGTH)
            NewsTrackView.request(HttpBuilder(NewsAdTime.getAdUrl()).build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    NewsAdTime.saveCacheAdJson(json)
                    NewsAdTime.time = Strings.getCurrentTimestamp()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Cancels the fallback so jump is not posted a second time by the timer.
                    handler.removeCallbacks(runnable)
                    finishAction?.invoke()
                }
            })
        } else {
            finishAction?.invoke()
        }
    }

    /**
     * Waits out the remainder of the minimum splash time; for example, 300 ms after start the wait
     * is 800 - 300 = 500 ms, and after 1200 ms it is -400, clamped to 0. The cache is re-read
     * then, and only a banner with an image triggers the ad screen.
     */
    private fun jump() {
        val wait = SPLASH_DISPLAY_LENGTH - (System.currentTimeMillis() - start)
        handler.postDelayed({
            val ad = getPageAd()
            if (ad != null && !ad.imageurl.isNullOrEmpty()) {
                loadImageView(ad)
                ad.trackView()
                bind.buttonSkip.let {
                    it.onSafeClick {
                        openMainAc(null)
                    }
                    it.visibility = View.VISIBLE
                }
                // Auto-closes the ad after AD_DISPLAY_LENGTH; the countdown below also ends at the
                // same time, and hasOpen makes the second call a no-op.
                handler.postDelayed({
                    openMainAc(null)
                }, AD_DISPLAY_LENGTH)
                countSkip(AD_DISPLAY_LENGTH)
            } else {
                openMainAc(null)
            }
        }, if (wait < 0) 0 else wait)
    }

    /**
     * Updates the skip label once a second. Starting at 5000 it shows 5, 4, 3, 2, 1, then at 0
     * opens the main screen. It stops early if the activity is finishing.
     */
    private fun countSkip(left: Long) {
        if (isFinishing) {
            return
        }
        if (left <= 0) {
            bind.tvSkip.text = "跳过"
            openMainAc(null)
            return
        }
        bind.tvSkip.text = "跳过" + "(" + (left / 1000).toInt() + ")"
        handler.postDelayed({
            countSkip(left - 1000)
        }, 1000)
    }

    /**
     * Builds the main-screen intent from this activity's launch extras with extras merged over
     * them, so the passed keys win. The share route and deepLink are read once and reset to empty
     * so they are consumed a single time. When needClear is set, the main screen starts in a fresh
     * task.
     */
    fun openMainAc(extras: Bundle?) {
        if (hasOpen) return
        hasOpen = true
        val intent = Intent(ac, ProjectUtil.inst().newsMainAc)
        val bundle = this@SplashAc.intent.extras ?: Bundle()
        if (extras != null)
            bundle.putAll(extras)
        val link = CmnMyApp.CmnSetting.routeShareUrl
        CmnMyApp.CmnSetting.routeShareUrl = ""
        intent.putExtra("route", link)
        var pushUrl = intent.getStringExtra("deepLink") ?: ""
        intent.putExtra("deeplink", if (pushUrl.isNotEmpty()) pushUrl else deepLink)
        deepLink = ""
        intent.putExtras(bundle)
        if (needClear) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        ac.startActivity(intent)
        finish()
    }

    override fun finishTransition() {
    }

    /**
     * Drops every pending delayed callback so no timer opens the main screen after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Minimum splash time in ms before any ad or main screen is shown.
         */
        private const val SPLASH_DISPLAY_LENGTH = 800
        /**
         * Length of the ad display and countdown in ms, also the timeout for the ad config
         * request.
         */
        private const val AD_DISPLAY_LENGTH = 5000L
        /**
         * Pending deep link shared across instances; set on a cold start and cleared once
         * openMainAc forwards it.
         */
        var deepLink: String = ""
    }
}
