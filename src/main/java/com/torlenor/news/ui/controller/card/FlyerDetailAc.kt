/*
 * Shows a flyer web page in a zoomable WebView, with a date-range header, screenshot capture,
 * sharing and a subscribe toggle. The page URL comes from the intent extras or is built from the
 * id. The flyer id parsed from that URL drives both the detail fetch and the share link. The
 * fetched flyer, held in the view model, decides whether the favourite button deletes or creates a
 * subscription. Both network calls update that same flyer and post an event bus message.
 */
package com.torlenor.news.ui.controller.card

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.PageFlyerDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.onLoginResult
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

@Route(path = "/news/flyerDetail")
class FlyerDetailAc : BaseWebAc<PageFlyerDetailBinding, FlyerDetailVm>() {

    /**
     * Filled by the router from the "url" extra; initViews reads the same extra into url directly.
     */
    @Autowired(name = "url")
    @JvmField
    var argUrl: String = ""

    @Autowired(name = "id")
    @JvmField
    var urlId: String = ""

    private val contentObserver: ScreenshotContentObserver by lazy {
        ScreenshotContentObserver(this)
    }

    /**
     * Converts Unix seconds to month and day in the Canada/Eastern zone. For example, ts = 0 is
     * 1970-01-01 00:00 UTC, which is Dec 31 19:00 there, giving 12月31日. Widening to Long before
     * multiplying avoids Int overflow for current timestamps.
     */
    private fun getCaTime(ts: Int): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        calendar.timeInMillis = ts.toLong() * 1000
        val m = calendar.get(Calendar.MONTH) + 1
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        return "${m}月${d}日"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(INTENT_TITLE)
        findViewById<TextView>(R.id.titleTvTitle).text = title
        val start = intent.getIntExtra(INTENT_START, 0)
        val end = intent.getIntExtra(INTENT_END, 0)
        // The range is written only when both timestamps are positive; otherwise tvContent keeps
        // its layout text until the page sends FLYER_SHOW.
        if (start > 0 && end > 0) {
            val range = "${getCaTime(start)} - ${getCaTime(end)}"
            findViewById<TextView>(R.id.tvContent).text = range
        }
        // Empty when the extra is absent. A non-empty id then builds URL_CARD/flyers/<id>/show,
        // which extractIdFromUrl can parse back.
        url = intent.getStringExtra(INTENT_URL) ?: ""
        urlId = intent.getStringExtra("id") ?: ""
        url = url.replace("http://", "https://")
        if (url.isEmpty() && urlId.isNotEmpty()) {
            url = API.URL_CARD + "/flyers/" + urlId + "/show"
        }
        initWebView(savedInstanceState)
        webViewController.doAdAction = true
        webViewController.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = true
        }
        contentObserver.setCallback { msg ->
            UIUtils.openScreenshot(this@FlyerDetailAc, msg.obj as Uri, "flyer_detail")
        }
        val btnScreenshot = findViewById<View>(R.id.btnScreenshot)
        btnScreenshot.visibility = View.VISIBLE
        btnScreenshot.setOnClickListener {
            UIUtils.clickScreenshot(this@FlyerDetailAc, it, "flyer_detail")
        }
        // Parsed once here and captured by the share listener and the log record. A URL not
        // matching /flyers/<hex-or-dash>/show yields an empty id.
        val id = extractIdFromUrl(url)
        // Shows the disabled icon until getFlyerDetail returns the subscription state.
        bind.titleIvFav.setImageResource(R.drawable.detail_tabbar_icon_fav_disable)
        getFlyerDetail()
        bind.titleIvFav.onSafeClick {
            // A signed-out tap starts login. Once login reports back, it posts event 43 and
            // refetches, so the icon reflects the new user's subscription; the tap itself is not
            // replayed.
            if (!CmnMyApp.setting.isLogin) {
                onLoginResult(this@FlyerDetailAc) {
                    EventBus.getDefault().post(MessageEvent(43))
                    getFlyerDetail()
                }
                return@onSafeClick
            }
            // Without a loaded flyer the tap does nothing. A positive subscribeId means the flyer
            // is already subscribed, so the tap unsubscribes; otherwise it subscribes.
            val f = viewModel.flyer ?: return@onSafeClick
            if (f.subscribeId > 0) {
                deleteSub(f.subscribeId)
            } else {
                collectSub()
            }
        }
        bind.ivShare.onSafeClick {
            val f = viewModel.flyer ?: return@onSafeClick
            val share = ShareModel()
            share.title = f.flyerTitle
            share.img = f.flyerCover
            share.url = API.INFO_API + "/flyers/$id"
            // The callback ignores the chosen share type and returns the same model for every
            // channel.
            popShare.setOnShareData(object : PopShare.OnShareData {
                override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                    return share
                }
            })
            popShare.show()
        }
        Logging.record(ac, "v", ck = "flyer-post-item", ci = id, ec = "Flyer 详情")
    }

    private fun getFlyerDetail(onSuccess: Function0<Unit>? = null) {
        val id = extractIdFromUrl(url)
        // Each call observes a fresh LiveData with this activity as owner. A failed result leaves
        // the icon and the flyer unchanged. The !! relies on a successful result always carrying a
        // model.
        val resLiveData = viewModel.getFlyerDetail(id)
        resLiveData.observe(ac) {
            if (it.success) {
                viewModel.flyer = it.model
                val preFav = it.model!!.subscribeId > 0
                bind.titleIvFav.setImageResource(if (preFav) R.drawable.detail_tabbar_icon_fav_active else R.drawable.detail_tabbar_icon_fav)
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Deletes the subscription by id. On success subscribeId is reset to 0, so the next tap
     * subscribes again, and event 42 carries the updated flyer to other listeners.
     */
    private fun deleteSub(subscriptionId: Int) {
        val popLoad = PopToast(ac, "加载中...")
        runOnUiThread {
            popLoad.show()
        }
        val body = HttpBuilder(API.URL_CARD + "/api/v1/flyer-subscription/${subscriptionId}").delete().build()
        NewsTrackView.request(body, object : JsonCallbackY<String>(String::class.java) {
            override fun success(result: JsonObject) {
                runOnUiThread {
                    viewModel.flyer?.subscribeId = 0
                    bind.titleIvFav.setImageResource(R.drawable.detail_tabbar_icon_fav)
                    PopToast(ac, "已取消收藏").show()
                    EventBus.getDefault().post(MessageEvent(42, viewModel.flyer))
                }
            }

            // Runs after success or failure, so the loader is dismissed either way; the first
            // server error message, if any, is shown.
            override fun onFinish() {
                super.onFinish()
                runOnUiThread {
                    popLoad.dismiss()
                    val msg = data.errorList.firstOrNull() ?: ""
                    if (msg.isNotEmpty()) {
                        PopToast(ac, msg).show()
                    }
                }
            }
        })
    }

    /**
     * Posts merchantId and flyerId as JSON. The response's data.id becomes subscribeId, which
     * deleteSub later puts in its URL.
     */
    private fun collectSub() {
        val flyer = viewModel.flyer ?: return
        val popLoad = PopToast(ac, "加载中...")
        runOnUiThread {
            popLoad.show()
        }
        val p = HashMap<String, Any?>()
        p["merchantId"] = flyer.merchantId
        p["flyerId"] = flyer.id
        val body = HttpBuilder(API.URL_CARD + "/api/v1/flyer-subscription").addParamJson(toJson(p)).post().build()
        NewsTrackView.request(body, object : JsonCallbackY<String>(String::class.java) {
            override fun success(result: JsonObject) {
                runOnUiThread {
                    viewModel.flyer?.subscribeId = result["data"].get("id").getInt()
                    bind.titleIvFav.setImageResource(R.drawable.detail_tabbar_icon_fav_active)
                    EventBus.getDefault().post(MessageEvent(42, viewModel.flyer))
                    popLoad.dismiss()
                    PopToast(ac, "收藏成功").show()
                }
            }

            override fun onFinish() {
                super.onFinish()
                runOnUiThread {
                    popLoad.dismiss()
                    val msg = data.errorList.firstOrNull() ?: ""
                    if (msg.isNotEmpty()) {
                        PopToast(ac, msg).show()
                    }
                }
            }
        })
    }

    /**
     * FLYER_SHOW from the page replaces the header with the page's own title and validity text,
     * posted to the main thread. Returning 1 marks the action handled; other actions fall through
     * to the base class.
     */
    override fun onJSCall(action: String, params: JsonObject): Int {
        if ("FLYER_SHOW" == action) {
            handler.post {
                findViewById<TextView>(R.id.titleTvTitle).text = params["flyer_title"].getString()
                findViewById<TextView>(R.id.tvContent).text = params["flyer_valid_date"].getString()
            }
            return 1
        }
        return super.onJSCall(action, params)
    }

    /**
     * Screenshot detection runs only while the activity is in the foreground.
     */
    override fun onResume() {
        contentObserver.register()
        super.onResume()
    }

    override fun onPause() {
        contentObserver.unregister()
        super.onPause()
    }

    private fun extractIdFromUrl(url: String): String {
        var tid = ""
        try {
            val match = Regex("/flyers/([a-f0-9\\-]+)/show").find(url)
            if (match != null) {
                tid = match.groupValues[1]
            }
        } catch (e: Exception) {
        }
        return tid
    }

    companion object {
        const val INTENT_TITLE = "intent_title"
        const val INTENT_START = "intent_start"
        const val INTENT_END = "intent_end"
        /**
         * Shares the "url" key that router injection also reads.
         */
        const val INTENT_URL = "url"
    }
}
