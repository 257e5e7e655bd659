/*
 * Shows a news article in a WebView, with a RecyclerView of grouped extras (services, comments,
 * related items, more news) below it and an ad banner on top. initViews runs setup in a fixed
 * order: intent extras first, so that newsId and url exist before the adapter, the web controller
 * and the view-model requests use them. Results arrive through the LiveData observers in
 * initObserver. The detail model fills mNewsDetail and starts ad loading, the combined data
 * rebuilds newsDetailList, and the identity result may add a merchant switch to the share pop. The
 * banner appears only once both isAdLoad and isPageLoad are true, so whichever of the two finishes
 * last triggers it.
 */
package com.torlenor.news.ui.controller.news.types

import android.annotation.SuppressLint
import android.content.Intent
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
import android.widget.ImageView
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.track.ExposureLayout
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toInVisible
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.FontSizeType
import com.torlenor.news.base.webview.WebViewController
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.databinding.ActivityNewsDetailBinding
import com.torlenor.news.databinding.NewsPopAdCheckBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.model.news.NewsGroup
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.news.EmptyEasyCallBack
import com.torlenor.news.ui.controller.news.adapter.NewsDetailAdapter
import com.torlenor.news.ui.controller.news.constants.NewsGroupType
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.helper.NewsCommentManager
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.ui.pop.PopFontSize
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.ui.view.INewsBottomNavigateViewCallBack
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.WebViewUtils
import com.torlenor.news.util.addPlatFormUrl
import com.torlenor.news.util.addUidUrl
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.log.IDetailCs
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import com.torlenor.news.viewmodel.BaseNewsDetailViewModel
import com.zhpan.bannerview.holder.ViewHolder

/**
 * Subclasses supply the detail URL, the view tracking key, display-type handling and the
 * bottom-bar display. mNewsDetail arrives asynchronously, so several members check
 * ::mNewsDetail.isInitialized before touching it.
 */
