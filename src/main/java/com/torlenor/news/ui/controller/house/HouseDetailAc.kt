/*
 * Shows one listing's detail page in a web view and adds native favorite, share, screenshot and
 * navigation handling around it. initViews builds the page URL from intent extras, starts the
 * detail request through HouseDetailVm (a successful result triggers view tracking), and wires the
 * favorite button to an optimistic toggle backed by a POST. onResume registers the screenshot
 * observer and re-reads the favorite status from the server, and onPause unregisters the observer.
 * transactionType is filled in from both the detail response and the status check, and isSale
 * reads it for tracking, favorites and logging. Messages from page script arrive in onJSCall,
 * which handles known types and passes the rest to the base class.
 */
package com.torlenor.news.ui.controller.house

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.component.WYButton
import com.torlenor.news.databinding.PageHouseDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.user.MyFavHouseListAc
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import org.json.JSONObject

class HouseDetailAc : BaseWebAc<PageHouseDetailBinding, HouseDetailVm>() {
    companion object {
        const val INTENT_LISTING_ID = "intent_listing_id"
        const val INTENT_AGENT_ID = "intent_agent_id"
        const val INTENT_SOURCE = "intent_source"
    }

    private lateinit var btnFav: WYButton
    /**
     * Stays 0 until a response fills it in, which makes isSale false, so a favorite tap before
     * then targets lease listings.
     */
    private var transactionType = 0
    /**
     * Last state shown on the button; setFavorite keeps the two in step.
     */
    private var isFav: Boolean = false
    private var listingId: String = ""
    /**
     * Blocks overlapping favorite requests: it is set when a toggle is sent and cleared in
     * onFinish, so taps in between are ignored.
     */
    internal var disableFavClick: Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        // Screenshots are reported only between onResume and onPause; action.obj is passed to the
        // screenshot screen, and a null payload is ignored.
        contentObserver.setCallback { action ->
            action.obj?.run {
                UIUtils.openScreenshot(this@HouseDetailAc, this, "house_detail_mls")
            }
        }

        popShare.addButton(1, popShare.mPButton)
        popShare.addButton(4, popShare.xHSButton)
        hasShare = true
        canRefresh = false

        intent.run {
            listingId = getStringExtra(INTENT_LISTING_ID)?:""
            val agentId = getStringExtra(INTENT_AGENT_ID)
            val source = getStringExtra(INTENT_SOURCE)
            // Optional parameters are appended after the trailing '?'. For example, listingId X1,
            // source map and agentId a7 give .../superapp/property/X1?&from=map&agentId=a7, and
            // with neither extra the URL ends in '?'.
            url = "${API.URL_HOUSE}/superapp/property/$listingId?".run {
                if (!TextUtils.isEmpty(source)) {
                    this + "&from=${source}"
                } else {
                    this
                }
            }.run {
                if (!TextUtils.isEmpty(agentId)) {
                    this + "&agentId=${agentId}"
                } else {
                    this
                }
            }
        }

        // Tracking waits for this response because initTrack needs transactionType from the stored
        // detail.
        viewModel.getMlsDetail(listingId).observe(
            ac
        ) {
            if (it.success) {
                initTrack()
            }
        }

        lazyImage = true
        // url, lazyImage and the flags above are all assigned before the base web view setup runs.
        super.initWebView(savedInstanceState)

