/*
 * Handles ARouter navigations whose path has no registered route by mapping known paths to
 * explicit activity launches, ARouter redirects, web pages, or a mail intent. onLost first checks
 * two chat paths and starts them at once from the application context. Every other path runs
 * through degradeService, which needs an AppCompatActivity reachable from the given context and
 * runs on its UI thread. Parameters come from the getXValue helpers, which read postcard extras
 * first and fall back to the postcard URI's query string. checkAiTrack logs a click event for
 * publish paths, and a path that matches no case does nothing.
 */
package com.torlenor.news.route

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.torlenor.kit.common.util.findActivity
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.pop.PublishCarBottomPop
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc
import com.torlenor.news.ui.controller.house.NewhomeListAc
import com.torlenor.news.ui.controller.house.RentalListAc
import com.torlenor.news.ui.controller.job.JobListAc
import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.news.search.NewsSearchResultAc
import com.torlenor.news.ui.controller.news.search.model.SearchType
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.onLoginResult

/**
 * Registers this DegradeService implementation with ARouter under this path.
 */
@Route(path = "/51news/degrade_service")
class DegradeServiceImpl: DegradeService {
    override fun onLost(context: Context, postcard: Postcard) {

        // These two paths are handled before degradeService, so they still open when the context
        // yields no Activity. They use ServiceInitializer's application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is added.
        when(postcard.path){
            "/news/tuiC2CChatLocal" -> {
                val chatId = getStringValue(postcard,"chatId")
                // getIntValue gives 0 when chatType is absent or not a number.
                val chatType = getIntValue(postcard,"chatType")
                val intent =Intent(ServiceInitializer.getAppContext(), TUIC2CChatAc::class.java)
                intent.putExtra("chatType",chatType)
                intent.putExtra("chatId",chatId)
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ServiceInitializer.getAppContext().startActivity(intent)
                // Returning here keeps a handled chat path from also entering the degradeService
                // block below.
                return
            }
            "/news/friendProfileLocal"-> {
                val chatId = getStringValue(postcard,"chatId")
                val intent =Intent(ServiceInitializer.getAppContext(), FriendProfileAc::class.java)
                intent.putExtra("chatId",chatId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ServiceInitializer.getAppContext().startActivity(intent)
                return
            }
        }


        // The lambda receives the resolved AppCompatActivity. Paths matching no branch fall
        // through the when silently.
        degradeService(context) {
            when (postcard.path){
                "/news/ypPublish" -> {
                    // Publish paths log tracking before the login gate, so the event is recorded
                    // whether or not the user completes login.
                    checkAiTrack(it,postcard,"yp")
                    it.onLoginResult {
                        UIUtils.goInnerBrowserWithLogin(
                            it,
                            "${API.URL_51}/service/my/posts/create"
                        )
                    }
                }
                "/news/newhome" -> it.startActivity(
                    Intent(
                        it,
                        NewhomeListAc::class.java
                    )
                )
                "/news/housePublish" -> {
                    checkAiTrack(it,postcard,"house-rental")
                    Home51Jump.openAppWithCheck(it, "home51://51app/home51/housePublish")
                }
                "/news/mls" -> {
                    val intent = Intent(
                        it,
                        ProjectUtil.inst().houseListAc
                    )
                    // Both mls paths open the same list activity. Only intent_from differs: 11
                    // here and 13 for mlsSold.
                    intent.putExtra("intent_from", 11)
                    it.startActivity(intent)
                }
                "/news/mlsSold" -> {
                    val intent = Intent(
                        it,
                        ProjectUtil.inst().houseListAc
                    )
                    intent.putExtra("intent_from", 13)
                    it.startActivity(intent)
                }

                "/news/main" -> {
                    // tab may be null when neither extras nor the query supply it, and it is
                    // forwarded unchanged.
                    val tab = getStringValue(postcard,"tab")
                    ARouter.getInstance()
                        .build("/main/newsMain")
                        .withString("tab", tab)
                        .navigation(it)
                }
                "/main/chatMain" -> ARouter.getInstance().build("/main/newsMain").withString("tab","chat").navigation(it)
                "/news/newsSearch" -> {
                    var q = getStringValue(postcard,"q")
                    NewsSearchResultAc.openPage(it,q,SearchType.INFO.type)
                }

                "/news/carPublish" -> {
                    checkAiTrack(it,postcard,"auto")
                    it.onLoginResult {
                        PublishCarBottomPop(it).show()
                    }
                }
                "/news/marketPublish" -> {
                    checkAiTrack(it,postcard,"market")
                    it.onLoginResult {
                        SecondHandPublishAc.openSecondhandPublish(it)
                    }
                }
                "/news/jobPublish" -> {
                    checkAiTrack(it,postcard,"job")
                    it.onLoginResult {
                        JobPostAc.openPage(it)
                    }
                }
                "/news/merchantRestaurant" ->{
                    var id = getStringValue(postcard,"merchantId")
                    var readonly = getIntValue(postcard,"id")
                    // Uses onLost's context rather than the resolved activity. readonly is 0 when
                    // its value is missing.
                    MerchantDetailAc.start(context, null, id, true, readonly)
                }
                "/news/getArticle" -> {
                    checkAiTrack(it,postcard,"info-submission")
                    it.onLoginResult {
                        UIUtils.goInnerBrowserWithLogin(it, "https://info.portal.example/articles/24480")
                    }
                }
                "/news/articlePublish" -> {
                    checkAiTrack(it,postcard,"info-article")
                    it.onLoginResult {
                        UIUtils.goInnerBrowserWithLogin(
                            it,
                            "https://info.portal.example/my/articles/create"
                        )
                    }
                }
                "/news/eventPublish" -> {
                    checkAiTrack(it,postcard,"info-event")
                    it.onLoginResult {
                        UIUtils.goInnerBrowserWithLogin(
                            it,
                            "https://info.portal.example/my/events/create"
                        )
                    }
                }
                "/news/Mailto" -> {
                    // The try keeps a failing startActivity, such as when no app handles
                    // ACTION_SENDTO, from escaping the UI-thread callback.
                    try {
                        var url = getStringValue(postcard,"url")
                        val uri = Uri.parse("mailto:$url")
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = uri
                        it.startActivity(intent)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
                "/news/houseHomeList" -> {
                    Home51Jump.openApp(it)
                }
                "/news/rental" -> {
                    var intent = Intent(it, RentalListAc::class.java)
                    intent.putExtra(RentalListAc.INTENT_FROM, RentalListAc.FROM_NEARBY)
                    it.startActivity(intent)
                }
                "/news/openHomeApp" ->{
                    var route = getStringValue(postcard,"route")
                    Home51Jump.openApp(it, route)
                }
                "/news/eventList" -> NearbyDiscountListAc.openPage(it,"events")
                "/news/outWeb" ->{
                    val url = getStringValue(postcard,"url")
                    UIUtils.openOutWebView(it, url)
                }
                "/news/innerWeb" ->{
                    val url = getStringValue(postcard,"url")
                    UIUtils.openInnerWebView(it, url)
                }
                "/news/urgentJobs" -> JobListAc.openPage(it, 1)
                "/news/discountList" -> NearbyDiscountListAc.openPage( it)
                "/news/usedMain" -> {
                    // getLongValue returns a non-null Long, so cid is always added, as 0 when
                    // absent.
                    var cid: Long? = getLongValue(postcard,"cid")
                    var intent = Intent(it, SecondHandPageAc::class.java)
                    cid?.let {
                        // Inside let, it refers to the Long cid and not the activity.
                        intent.putExtra("cid", it)
                    }
                    // The null argument means no launch options bundle.
                    it.startActivity(intent, null)
                }
                "/news/newsTab" -> {
                    var slug = getStringValue(postcard,"slug")
                    ARouter.getInstance()
                        .build("/main/newsMain")
                        .withString("slug", slug)
                        .navigation(it)
                }


            }
        }
    }

    /**
     * findActivity resolves an Activity from the context. If none is found, or it is not an
     * AppCompatActivity, the function is never run. runOnUiThread runs the function immediately on
     * the UI thread, otherwise posts it there.
     */
    private fun degradeService(context: Context, function: (AppCompatActivity) -> Unit) {
        context.findActivity()?.let { activity ->
            activity.runOnUiThread {
                if (activity is AppCompatActivity) {
                    function(activity)
                }
            }
        }
    }

    /**
     * No setup is required, so ARouter's init callback is left empty.
     */
    override fun init(context: Context) {

    }

    /**
     * Only an exact needAiTrack value of "yes" triggers logging. Null or any other value skips it.
     * The caller's need string becomes the event label el.
     */
    private fun checkAiTrack(activity: AppCompatActivity,postcard: Postcard,need:String){
        getStringValue(postcard,"needAiTrack").let {
            if (it == "yes") {
                Logging.record(
                    activity,
                    ea = "c",
                    ck = "dify-home-page-post-create-click",
                    el = need,
                    ec ="首页发布点击" )
            }
        }
    }


    /**
     * Tries the extras bundle first and consults the URI query only when extras give null. An
     * exception in either lookup is printed and the value found so far, possibly null, is
     * returned.
     */
    private fun getStringValue(postcard: Postcard, key:String): String? {
        var str: String? = null
        try{
            str = postcard.extras.getString(key)
            if (str ==null && postcard.uri !=null){
                str = postcard.uri.getQueryParameter(key)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return str
    }
    /**
     * Works like getIntValue for doubles. A 0.0 from extras counts as missing and triggers the
     * query fallback. For example, no extra plus ?x=2.5 gives 2.5, while ?x=abc throws inside the
     * try and leaves 0.0.
     */
    private fun getDoubleValue(postcard: Postcard, key:String): Double {
        var value: Double? = 0.0
        try{
            value = postcard.extras.getDouble(key, 0.0)
            if (value ==0.0 && postcard.uri !=null){
                value = (postcard.uri.getQueryParameter(key) ?: "0.0").toDouble()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return value ?: 0.0
    }
    /**
     * A stored 0 and a missing key look the same, so both fall back to the query string. For
     * example, no extra plus ?chatType=2 gives 2. A non-numeric query value throws
     * NumberFormatException, which is caught, leaving 0.
     */
    private fun getIntValue(postcard: Postcard, key:String):Int{
        var value: Int? = 0
        try {
            value = postcard.extras.getInt(key, 0)
            if (value ==0 && postcard.uri !=null){
                value = (postcard.uri.getQueryParameter(key) ?: "0").toInt()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
       return value ?: 0
    }
    /**
     * Same fallback as getIntValue for Long. For example, no cid extra plus ?cid=12 gives 12, and
     * an absent or unparsable value gives 0.
     */
    private fun getLongValue(postcard: Postcard, key:String):Long{
        var value: Long? = 0
        try {
            value = postcard.extras.getLong(key, 0)
            if (value ==0L && postcard.uri !=null){
                value = (postcard.uri.getQueryParameter(key) ?: "0").toLong()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return value ?: 0
    }
}
