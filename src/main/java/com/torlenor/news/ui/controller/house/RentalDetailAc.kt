/*
 * Shows a rental listing's detail page in a web view and wires the native call, SMS, chat and
 * favorite buttons around it. The page address is built from the id and optional source passed in
 * the launching Intent. The page then talks back through onJSCall, and its INFO message fills in
 * the contact name, the phone list and the share data that the call, SMS and share actions read
 * later. Favorite state is kept in isFav and shown on btnFav through setFavorite; it is re-read
 * from the server on every onResume and toggled optimistically on click. Screenshot watching is
 * registered in onResume and removed in onPause.
 */
package com.torlenor.news.ui.controller.house

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.component.WYButton
import com.torlenor.news.databinding.PageRentalDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.user.MyFavHouseListAc
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import org.json.JSONObject

class RentalDetailAc : BaseWebAc<PageRentalDetailBinding, NoViewModel>() {

    private lateinit var btnFav: WYButton
    private var id: String? = null
    /**
     * Starts empty and is replaced only when the page sends INFO, so the call and SMS buttons do
     * nothing until then.
     */
    private var phones: List<String> = ArrayList<String>()

    /**
     * Created on first use; it reports screenshots through the callback set in initViews.
     */
    private val contentObserver: ScreenshotContentObserver by lazy {
        ScreenshotContentObserver(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        contentObserver.setCallback {
            // The observer's message object is cast to a Uri and opened with the tag
            // house_detail_rental; a null obj throws here.
            UIUtils.openScreenshot(this, it.obj!! as Uri, "house_detail_rental")
        }
        popShare.addButton(1, popShare.mPButton)
        popShare.addButton(4, popShare.xHSButton)
        hasShare = true

        val intent = intent
        id = intent.getStringExtra(INTENT_ID)
        val source = intent.getStringExtra(INTENT_SOURCE)

        // Example: id 123 and source push give API.URL_HOUSE +
        // /superapp/rental/detail/123?from=push; with no source the query is left off.
        this.url = API.URL_HOUSE + "/superapp/rental/detail/" + id
        if (!TextUtils.isEmpty(source)) {
            this.url += "?from=$source"
        }

        this.lazyImage = true
        super.initWebView(savedInstanceState)
        webViewController.doAdAction = true

        val btnPhone: View = findViewById(R.id.btnPhone)
        btnPhone.onSafeClick {
            fireViewClick("RentalDetail_Tel")
            Logging.record(ac, "c", ck = "house-rental-item-tel", ci = id ?: "", ec = "打电话", cs = "house-rental-item")
            if (!phones.isEmpty()) {
                showPopMenu(0)
            }
        }

        val btnSms: View = findViewById(R.id.btnSms)
        btnSms.onSafeClick {
            fireViewClick("RentalDetail_SMS")
            Logging.record(ac, "c", ck = "house-rental-item-sms", ci = id ?: "", ec = "发短信", cs = "house-rental-item")
            if (!phones.isEmpty()) {
                showPopMenu(1)
            }
        }

        val btnConsult: View = findViewById(R.id.btnConsult)
        btnConsult.onSafeClick {
            fireViewClick("RentalDetail_Chat")
            Logging.record(ac, "c", ck = "house-rental-item-chat-in-detail-click", ci = id ?: "", ec = "详情页在线询盘", cs = "house-rental-item")
            Home51Jump.showCheckDialogMsg(ac) {
                Home51Jump.openAppWithCheck(ac, "home51://51app/home51/main/chatMain")
            }
        }

        btnFav = findViewById(R.id.titleBtnFav)
        btnFav.visibility = View.VISIBLE
        btnFav.onSafeClick {
            if (CmnMyApp.getSetting().isLogin) {
                // The guard stays set from here until the request's onFinish, so taps during an
                // in-flight request are dropped instead of sending a second toggle.
                if (!disableFavClick) {
                    disableFavClick = true

                    var newIsFav: Boolean = !isFav
                    // The button flips before the server answers; onFailure flips it back, and
                    // success sets the same value again.
                    setFavorite(newIsFav)

                    logEvent(newIsFav)

                    @Suppress("KotlinConstantConditions")
                    val url: String = if (newIsFav)
                        // Adding uses batchPut and removing uses batchDelete on the same
                        // lease-listings collection.
                        API.URL_HOUSE + "/api/v7/user/favorites/lease-listings:batchPut?origin=app"
                    else
                        API.URL_HOUSE + "/api/v7/user/favorites/lease-listings:batchDelete?origin=app"

                    val params: MutableMap<String, Any?> = HashMap()
                    // The body is {landlord: [id]}, a one-element array holding this listing's id.
                    params.put("landlord", arrayOf<String?>(id))
                    AppClient.postJson(url, params, object : JsonCallback() {
                        override fun onFailure(jsonObject: JSONObject?, code: Int, message: String?, error: Throwable?) {
                            // Undoes the optimistic toggle for every failure code, including the
                            // limit case below.
                            setFavorite(!newIsFav)
                            // -200: the favorites limit has been reached
                            if (code == -200) {
                                PopConfirm(
                                    ac,
                                    "温馨提示",
                                    "你添加的收藏数量已经达到上限"
                                ).setCancelButtonText("关闭")
                                    .setOkButtonText("管理我的收藏")
                                    .setOkClickListener {
                                        // Opens the favorites list on its rental type so entries
                                        // can be removed to make room.
                                        val intent = Intent(ac, MyFavHouseListAc::class.java)
                                        intent.putExtra("intent_int_type", MyFavHouseListAc.TYPE_RENTAL)
                                        startActivity(intent)
                                    }
                                    .show()
                            } else {
                                super.onFailure(jsonObject, code, message, error)
                            }
                        }

                        override fun success(code: Int, jsonObject: JSONObject) {
                            setFavorite(newIsFav)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // Clearing the guard here re-enables favorite taps once the request
                            // has ended.
                            disableFavClick = false
                        }
                    })
                }
            } else {
                // When logged out, no local state changes; the login flow starts instead, and
                // onResume rechecks the favorite status whenever this screen comes back.
                UIUtils.loginAction(this@RentalDetailAc)
            }
        }

        Logging.record(ac, "v", ck = "house-rental-item", ci = id ?: "", ec = "房东直租租房详情")
    }

    // 0: call one of the phones, 1: send an SMS to one of the phones
    fun showPopMenu(type: Int) {
        // Any other type value reaches the empty branch and does nothing.
        when (type) {
            0 -> {
                UIUtils.openCallTel(this, phones.toTypedArray<String>(), null)
            }
            1 -> {
                PopActionSheet(this)
                    .setActions(phones.toTypedArray<String>())
                    .setOnClickListener {
                        // The tapped item's text is the phone number itself, so it goes straight
                        // into an sms: URI.
                        val text = (it.obj!! as PopActionSheet.ActionItem).text
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("sms:$text")))
                    }
                    .show()
            }
            else -> {
            }
        }
    }

    /**
     * Handles the messages listed here and returns 1; any other message goes to the base class,
     * and its return value is passed through.
     */
    override fun onJSCall(msg: String, json: JsonObject): Int {
        when (msg) {
            "DETAIL" -> {
                val bundle = Bundle()
                // Opens a new instance of this same screen for another listing named by the page,
                // stacked on top of this one.
                bundle.putString(INTENT_ID, json.get("id").getString())
                bundle.putString(INTENT_SOURCE, json.get("source").getString())
                val intent = Intent(this, RentalDetailAc::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "GALLERY_ON" -> {
                val intent = Intent(this, RentalDetailGalleryAc::class.java)
                // The whole message object is forwarded as JSON text; the gallery screen
                // URL-encodes it into its own page address.
                intent.putExtra(RentalDetailGalleryAc.INTENT_CONTENT, json.toString())
                startActivity(intent)
            }
            "GEO" -> try {
                val lat: Double = json.get("lat").getDouble()
                val lon: Double = json.get("lon").getDouble()
                val latLon = lat.toString() + "," + lon.toString()
                // Example: lat 31.2 and lon 121.5 give geo:31.2,121.5?q=31.2,121.5, which centers
                // on that point and marks it.
                val geo = "geo:$latLon?q=$latLon"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(geo)))
            } catch (e: Exception) {
            }
            "GO_BACK" -> {
                finish()
            }
            "INFO" -> {
                // Only the two TextViews are set inside handler.post; the rest of this branch runs
                // directly.
                handler.post {
                    findViewById<TextView>(R.id.tvName).text = json.get("contact").getString()
                    findViewById<TextView>(R.id.tvContent)
                        .text = (if (json.get("byAgent").getBool()) "经纪房源" else "个人房源")
                }
                // Each entry of tels is read as a string; for example, two numbers give a
                // two-element phones list used by both call and SMS.
                val tels = json.get("tels").getArray()
                val list = tels.map {
                    it.getString()
                }
                this.phones = list

                // With no numbers, the SMS and call buttons are hidden; a non-empty list leaves
                // their visibility as it is.
                if (list.isEmpty()) {
                    gone(bind.btnSms, bind.btnPhone)
                }

                shareData.title = json.get("title").getString()
                shareData.content = json.get("description").getString()
                shareData.img = json.get("image").getString()
                shareData.url = json.get("url").getString()
                // The mini-program path uses this screen's id, not an id from the message.
                shareData.mpPath = "/packages/rent/pages/detail/detail?from=share&id=$id"
                // The provider ignores the channel type and the original model, so every share
                // button sends the same shareData.
                popShare.setOnShareData(object : PopShare.OnShareData {
                    override fun onShareData(type: String, original: ShareModel): ShareModel {
                        return shareData
                    }
                })
            }
            else -> {
                return super.onJSCall(msg, json)
            }
        }

        return 1
    }

    override fun onPause() {
        super.onPause()
        contentObserver.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits screenshot handling to the time the
        // screen is in the foreground.
        contentObserver.register()
        // Refreshed on every resume, so a change made elsewhere, or a login just completed, shows
        // on the button.
        checkFavStatus()
    }

    /**
     * Starts false and is changed only through setFavorite.
     */
    private var isFav = false
    private fun checkFavStatus() {
        if (CmnMyApp.getSetting().isLogin) {
            // Example: id 123 gives API.URL_HOUSE +
            // /api/v7/user/favorites/rental-listings/123:checkStatus?origin=app.
            val url: String = API.URL_HOUSE + "/api/v7/user/favorites/rental-listings/" + id + ":checkStatus?origin=app"
            AppClient.doGet(url, null, object : JsonCallback() {
                override fun success(code: Int, jsonObject: JSONObject) {
                    val data = Strings.getJson(jsonObject, "data")
                    setFavorite(Strings.getBool(data, "isFavorite"))
                }

                // Failures are ignored, leaving the button as it was.
                override fun onFailure(jsonObject: JSONObject?, code: Int, message: String?, error: Throwable?) {
                }
            })
        } else {
            // Logged-out users always see the button unchecked.
            setFavorite(false)
        }
    }

    private fun logEvent(isFav: Boolean) {
        val map: MutableMap<String, String> = HashMap()
        // Example: true logs the name rental_detail_add and false logs rental_detail_cancel, under
        // the favorites event.
        map.put("name", "rental_detail_" + (if (isFav) "add" else "cancel"))
        fireViewClick("favorites", map)
    }

    private var disableFavClick = false
    /**
     * The only place isFav and the button's checked state change, so the two stay in step.
     */
    fun setFavorite(isFav: Boolean) {
        this.isFav = isFav
        btnFav.setChecked(this.isFav)
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // A MessageEvent of type 4 reloads the page from the same URL built in initViews.
        if (event.type == 4) {
            webViewController.loadUrl(this.url)
        }
    }

    companion object {
        /**
         * Extra keys that callers use to pass the listing id and optional source; the DETAIL
         * branch of onJSCall sets them too.
         */
        const val INTENT_ID = "intent_id"
        const val INTENT_SOURCE = "intent_source"
    }
}