        btnFav = findViewById(R.id.titleBtnFav)
        btnFav.visibility = View.VISIBLE
        btnFav.onSafeClick {
            // Logged-out users are sent to login and nothing is toggled.
            if (CmnMyApp.setting.isLogin.not()) {
                UIUtils.loginAction(ac)
                return@onSafeClick
            }
            if (disableFavClick) {
                return@onSafeClick
            }
            disableFavClick = true
            // Shadows the field with the target state; the callbacks below capture this local
            // value, not the field.
            val isFav = !isFav
            // The button flips at once, before the server answers; onFailure reverts it and
            // success confirms it.
            setFavorite(isFav)
            logEvent(isFav)
            // Sale and lease favorites use separate endpoints, and the suffix picks add or remove.
            // For example, adding a sale listing posts to .../sale-listings:batchPut?origin=app.
            val url = "${API.URL_HOUSE}/api/v7/user/favorites/" +
                    (if (isSale()) "sale-listings" else "lease-listings") +
                    ":${if (isFav) "batchPut" else "batchDelete"}?origin=app"
            val params = mapOf("mls" to arrayOf(listingId))
            AppClient.postJson(url, params, object : JsonCallback() {
                override fun onFailure(
                    response: JSONObject?,
                    errorCode: Int,
                    errorMessage: String?,
                    throwable: Throwable?
                ) {
                    setFavorite(!isFav)
                    // -200 replaces the default error handling with a dialog whose OK button opens
                    // the favorites list, filtered to the same sale or rental type.
                    if (errorCode == -200) {
                        PopConfirm(ac, "温馨提示", "你添加的收藏数量已经达到上限")
                            .setCancelButtonText("关闭")
                            .setOkButtonText("管理我的收藏")
                            .setOkClickListener {
                                ac.startActivity(Intent(ac, MyFavHouseListAc::class.java).apply {
                                    putExtra("intent_int_type", if (isSale()) MyFavHouseListAc.TYPE_SALE else MyFavHouseListAc.TYPE_RENTAL)
                                })
                            }.show()
                    } else {
                        super.onFailure(response, errorCode, errorMessage, throwable)
                    }
                }

                override fun success(errorCode: Int, response: JSONObject) {
                    setFavorite(isFav)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after either outcome, so the button accepts taps again.
                    disableFavClick = false
                }
            })
        }
    }

    private fun initTrack() {
        viewModel.detail?.run {

            // isSale reads this value, so it must be set before the branch below.
            transactionType = get("transactionType").getInt()
            if (isSale()) {
                // Type 3 gets its own sold-page key; other sale views and all lease views share
                // house-mls-item, told apart by the cate value.
                if (transactionType == 3) {
                    Logging.record(ac, "v", "", "",
                        "house-mls-sold-item", listingId, "成交详情页")
                } else {

                    Logging.record(ac, "v", "", "",
                        "house-mls-item", listingId, "二手房详情页",
                        "", mapOf("cate" to "sale"))
                }
            } else {

                Logging.record(ac, "v", "", "",
                    "house-mls-item", listingId, "mls租房详情页",
                    "", mapOf("cate" to "rental"))
            }
        }
    }

    // Transaction types 1 and 3 (sold) are sale listings; anything else is a lease
    internal fun isSale() = transactionType == 1 || transactionType == 3

    private fun logEvent(isFav: Boolean) {
        // The event name joins type and direction; for example, removing a lease listing logs
        // mls_lease_detail_cancel.
        fireViewClick("favorites",
            mapOf("name" to "${if (isSale()) "mls" else "mls_lease"}" +
                    "_detail_${if (isFav) "add" else "cancel"}"))
    }

    override fun onPause() {
        super.onPause()
        contentObserver.unregister()
    }

    override fun onResume() {
        super.onResume()
        contentObserver.register()
        checkFavStatus()
    }

    private fun checkFavStatus() {
        if (CmnMyApp.setting.isLogin) {
            // Disabled until the check answers; setFavorite re-enables it on both outcomes.
            btnFav.isEnabled = false
            AppClient.doGet(
                API.URL_HOUSE + "/api/v7/user/favorites/mls-listings/$listingId:checkStatus?origin=app",
                null,
                object : JsonCallback() {
                    override fun onFailure(
                        response: JSONObject?,
                        errorCode: Int,
                        errorMessage: String?,
                        throwable: Throwable?
                    ) {
                        // Keeps the last known state and only re-enables the button.
                        setFavorite(isFav)
                    }

                    override fun success(errorCode: Int, response: JSONObject) {
                        val json = Strings.getJson(response, "data")
                        setFavorite(Strings.getBool(json, "isFavorite"))
                        // Overwrites the value from the detail response; isSale reads whichever
                        // arrived last.
                        transactionType = Strings.getInt(json, "transactionType")
                    }
                })
        } else {
            // Logged-out users always see the listing as not favorited.
            setFavorite(false)
        }
    }

    /**
     * The only writer of isFav, and the only place the button is re-enabled, so every request
     * outcome passes through here.
     */
    internal fun setFavorite(isFav: Boolean) {
        this.isFav = isFav
        btnFav.run {
            isEnabled = true
            isChecked = isFav
        }
    }

    override fun onReceiveEvent(message: MessageEvent) {
        super.onReceiveEvent(message)
        when (message.type) {
            // Event type 4 reloads this page's own URL; other types reach only the base handler.
            4 -> webViewController.loadUrl(url)
        }
    }

    private val contentObserver by lazy { ScreenshotContentObserver(this) }

    /**
     * Ignores the platform and the incoming data and always returns the fields last filled from
     * page script.
     */
    private val onShareData = object : PopShare.OnShareData {
        override fun onShareData(platformName: String, shareData: ShareModel): ShareModel {
            return this@HouseDetailAc.shareData
        }
    }

    /**
     * Returns 1 for each type handled here; unknown types fall through to the base class.
     */
    override fun onJSCall(type: String, jsonObject: JsonObject): Int {
        when(type) {
            "shareInfo" -> {
                // Stores the share fields and registers the provider without showing the sheet;
                // the mini-program path uses this page's listingId plus the agent id from the
                // script.
                jsonObject.run {
                    shareData.title = get("title").getString()
                    shareData.content = get("content").getString()
                    shareData.url = get("url").getString()
                    shareData.img = get("img").getString()
                    shareData.mpPath = "/packages/mls/pages/detail/detail?" +
                        "from=share&listingId=${listingId}&fromRealtor=${get("agentId").getString()}"
                }
                popShare.setOnShareData(onShareData)
                return 1
            }
            "DETAIL" -> {
                UIUtils.openHouseDetail(this,
                    jsonObject.get("listingId").getString(),
                    jsonObject.get("agentId").getString(),
                    jsonObject.get("source").getString())
                    return 1
            }
            "SHARE" -> {
                // Same as shareInfo but reads the description and image keys, and it also opens
                // the share sheet; showing goes through runOnUiThread so the popup is built on the
                // main thread whatever thread delivered the call.
                jsonObject.run {
                    shareData.title = get("title").getString()
                    shareData.content = get("description").getString()
                    shareData.img = get("image").getString()
                    shareData.url = get("url").getString()
                    shareData.mpPath = "/packages/mls/pages/detail/detail?" +
                        "from=share&listingId=${listingId}&fromRealtor=${get("agentId").getString()}"
                }
                runOnUiThread {
                    popShare.setOnShareData(onShareData).show()
                }
                return 1
            }
            "VIRTUAL_TOUR" -> {
                jsonObject.get("url").getString().run {
                    // Only http and https links are opened; any other URL is dropped but still
                    // reported as handled.
                    if (startsWith("http://") || startsWith("https://")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                    }
                }
                return 1
            }
            "GEO" -> {
                // Launch failures, such as no app handling geo: URIs, are swallowed. For example,
                // lat 43.6 and lon -79.4 build geo:43.6,-79.4?q= followed by the street address.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("geo:" +
                                "${jsonObject.get("lat").getDouble()},${jsonObject.get("lon").getDouble()}?" +
                                "q=${jsonObject.get("streetAddress").getString()}")))
                } catch (e: Exception) {
                    return 1
                }
                return 1
            }
            "COMMUTE" -> {
                // Builds a directions URL to the destination's coordinates, e.g. daddr=43.6,-79.4.
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr="
                            + "${jsonObject.get("destination").getObj().get("lat").getDouble()}"
                            + ",${jsonObject.get("destination").getObj().get("lon").getDouble()}")))
                return 1
            }
            "GALLERY_ON" -> {
                // Passes the script's whole JSON on as a string; the gallery page URL-encodes it
                // into its own URL.
                startActivity(Intent(this, HouseDetailGalleryAc::class.java).apply {
                    putExtra(HouseDetailGalleryAc.INTENT_CONTENT, jsonObject.toString())
                })
                return 1
            }
            "GO_BACK" -> {
                finish()
                return 1
            }
            "top" -> {
                UIUtils.goBrowserWithRealtorLogin(this, jsonObject.get("url").getString())
                return 1
            }
        }
        return super.onJSCall(type, jsonObject)
    }


}