abstract class BaseNewsDetailNewAc<B : ActivityNewsDetailBinding, VM : BaseNewsDetailViewModel> : BaseWebAc<B, VM>(),
    IDetailCs {

    /**
     * Filled by ARouter injection from the "id" extra, then overwritten in handleIntentData from
     * the intent, which defaults to 0.
     */
    @Autowired(name = "id")
    @JvmField
    var newsId = 0

    /**
     * Consumed once: the first onPageFinished resets it to false before simulating the comment
     * tap, so reloads don't repeat the tap.
     */
    @Autowired(name = "showComment")
    @JvmField
    var showComment = false
    /**
     * Set in onWebPageFinished; setTopAd needs this flag and isAdLoad together.
     */
    private var isPageLoad = false
    /**
     * Set only when the ad LiveData fires and the current channel has a non-empty ad list.
     */
    private var isAdLoad = false

    /**
     * Banner page holder that loads the banner image and attaches the banner to its exposure
     * wrapper.
     */
    inner class AdNewsNetVH : ViewHolder<Banner> {
        override fun onBind(itemView: View, data: Banner, position: Int, pageSize: Int) {
            val imageView = itemView.findViewById<ImageView>(R.id.banner_image)
            val adView = itemView.findViewById<ExposureLayout>(R.id.exposure_layout)
            val imageUrl = data.imageurl
            // enqueue runs the Coil request asynchronously and writes the decoded image into the
            // target view when it completes.
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .build()
            // 将请求加入队列并执行
            imageLoader.enqueue(request)
            // Passes the banner model to the imported track extension on the ExposureLayout that
            // wraps the image.
            adView.track(data)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_custom_view
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {

        // Must run first: url, newsId and showComment read here feed the adapter, the web
        // controller and the requests in initData.
        handleIntentData()
        initBottomBar()
        // NOTE: 初始化分享弹框
        initSharePop()
        initRv()
        initClickEvents()
        // Creates webViewController, which initData and initFullScreen use, so both must come
        // after it.
        initWebViewSetting(savedInstanceState)
        initData()
        initScroll()
        try {
            // Any exception while wiring the full-screen listeners is caught, so the rest of
            // initViews has already run and the screen still opens.
            initFullScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initScroll() {
    }

    private fun getWebView(activity: AppCompatActivity): WebView {
        return activity.findViewById(R.id.webViewContain)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initFullScreen() {
        // Runs when web content such as a video asks for full screen. If a custom view is already
        // showing, the new one is refused through its callback. Otherwise the web content is
        // hidden, the view moves into videoFullView, rotation follows the sensor and the window
        // goes fullscreen.
        webViewController.onShowCustomViewListener = setOnShowCustomViewListener@{ view, callback ->
            if (xCustomView != null) {
                callback?.onCustomViewHidden()
                return@setOnShowCustomViewListener
            }
            this@BaseNewsDetailNewAc.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            bind.webViewContain.toInVisible()
            bind.videoFullView.addView(view)
            // A non-null xCustomView marks full-screen mode; the hide listener and onBackPressed
            // both branch on it.
            xCustomView = view
            xCustomViewCallback = callback
            bind.videoFullView.toVisible()
            this@BaseNewsDetailNewAc.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Reverses the show listener: portrait orientation, custom view removed, WebView shown
        // again and the fullscreen flags dropped. It does nothing when no custom view is present.
        webViewController.onHideCustomViewListener = setOnHideCustomViewListener@{
            if (xCustomView == null)
                return@setOnHideCustomViewListener
            this@BaseNewsDetailNewAc.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            xCustomView?.toGone()
            bind.videoFullView.removeView(xCustomView)
            xCustomView = null
            bind.videoFullView.toGone()
            try {
                // The callback may throw; catching it lets the WebView and the window flags still
                // be restored.
                xCustomViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bind.webViewContain.toVisible()

            // Masks the fullscreen bit out of the current flags and keeps every other bit. For
            // example, flags holding FULLSCREEN plus one other bit end with only that other bit.
            this@BaseNewsDetailNewAc.window.attributes = window.attributes.apply {
                flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            }

            this@BaseNewsDetailNewAc.window.clearFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    /**
     * Holds the full-screen video view and its callback between the show and hide listeners; both
     * are null when not in full screen.
     */
    private var xCustomView: View? = null
    private var xCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private fun initBottomBar() {
        bind.bottombar.setINewsBottomNavigateViewCallBack(object : INewsBottomNavigateViewCallBack {
            override fun share() {
                try {
                    clickShare()
                } catch (e: Exception) {
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun clickComment() {
                onCommentClick()
            }

            override fun clickFav() {
                // Ignores favorite taps until the detail model has loaded, because the favorite
                // call needs it.
                if (!this@BaseNewsDetailNewAc::mNewsDetail.isInitialized) return
                // After the favorite state changes, the callback refreshes the bottom bar and the
                // favorite icon in the share pop.
                NewsCommentManager.onFavoriteNews(this@BaseNewsDetailNewAc, viewModel, mNewsDetail) {
                    bind.bottombar.updateStatus(newsId, mNewsDetail.isNoComment, mNewsDetail.isFeatured)
                    changeShareFavorite()
                }
            }
        })
    }

    private fun onCommentClick() {
        // The callback receives the newly posted comment and puts it at the top of the list.
        NewsCommentManager.onCommentClick(this@BaseNewsDetailNewAc, newsId) {
            // Only the first COMMENT group is updated: the comment list is created if null, the
            // new comment is prepended and the count goes up by one. Nothing changes when no such
            // group exists.
            newsDetailList.firstOrNull { it.type.equals(NewsGroupType.COMMENT.value) }?.apply {
                if (comments == null) {
                    comments = mutableListOf()
                }
                comments?.add(0, it)
                commentsNum += 1
                newsDetailAdapter?.notifyDataChanged()
            }
            //滚动到评论
            bind.recyclerView.post {
                val firstOrNull = newsDetailList.indexOfFirst { it.type.equals(NewsGroupType.COMMENT.value) }
                // Converts the index of the comment group in newsDetailList into the adapter
                // position of that group's header; the adapter was created in initRv.
                val groupPosition = newsDetailAdapter!!.getPositionForGroupHeader(firstOrNull)

                val layoutManager = bind.recyclerView.layoutManager as LinearLayoutManager

                // The list does not scroll itself; the outer scrollable does. The target is the
                // list's top inside the scroll content plus the header's top inside the list. For
                // example, 2400 + 300 scrolls to 2700.
                val header = layoutManager.findViewByPosition(groupPosition)
                if (header != null) {
                    bind.scrollable.smoothScrollTo(0, bind.recyclerView.top + header.top)
                } else {
                    // findViewByPosition returns null for a header that is not laid out. The list
                    // is first moved to that position, and the measurement is retried on the next
                    // post; if it is still null, no scroll happens.
                    layoutManager.scrollToPositionWithOffset(groupPosition, 0)
                    bind.recyclerView.post {
                        val header = layoutManager.findViewByPosition(groupPosition)
                        if (header != null) {
                            bind.scrollable.smoothScrollTo(0, bind.recyclerView.top + header.top)
                        }
                    }
                }
            }
        }
        // Logs the comment click with the article id as ci.
        Logging.record(ac, "c", "", "", "info-article-item-review-click", ci = newsId.toString(), ec = "新闻评论点击")
    }

    /**
     * 加载广告
     */
    private fun loadAd(channel: String) {
        // Requests the ads and sets up the banner: hidden indicator, a 10 s auto-play interval,
        // looping, and a 1 s page transition.
        viewModel.loadAd()
        bind.bannerView.setIndicatorVisibility(View.GONE)
            .setInterval(10000)
            .setCanLoop(true)
            .setAutoPlay(true)
            .setScrollDuration(1000)
            .setHolderCreator { AdNewsNetVH() }
        // Each ad emission filters the ads by channel. Only a non-empty result marks the ads as
        // loaded and tries to show them.
        viewModel.adLiveData.observe(this) {
            val ads = viewModel.getDetailAd(channel)
            if (ads.isNullOrEmpty().not()) {
                isAdLoad = true
                setTopAd(channel)
            }
        }
    }

    private fun setTopAd(channel: String) {
        // Shows nothing until both the page and the ads are ready. Both loadAd and
        // onWebPageFinished call this method, so the later of the two shows the banner.
        if (isAdLoad && isPageLoad) {
            // 设置顶部广告
            val ads = viewModel.getDetailAd(channel) ?: emptyList()
            // The banner's visibility follows whether the channel has ads, and create hands the
            // list to the banner.
            bind.bannerView.visibleOrGone(ads.isNullOrEmpty().not()) {
                bind.bannerView.create(ads)
            }
        }
    }

    private fun initData() {
        // Loads the subclass URL and starts the detail, related-list and identity requests; their
        // results come back through the observers in initObserver.
        webViewController.setProgressShowTime(1000)
        webViewController.loadUrl(getDetailUrl())
        viewModel.getNewsDetail(newsId.toString())
        viewModel.getNewsOtherList(newsId.toString())
        viewModel.getIdentity()
        CmnMyApp.setting.hasEnterNewsDetail = true
    }

    /**
     * Lazy, so it is built on first use in initSharePop. It is registered in onResume and
     * unregistered in onPause.
     */
    private val contentObserver by lazy { ScreenshotContentObserver(this) }

    private fun initWebViewSetting(savedInstanceState: Bundle?) {

        // 设置webview
        initWebView(savedInstanceState)
        // url is non-empty only if the intent supplied one that handleIntentData did not clear.
        if (url.isNotEmpty()) {
            webViewController.loadUrl(url)
        }
        // 404完成重载按钮点击事件
        bind.notFoundView.findViewById<View>(R.id.buttonNotFoundReload)
            .setOnClickListener { finish() }
    }

    override fun initWebView(savedInstanceState: Bundle?) {
        // Subclasses the controller inline so that page events, JS calls and HTTP errors are
        // routed back into this activity.
        webViewController = object : WebViewController(this@BaseNewsDetailNewAc, getWebView(ac), 1000L) {
            override fun init() {
                super.init()
                // canRefresh and lazyImage come from the base web activity and are applied after
                // the controller's own init.
                disableRefresh = !canRefresh
                enableLazyImage = lazyImage
            }

            // 设置分享数据
            override fun setShareNode(shareNode: ShareModel) {

                // Keeps the share data sent by the page. The handler set here returns the share
                // model unchanged; clickShare replaces this handler with its own.
                shareData = shareNode
                popShare.setOnShareData(object : PopShare.OnShareData {
                    override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                        return shareModel
                    }
                })
            }

            override fun onJSCall(type: String, jsonObject: JsonObject): Int {
                // The activity's handler runs first, and a positive result means it handled the
                // call. Otherwise the controller's default handler runs; a negative result from it
                // calls updateApp, and 0 is returned.
                val resultCode = this@BaseNewsDetailNewAc.onJSCall(type, jsonObject)
                return if (resultCode > 0) resultCode else {
                    val resultCode2: Int = super.onJSCall(type, jsonObject)
                    if (resultCode2 < 0) {
                        activityHelper?.updateApp()
                    }
                    0
                }
            }

            override fun onPageFinished(view: WebView, url: String) {

                this@BaseNewsDetailNewAc.onWebPageFinished(view, url)
                // Script run inside the page. Within the element with id arcbody, it collects
                // image URLs from images that are not inside links, preferring data-original, then
                // data-src, then src. Relative URLs are resolved: on path /news/a/1.html, "p.jpg"
                // becomes origin + "/news/a/p.jpg" and "/p.jpg" becomes origin + "/p.jpg". Each
                // image's click calls window.imagelistener.openImage with the full list and its
                // own index.
                val dianji_js =
                    "javascript:(function () {\n" + "            var arcbody = document.getElementById(\"arcbody\");\n" + "            if (arcbody != null) {\n" + "                var objs = arcbody.getElementsByTagName(\"img\");\n" + "                var imgs = new Array();\n" + "                var url = location.pathname;\n" + "                var basePath = url.substring(0, url.lastIndexOf(\"/\") + 1);\n" + "                var baseDomain = location.protocol + \"//\" + location.host;\n" + "                var index = 0;\n" + "                for (var i = 0; i < objs.length; i++) {\n" + "                    if (objs[i].parentNode && objs[i].parentNode.tagName == \"A\") {\n" + "                        continue;\n" + "                    }\n" + "                    var imgUrl = objs[i].getAttribute(\"data-original\");\n" + "                    if (imgUrl == null || imgUrl == \"\") {\n" + "                        imgUrl = objs[i].dataset.src || objs[i].src;\n" + "                    }\n" + "                    if (imgUrl != null && imgUrl != \"\") {\n" + "                        if (!imgUrl.toLowerCase().startsWith(\"http\")) {\n" + "                            if (imgUrl.startsWith(\"/\")) {\n" + "                                imgUrl = baseDomain + imgUrl;\n" + "                            } else {\n" + "                                imgUrl = basePath + imgUrl;\n" + "                            }\n" + "                        }\n" + "                        imgs.push(imgUrl);\n" + "                        (function (index) {\n" + "                            objs[i].onclick = function () {\n" + "                                window.imagelistener.openImage(imgs, index);\n" + "                            };\n" + "                        })(index);\n" + "                        index++;\n" + "                    }\n" + "                }\n" + "            }\n" + "        })();"
                //JavaScript代码
                webView.loadUrl(dianji_js)

                // Reuses the bottom bar's own comment button, so the same click handling runs as
                // for a user tap.
                if (showComment) {
                    showComment = false
                    bind.bottombar.findViewById<View>(R.id.llComment).performClick()
                }

                super.onPageFinished(view, url)
            }

            override fun doAction(view: WebView, url: String): Int {
                // URL navigation decisions are delegated to WebViewUtils, which returns the result
                // code.
                return WebViewUtils.doAction(this@BaseNewsDetailNewAc, url, view)
            }

            override fun onReceivedWebHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {

                val errorCode = errorResponse!!.statusCode
                println("onReceivedHttpError code = $errorCode")
                // Only a 404 shows the not-found view; other HTTP error codes are only printed.
                if (404 == errorCode) {
                    bind.notFoundView.visible()
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            webViewController.loadUrl(url)
        }
    }

    // 详情页url
    abstract fun getDetailUrl(): String

    // 跟踪新闻详情CK
    override fun trackDetailCk() {
        // Skips tracking until the detail model exists.
        if (!::mNewsDetail.isInitialized) return
        trackCs("info-article-item-bt-related")
    }

    /**
     * Event key passed to Logging.record when the article view is recorded in recordData.
     */
    abstract val ck: String

    private fun handleIntentData() {
        url = intent.getStringExtra("url") ?: ""
        newsId = intent.getIntExtra("id", 0)
        showComment = intent.getBooleanExtra("showComment", false)
        if (!TextUtils.isEmpty(url)) {
            // A URL containing this tracking marker is sent as a request through AppClient with an
            // empty callback, then cleared, so the WebView never loads it. Any other URL gets the
            // device id appended.
            if (url.contains("track.portal.example")) {
                AppClient.getOther(url, null, EmptyEasyCallBack())
                url = ""
            } else {
                addDevice2Url()
            }
        }
    }

    private fun initClickEvents() {
        // Both header icons use onSafeClick. The share tap swallows exceptions, such as an access
        // to mNewsDetail before the detail has loaded.
        bind.titleIvShare.onSafeClick {
            try {
                clickShare()
            } catch (e: Exception) {
            }
        }
        bind.titleIvSearch.onSafeClick {
            UIUtils.openSearch(ac)
        }
    }

    /**
     * The adapter holds this same list instance, and the combined-data observer clears and refills
     * it in place, so the adapter sees the changes after notify.
     */
    var newsDetailList = mutableListOf<NewsGroup>()
    /**
     * Assigned on each detail emission; lateinit, so callers check isInitialized first.
     */
    lateinit var mNewsDetail: CommonNews
    var newsDetailAdapter: NewsDetailAdapter? = null
    private fun initRv() {
        val recyclerView: RecyclerView = bind.recyclerView

        //布局管理器
        val manager = object : LinearLayoutManager(this@BaseNewsDetailNewAc) {

            // Auto-measure lets the list take its full content height. Nested scrolling is turned
            // off, so the outer scrollable does all the scrolling.
            override fun isAutoMeasureEnabled(): Boolean = true

        }
        manager.isSmoothScrollbarEnabled = true
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false

        // onCommentClick is passed as a reference, so comment taps inside the list follow the same
        // flow as the bottom bar.
        newsDetailAdapter = NewsDetailAdapter(
            this,
            newsId,
            newsDetailList,
            this@BaseNewsDetailNewAc::onCommentClick
        )
        recyclerView.adapter = newsDetailAdapter
        // Stays hidden until onWebPageFinished makes it visible 500 ms after the page finishes.
        recyclerView.setVisibility(View.INVISIBLE)
    }


    /**
     * Kept so that changeShareFavorite can find the favorite node later and swap its icon.
     */
    private var shareFuncNodes = mutableListOf<PopShare.ButtonNode>()
    private fun initSharePop() {
        contentObserver.setCallback {
            // The screenshot callback's message carries the screenshot Uri in obj.
            UIUtils.openScreenshot(this@BaseNewsDetailNewAc, it.obj as Uri, "news_detail")
        }

        popShare.addButton(3, popShare.xHSButton)
        popShare.addButton(3, popShare.telegram)
        popShare.addButton(3, popShare.whatsApp)

        val nodes = mutableListOf<PopShare.ButtonNode>()
        nodes.add(PopShare.ButtonNode().apply {
            type = "screenshot"
            text = "截屏分享"
            img = R.drawable.share_icon_screenshot
        })
        nodes.add(PopShare.ButtonNode().apply {
            type = "favorite"
            text = "收藏"
            img = R.drawable.share_icon_fav
        })
        nodes.add(PopShare.ButtonNode().apply {
            type = "fontsize"
            text = "字体设置"
            img = R.drawable.share_icon_fontsize
        })
        // These three nodes match the type strings in the itemClicked dispatch below.
        shareFuncNodes = nodes
        popShare.setFuncButtons(shareFuncNodes)
        popShare.itemClicked { action ->
            when ((action.obj as PopShare.ButtonNode).type) {
                "screenshot" -> {
                    UIUtils.clickScreenshot(this@BaseNewsDetailNewAc, null, "news_detail")
                }

                "favorite" -> {
                    // Same favorite flow and refresh as the bottom-bar favorite button.
                    NewsCommentManager.onFavoriteNews(this@BaseNewsDetailNewAc, viewModel, mNewsDetail) {
                        bind.bottombar.updateStatus(newsId, mNewsDetail.isNoComment, mNewsDetail.isFeatured)
                        changeShareFavorite()
                    }
                }

                "fontsize" -> {
                    PopFontSize(this@BaseNewsDetailNewAc).setOnChange {
                        // Sends the chosen FontSizeType name to the page's setFontSize function,
                        // then scrolls the outer view back to the top.
                        webViewController.webView.evaluateJavascript("setFontSize('${(it.obj as FontSizeType?)?.name}')", null)
                        bind.scrollable.smoothScrollTo(0, 0)
                    }.show()
                }
            }
        }
    }

    /**
     * Called with each new detail model, before the bottom bar is updated.
     */
    abstract fun resolveDisplayType(mNewsDetail: CommonNews)

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume, so screenshots are observed only while the screen is
        // in front.
        contentObserver.unregister()
    }

    fun clickShare() {
        // Builds the share model from the detail: title, share URL with the platform parameter,
        // excerpt, and the cover, or the app logo when the cover is empty.
        mShareModel = ShareModel().apply {
            title = mNewsDetail.title
        }
        mShareModel?.url = mNewsDetail.shareUrl.addPlatFormUrl()
        mShareModel?.content = mNewsDetail.excerpt
        if (mNewsDetail.cover.isNotEmpty()) {
            mShareModel?.img = mNewsDetail.cover
        } else {
            mShareModel?.img = CmnMyApp.setting.logoPath
        }

        // switchNews exists only after setMerchantPrivileges has installed the merchant head view;
        // otherwise the lookup yields null.
        val toggleButton = popShare.headView.findViewById<ToggleButton>(R.id.switchNews)
        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                mShareModel?.also {
                    // The URL is chosen when the share happens. If the merchant switch is visible
                    // and checked, the uid parameter is added before the platform parameter;
                    // otherwise only the platform parameter is added.
                    it.url = if (toggleButton != null && toggleButton.visibility == View.VISIBLE && toggleButton.isChecked)
                        mNewsDetail.shareUrl.addUidUrl().addPlatFormUrl()
                    else
                        mNewsDetail.shareUrl.addPlatFormUrl()
                }
                return mShareModel!!
            }

        })
        popShare.show()
        UIUtil.hideKeyboard(currentFocus)
    }

    private var mShareModel: ShareModel? = null
    override fun onResume() {
        super.onResume()

        contentObserver.register()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver(activity: AppCompatActivity) {
        viewModel.newsDetailData.observe(this) {
            // Each emission replaces the model, then display type, bottom bar, ads and view
            // logging follow from it.
            mNewsDetail = it.model
            resolveDisplayType(mNewsDetail)
            bind.bottombar.updateStatus(newsId, mNewsDetail.isNoComment, mNewsDetail.isFeatured)
            // 加载广告
            loadAd(mNewsDetail.channel)
            recordData()
        }

        viewModel.combineLiveData.observe(this) {
            // Both halves of the pair are required; an emission with either one null is ignored.
            if (it.first == null || it.second == null) return@observe
            val newsImage = it.first?.model
            val list = it.second!!
            // Rebuilds the list in a fixed order: services, comments, related home, news. Only the
            // first group of each type is taken, and missing types are skipped.
            newsDetailList.clear()
            list.firstOrNull { da -> da.type.equals(NewsGroupType.DOMESTIC_SERVICES.value) }?.let { da -> newsDetailList.add(da) }
            list.firstOrNull { da -> da.type.equals(NewsGroupType.COMMENT.value) }?.also { item ->
                newsDetailList.add(item)
                // The comment group also sets the bottom bar's comment visibility and count.
                bind.bottombar.setCommentInvisible(item.commentsInvisible)
                bind.bottombar.setCommentCount(item.commentsNum)
            }
            list.firstOrNull { da -> da.type.equals(NewsGroupType.RELATE_HOME.value) }?.let { da -> newsDetailList.add(da) }
            list.firstOrNull { da -> da.type.equals(NewsGroupType.NEWS.value) }?.also {
                val displayType = newsImage?.displayType
                // The news group is left out when the article's display type is ARTICLE_BRIEF.
                if (displayType != NewsType.ARTICLE_BRIEF.value) {
                    newsDetailList.add(it)
                }
            }
            newsDetailAdapter?.notifyDataSetChanged()
        }

        viewModel.identityResData.observe(this) {
            // The identity result is a boolean that decides whether the merchant share switch is
            // installed.
            setMerchantPrivileges(it.model)
        }
    }

    override fun onWebPageFinished(view: WebView, url: String) {
        // Marks the page as loaded for setTopAd and shows the list after a 500 ms delay.
        isPageLoad = true
        bind.recyclerView.postDelayed({
            bind.recyclerView.setVisibility(View.VISIBLE)
        }, 500)

        if (::mNewsDetail.isInitialized) {
            // Retries the banner in case the ads arrived before the page finished loading.
            setTopAd(mNewsDetail.channel)

        }

        showBottomBar()
    }

    abstract fun showBottomBar()


    //重写此方法，申明webview的返回方式
    override fun onJSCall(type: String, jsonObject: JsonObject): Int {
        // Returns 1 for the types handled here; anything else is passed to the base handler.
        when (type) {

            "GOTO_APP_LOGIN" -> {
                UIUtils.loginAction(ac)
            }

            "WEB_CONTENT_CHANGE" -> {
                // Converts the page's reported height to pixels and adds 5. For example, 800 at
                // density 2.75 gives 2205, and toInt truncates any fraction.
                val height = jsonObject["height"].getInt() * resources.displayMetrics.density + 5
                height.toString().loge("web_content_change")
                webViewController.webView.widthAndHeight(getDeviceWidth(), height.toInt())
            }

            "ACTION_APP_NEWS_COMMENT_REPLY" -> {
                //评论
                val messageId = jsonObject["messageId"].getInt()
                val commentWriter = jsonObject["commentWriter"].getString()
            }

            "ACTION_APP_USER_CENTER" -> {
                jsonObject.toJson()
                // Asks for login first; once logged in, it looks up the user and opens the profile
                // only when the lookup returns at least one user.
                if (!CmnMyApp.setting.isLogin) {
                    UIUtils.loginAction(ac)
                } else {
                    val userID = jsonObject["userId"].getString()
                    if (userID.isNotEmpty()) {
                        ChatHelper.getUserInfo(ac, userID) { users ->
                            if (users.isNotEmpty()) startActivity(Intent(this, FriendProfileAc::class.java).apply {
                                putExtra("lookProfile", true)
                                putExtra("chatId", userID)
                            }, null)
                        }
                    }
                }
            }

            else -> return super.onJSCall(type, jsonObject)
        }
        return 1
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        val webChromeClient = webViewController.webChromeClient
        // While a video is full screen, Back only closes it through the chrome client and is
        // consumed.
        if (xCustomView != null) {
            if (webChromeClient != null) {
                webChromeClient.onHideCustomView()
                this@BaseNewsDetailNewAc.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            return
        }
        // BaseWebAc steps back through the web history first and leaves only when there is none.
        super.onBackPressed()
    }

    fun addDevice2Url() {
        // Chooses the separator by whether a query already exists: "a?x=1" becomes
        // "a?x=1&deviceid=…", and "a" becomes "a?deviceid=…".
        url += if (url.contains("?")) "&" else "?"
        url += "deviceid=" + CmnMyApp.setting.deviceID
    }

    private fun setMerchantPrivileges(isMerchant: Boolean) {
        // The preference key is built per user id, so each account keeps its own switch state.
        val merchantSetting = "isShowAd${CmnMyApp.setting.uid}"
        if (!isMerchant) return
        val headView = View.inflate(this@BaseNewsDetailNewAc, R.layout.news_pop_ad_check, null)
        val headBinding = NewsPopAdCheckBinding.bind(headView)
        headBinding.llContent.widthAndHeight(getDeviceWidth(), 0)
        popShare.setHeadView(headView)
        // The switch starts from the stored value, which defaults to on.
        headBinding.switchNews.isChecked = SPUtil.getBoolean(ac, merchantSetting, true)
        headBinding.switchNews.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                PopConfirm(this@BaseNewsDetailNewAc, "您确定要关闭分享文章展示广告？", "关闭后您所分享的文章页面将不展示您的专属广告")
                    .setOkButtonText("确定关闭")
                    .setOkBtnColor(R.color.tag2Text)
                    .setOkBtnTextColor(R.color.white)
                    .setCancelButtonText("保持开启")
                    .setOkClickListener { // 确认关闭
                        SPUtil.put(ac, merchantSetting, false)
                        headBinding.switchNews.isChecked = false
                    }
                    .setCancelClickListener {
                        SPUtil.put(ac, merchantSetting, true)

                        headBinding.switchNews.isChecked = true
                    }
                    .show()
            } else {
                SPUtil.put(ac, merchantSetting, true)
            }
        }
    }

    private fun changeShareFavorite() {
        // Switches the favorite node's icon between active and normal to match isFeatured.
        shareFuncNodes.firstOrNull { it.type == "favorite" }?.run {
            img = if (mNewsDetail.isFeatured) R.drawable.share_icon_fav_active else R.drawable.share_icon_fav
        }
    }

    override fun onReceiveEvent(messageEvent: MessageEvent) {
        super.onReceiveEvent(messageEvent)
        // Events that arrive before the detail has loaded are ignored.
        if (!::mNewsDetail.isInitialized) return
        when (messageEvent.type) {
            4 -> {
                // For event type 4, the favorite state is queried again and applied to the model
                // and the bottom bar, and the identity is requested again.
                viewModel.getNewsIsCollect(newsId.toString())
                    .observe(this) { item ->
                        mNewsDetail.isFeatured = item
                        bind.bottombar.updateStatus(newsId, mNewsDetail.isNoComment, item)
                    }
                newsDetailAdapter?.dataList?.forEach { _ ->
                }
                viewModel.getIdentity()
            }
        }
    }


    override fun onDestroy() {
        // Clears the temporary comment draft key stored under NewsPostCommentActivity_TEMP.
        SPUtil.remove(ac, "NewsPostCommentActivity_TEMP")
        // Clears the video container only when both the page and the detail have loaded.
        if (isPageLoad && ::mNewsDetail.isInitialized) {
            try {
                bind.videoFullView.removeAllViews()
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    private fun recordData() {
        // Records a view event with the title, the subclass key ck, the article id and the
        // category short title.
        Logging.record(
            ac, "v", mNewsDetail.title, "", ck,
            newsId.toString(), "", "",
            o = mapOf(Pair("cate", mNewsDetail.categoryShortTitle))
        )
    }
}
