/*
 * Shows one yellow-page store as a web page built from storeId, with a native title-bar favorite
 * toggle and a bottom bar for WeChat, phone and price consulting. initViews reads the id and asks
 * the view model for the detail. When that LiveData emits, it logs the view, saves a history row
 * and wires the favorite and bottom-bar clicks from the loaded item. After that it configures and
 * starts the web view. setFavorite keeps viewModel.yellowPageDetail and the checked button in
 * step, and disableFavClick blocks overlapping favorite requests. The bottom bar appears when the
 * page finishes loading.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getDouble
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.component.WYButton
import com.torlenor.news.databinding.PageYellowpageDetailBinding
import com.torlenor.news.db.AppDataBase
import com.torlenor.news.db.YPHistoryEntity
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.ui.pop.PopYellowpageWechat
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging

import org.greenrobot.eventbus.EventBus

@Route(path = "/news/ypDetail")
class YellowPageDetailAc :
    BaseWebAc<PageYellowpageDetailBinding, YellowPageDetailVM>() {
    @JvmField
    @Autowired(name = "id")
    var storeId = 0
    private lateinit var btnFav: WYButton
    private var disableFavClick = false

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Read straight from the intent, so launches through openDetail also get the id. A missing
        // extra gives 0.
        storeId = intent.getIntExtra("id", 0)
        // The status bar is made transparent in setStatusBar, so this spacer is sized to the real
        // status-bar height to keep content below it.
        bind.vStatus.apply {
            layoutParams = this.layoutParams.apply {
                height = StatusBarUtil.getStatusBarHeight(ac)
            }
        }

        setNavigationBottom(bind.llBottom)

        bind.titleBar.ivLogo.setImageResource(R.drawable.logo_service)
        btnFav = bind.titleBar.titleBtnFav
        btnFav.visible()
        // The block reads viewModel.yellowPageDetail rather than the emitted value, so nothing is
        // wired while that is null. Each emission attaches the listeners again.
        viewModel.getDetail(storeId).observe(this) {
            viewModel.yellowPageDetail?.also { item ->
                Logging.record(
                    ac, "v", item.title, ck = "yp-service-item", ci = item.id.toString(), ec = "黄页详情",
                    o = item.getCd()
                )

                // remember the visit in the local browsing history
                AppDataBase.instance.getYPDao().insert(YPHistoryEntity().also {
                    it.id = item.id
                    // Stored in seconds, e.g. 1700000000123 ms becomes 1700000000.
                    it.readAt = System.currentTimeMillis() / 1000
                })

                // The consult bar is shown only when the item allows consulting.
                bind.llPrice.visibleOrGone(item.isAbleConsult)
                setFavorite(item.isFavorite)
                btnFav.onSafeClick {
                    if (CmnMyApp.getSetting().isLogin) {
                        if (!disableFavClick) {
                            // Set before the request and cleared in both response branches and on
                            // dialog cancel, so taps while a request is pending are ignored.
                            disableFavClick = true
                            if (!item.isFavorite) {
                                viewModel.postFavorites(mutableListOf(item.id)).observe(this) {
                                    // Any non-zero code counts as failure and leaves the favorite
                                    // state unchanged.
                                    if (it.code != 0) {
                                        PopToast(this, "收藏失败").show()
                                    } else {
                                        // Flips false to true, so logEvent then reads the new
                                        // value and logs an add.
                                        setFavorite(!item.isFavorite)
                                        logEvent(item.isFavorite)
                                        PopToast(this, "收藏成功").show()
                                        // Posted after every successful add or cancel.
                                        EventBus.getDefault().post(MessageEvent(9))
                                    }
                                    disableFavClick = false
                                }
                            } else PopConfirm(this, "确定要取消收藏此信息吗？", "")
                                .setOkClickListener {
                                    viewModel.cancelFavorites(mutableListOf(item.id)).observe(this@YellowPageDetailAc) {
                                        if (it.code != 0) {
                                            PopToast(this@YellowPageDetailAc, "取消收藏失败").show()
                                        } else {
                                            // Flips true to false, so logEvent logs a cancel.
                                            setFavorite(!item.isFavorite)
                                            logEvent(item.isFavorite)
                                            PopToast(this@YellowPageDetailAc, "取消收藏成功").show()
                                            EventBus.getDefault().post(MessageEvent(9))
                                        }
                                        disableFavClick = false
                                    }
                                }
                                .setCancelClickListener { disableFavClick = false }
                                .show()
                        }
                    } else UIUtils.loginAction(this)
                }
                bind.tvPrice.text = item.consultText
                initClick(item)
            }
        }

        activityHelper?.setOnBtnShareClicked {
            fireViewClick(
                "yellow_page", hashMapOf("name" to "share")
            )
        }
        // canRefresh, hasShare and url must all be set before super.initWebView, which loads the
        // page. doAdAction is set only after it returns.
        canRefresh = false
        hasShare = true
        url = "${API.CUSTOM_API}/service/app-n/yellow-pages/${storeId}"
        super.initWebView(savedInstanceState)
        webViewController.doAdAction = true
    }

    private fun initClick(item: YellowPageFavoriteNHistoryItem) {
        // The WeChat row is shown only for a non-empty wechatNo. A tap opens a popup carrying that
        // id.
        bind.llWechat.visibleOrGone(item.wechatNo.isNotEmpty()) {
            it.onSafeClick {
                fireViewClick("YPDetail_Wechat")
                Logging.record(
                    ac,
                    "c",
                    item.title,
                    ck = "yp-service-item-wechat-click",
                    ci = item.id.toString(),
                    ec = "商家微信点击",
                    o = item.getCd()
                )
                PopYellowpageWechat(ac, item.wechatNo).show()
            }
        }

        // The phone row is shown if either number is present.
        bind.llPhone.visibleOrGone(item.primaryPhone.isNotEmpty() || item.secondaryPhone.isNotEmpty()) {
            it.onSafeClick {
                fireViewClick("YPDetail_Phone")
                Logging.record(
                    ac,
                    "c",
                    item.title,
                    ck = "yp-service-item-tel-click",
                    ci = item.id.toString(),
                    ec = "拨打电话点击",
                    o = item.getCd()
                )
                // Each number gets its extension in parentheses when there is one. For example,
                // primary "555-0100" with ext "12" and a secondary "555-0199" without one give
                // ["555-0100 (12)", "555-0199"].
                val phones = arrayListOf<String>()
                if (item.primaryPhone.isNotEmpty()) {
                    phones += item.primaryPhone.let { phone ->
                        if (item.primaryPhoneExt.isNotEmpty()) "$phone (${item.primaryPhoneExt})"
                        else phone
                    }
                }
                if (item.secondaryPhone.isNotEmpty()) {
                    phones += item.secondaryPhone.let { phone ->
                        if (item.secondaryPhoneExt.isNotEmpty()) "$phone (${item.secondaryPhoneExt})"
                        else phone
                    }
                }
                // Only entries for non-empty numbers are added, so the dialer is opened with one
                // or two choices.
                if (phones.isNotEmpty()) UIUtils.openCallTel(ac, phones.toTypedArray(), null)
            }
        }
        bind.llPrice.onSafeClick {
            fireViewClick("YPDetail_Consult")
            Logging.record(
                ac,
                "c",
                item.title,
                ck = "yp-service-item-consult-click",
                ci = item.id.toString(),
                ec = "获取报价点击",
                o = item.getCd()
            )
            // Opens the consult sheet in bottomPop under the tag "quick". buttonText is read from
            // the view model again and may be null.
            QuickConsultFr.newInstance(
                item.yellowPageCategoryId,
                yellowPageId = item.id,
                tags = item.tags,
                source = "yp-details-bottom-bar-app",
                isAbleConsultMore = item.isAbleConsultMore,
                buttonText = viewModel.yellowPageDetail?.consultText
            ).apply {
                // Closing hides the sheet by the same "quick" tag that onBackPressed looks up.
                this.onCloseClick = {
                    this@YellowPageDetailAc.bind.bottomPop.onHideView(supportFragmentManager, "quick")
                }
                this.onSubmitSuccess = {
                    Logging.record(
                        ac,
                        "c",
                        item.title,
                        ck = "yp-service-item-consult-submit",
                        ci = item.id.toString(),
                        ec = "获取报价提交",
                        o = item.getCd()
                    )
                }
            }.also {
                bind.bottomPop.onShowView(supportFragmentManager, it, "quick")
            }
        }
    }

    /**
     * Category title and id are attached to every log record made from this page.
     */
    private fun YellowPageFavoriteNHistoryItem.getCd(): Map<String, String> {
        return mapOf(
            "cate" to this.categoryTitleZh,
            "cateId" to this.yellowPageCategoryId.toString()
        )
    }

    /**
     * The event name ends in "add" or "cancel", depending on the flag passed in.
     */
    private fun logEvent(isAddFavorite: Boolean) {
        fireViewClick(
            "favorites", hashMapOf(
                "name" to "rental_detail_${if (isAddFavorite) "add" else "cancel"}"
            )
        )
    }

    private fun setFavorite(isFavorite: Boolean) {
        // The !! throws if the detail is not loaded, so this must run only inside the detail
        // observer or its clicks.
        viewModel.yellowPageDetail!!.isFavorite = isFavorite
        btnFav.isChecked = isFavorite
    }

    /**
     * For "geo", lat and lon from the page build a map intent. For example, 22.3 and 114.2 give
     * "geo:22.3,114.2?q=22.3,114.2". Any exception, such as missing fields or no map app, is
     * swallowed, and 1 is still returned. Other types go to the base class.
     */
    override fun onJSCall(type: String, data: JsonObject): Int {
        if (type == "geo") {
            try {
                val lat = data["lat"].getDouble()
                val lon = data["lon"].getDouble()
                val params = "${lat},${lon}"
                val gmmIntentUri = Uri.parse("geo:${params}?q=${params}")
                startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
            } catch (e: java.lang.Exception) {
            }
            return 1
        }
        return super.onJSCall(type, data)
    }

    override fun onWebPageFinished(view: WebView, url: String) {
        super.onWebPageFinished(view, url)
        // The native bottom bar is kept hidden until the web page has loaded.
        bind.llBottom.visible()
    }

    override fun onBackPressed() {
        // A visible consult sheet is asked to close instead of leaving the page. Back is passed on
        // only when no such sheet is showing.
        supportFragmentManager.findFragmentByTag("quick")?.also {
            if (it is QuickConsultFr && it.isVisible) {
                it.askClose()
                return
            }
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Puts the id under "id", the key initViews and router injection both read.
         */
        fun openDetail(context: Context, id: Int) {
            Intent(context, YellowPageDetailAc::class.java)
                .putExtra("id", id)
                .apply {
                    context.startActivity(this)
                }
        }
    }
}
