/*
 * Gathers the app's UI-side helpers into one singleton: image loading, toasts, vibration, login
 * and logout, screenshots, media picking with crop and compression, browser opening, and routing
 * of deep links and banner actions to screens. Most navigation helpers build an Intent, often with
 * a Bundle, and start an activity. doDeepLink picks the target by URL host and path, and actionAd
 * picks it by an action type string. The login-aware browser helpers post to the user-center API
 * while a PopWaiting is shown; their private callbacks dismiss it and then open the returned or
 * the original URL. The job field lets a newer article deep link cancel the lookup started by the
 * previous one. The picker, its crop screen and buildOptions all take their look from
 * getWeChatStyle.
 */
package com.torlenor.news.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.StyleUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.network.request.HttpInfo
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.Strings as KitStrings
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.findActivity
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toBitmap
import com.torlenor.news.BuildConfig
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.card.FlyerListAc
import com.torlenor.news.ui.controller.find.KbNewsDetailAc
import com.torlenor.news.ui.controller.find.KbNewsInfoAc
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc
import com.torlenor.news.ui.controller.house.HouseDetailAc
import com.torlenor.news.ui.controller.house.HouseHomeAc
import com.torlenor.news.ui.controller.house.NewhomeListAc
import com.torlenor.news.ui.controller.house.RentalListAc
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.job.JobListAc
import com.torlenor.news.ui.controller.main.DefaultWebAc
import com.torlenor.news.ui.controller.main.ScreenshotAc
import com.torlenor.news.ui.controller.merchant.goAddress
import com.torlenor.news.ui.controller.news.NewsTopicDetailAc
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.ui.controller.news.model.RedirectPost
import com.torlenor.news.ui.controller.news.search.NewsSearchAc
import com.torlenor.news.ui.controller.news.types.BriefNewsDetailActivity
import com.torlenor.news.ui.controller.news.types.DigestNewsDetailAc
import com.torlenor.news.ui.controller.news.types.DiscountNewsDetailAc
import com.torlenor.news.ui.controller.news.types.EventNewsDetailAc
import com.torlenor.news.ui.controller.news.types.HeadlineNewsDetailAc
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc
import com.torlenor.news.ui.controller.user.UserLoginAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.Calendar

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.Job

import top.zibin.luban.Luban

object UIUtils {

    /**
     * Holds the request started by the article branch of doDeepLink. That branch cancels it before
     * starting a new one, so a newer article link stops the earlier lookup. It is null until the
     * first such request, and the topic request never goes into it.
     */
    var job: Job? = null

    /**
     * Has an empty body, so calling it has no effect.
     */
    @JvmStatic fun init() {
    }

    /**
     * Loads imageUrl through the Coil loader shared for this context. The list loading drawable
     * shows until the load finishes, and errorImg shows if it fails. enqueue returns at once and
     * the result is delivered to the target view later.
     */
    @JvmStatic fun image(imageView: ImageView, imageUrl : String, errorImg : Int) {
        val context = imageView.context
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(imageView)
            .apply {
                placeholder(R.drawable.list_img_loading)
                error(errorImg)
            }
            .build()
        imageLoader.enqueue(request)
    }

    /** Loads through Universal Image Loader, which CmnAppSetting.init configures. */
    @JvmStatic fun image(imageView: ImageView, imageUrl: String?, options: DisplayImageOptions?, listener: ImageLoadingListener?) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, options, listener)
    }

    /**
     * 震动
     * @param context 上下文
     * @param milliseconds 震动的时长，单位是毫秒
     */
    fun vibrate(context: Context, milliseconds: Long) {
        // On API 26 and up the vibration must be wrapped in a one-shot VibrationEffect; older
        // versions take the duration directly. createOneShot throws IllegalArgumentException for a
        // non-positive duration, and the catch swallows it, so milliseconds = 0 simply gives no
        // vibration.
        try {
            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        milliseconds,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(milliseconds)
            }
        } catch (e: IllegalArgumentException) {
            // do nothing
        }
    }

    /**
     * Coil
     * Url parsing
     * @param url 图片路径
     * @return 处理后的图片路径
     */
    fun parseUrl(url: String) : Any {
        // The order of checks decides the type. An absolute path such as "/sdcard/a.jpg" becomes a
        // File, a content URI stays a String, and an http or https address becomes a Uri. Anything
        // else, such as a bare name, is returned unchanged. The return type is Any so the result
        // can go straight into Coil request data, which accepts each of these forms.
        if (url.startsWith("/")) {
            return File(url)
        }
        if (url.startsWith("content://")) {
            return url
        }
        if (url.startsWith("https://") || url.startsWith("http://")) {
            return Uri.parse(url)
        }
        return url
    }

    /**
     * 获取当前时间
     */
    val currentTime: String
        @JvmName("currentTimeValue") get() = getCurrentTime()

    /**
     * Builds a digits-only string by joining year, month, day, hour, minute, second and
     * millisecond with no separators and no zero padding, so its length changes with the values.
     */
    fun getCurrentTime() : String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]

        val millisecond = calendar[Calendar.MILLISECOND]

        // The leading empty string makes each + a string concatenation instead of an integer
        // addition of the fields.
        return "" + year + month + day + hour + minute +second + millisecond
    }

    /**
     * Resolves the text from application resources and then goes through the String overload, so
     * the same activity and empty-text checks apply.
     */
    @JvmStatic fun showToast(resId: Int) {
        showToast(getResString(resId))
    }

    @JvmStatic fun showToast(text: String?) {
        // The toast attaches to the activity the application tracks as current. If there is no
        // such activity, or the text is null or empty, the call silently does nothing.
        val activity = CmnMyApp.inst.currentActivity
        if (activity == null || text.isNullOrEmpty()) {
            return
        }
        PopToast(activity, text, true).show()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val mConnectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable
            }
        }
        return false
    }

    /**
     * Reads from the application's resources, so no activity is needed. An unknown id makes
     * Resources throw NotFoundException.
     */
    @JvmStatic fun getResString(id: Int) : String {
        return CmnMyApp.inst.resources.getString(id)
    }

    /**
     * Implement specified deep link
     */
    @JvmStatic @JvmOverloads fun doDeepLink(context: Context, url: String?, force51job : Boolean = false) {
        // Maps a web URL to a native screen by host and then by path. Each branch does one of
        // three things: it sets the intent's target class, it clears isRedirect so the URL falls
        // back to DefaultWebAc, or it clears needStart so nothing opens. The info hosts start
        // their own screens or requests and return early, so the shared start at the end never
        // runs for them. A null or empty url returns before any parsing.
        if (TextUtils.isEmpty(url)) return

        // false: fall back to the web page
        var isRedirect = true
        // whether the prepared intent is started at the end
        var needStart = true
        val uri = Uri.parse(url)
        val intent = Intent()
        val bundle = Bundle()
        when(uri.host) {
            "www.portal.example", "www.portal-alt.example" -> {
                val path = uri.path ?: ""
                // 需要登录的链接
                if (Regex("^/service/app-n/s/[a-zA-Z0-9]*/c/[a-zA-Z0-9]*/s").containsMatchIn(path)) {
                    if (CmnMyApp.setting.isLogin) {
                        bundle.putString("url", url)
                        intent.setClass(context, DefaultWebAc::class.java)
                    } else {
                        isRedirect = false
                        needStart = false
                    }
                } else if (path.startsWith("/jobs/job-posts/")) {
                    // 招聘详情页面
                    val id = uri.lastPathSegment
                    // The last path segment is passed on as a String id, for example "123" for
                    // /jobs/job-posts/123. A null or empty segment falls back to the web page.
                    if (id.isNullOrEmpty()) {
                        isRedirect = false
                    } else {
                        bundle.putString("id", id)
                        intent.setClass(context, JobDetailAc::class.java)
                    }
                } else if (path.startsWith("/market/used-furniture/")) {
                    // 二手交易详情
                    val id = uri.lastPathSegment
                    // The segment goes through KitStrings.removeExt and then Strings.parseInt. A
                    // result of 0 is treated as no id and falls back to the web page. A found id
                    // is sent to SecondHandDetailAc as an Int.
                    val itemId = Strings.parseInt(KitStrings.removeExt(id ?: ""))
                    if (itemId == 0) {
                        isRedirect = false
                    } else {
                        bundle.putInt("id", itemId)
                        intent.setClass(context, SecondHandDetailAc::class.java)
                    }
                } else if (path.startsWith("/service/categories/")) {
                    // 黄页详情
                    val id = uri.lastPathSegment
                    // Uses the same id handling as the second-hand branch, but opens
                    // YellowPageDetailAc with the Int id.
                    val itemId = Strings.parseInt(KitStrings.removeExt(id ?: ""))
                    if (itemId == 0) {
                        isRedirect = false
                    } else {
                        bundle.putInt("id", itemId)
                        intent.setClass(context, YellowPageDetailAc::class.java)
                    }
                } else {
                    isRedirect = false
                }
            }
            "cards.portal.example", "cards.portal-alt.example" -> {
                val path = uri.path ?: ""
                // Flyer paths pass the whole url to FlyerListAc, not an id. Every other path on
                // these hosts falls back to the web page.
                if (path.startsWith("/flyers/")) {
                    // 传单页面
                    bundle.putString("url", url)
                    intent.setClass(context, FlyerListAc::class.java)
                } else {
                    isRedirect = false
                }
            }
            "info.portal.example", "info.portal-alt.example", "m.portal.example" -> {
                // Here the id is parsed before the path is checked, and any non-zero id ends the
                // method inside this branch. Topics go through the topic data request, event and
                // deal posts start their detail screens directly, and all other paths request the
                // article. An id of 0 falls through to the web fallback.
                val id = uri.lastPathSegment
                val itemId = Strings.parseInt(KitStrings.removeExt(id ?: ""))
                val path = uri.path ?: ""
                if (itemId != 0) {
                    if (path.startsWith("/topics")) {
                        // The topic overload of doRequest also passes the url on to
                        // TopicInfoCallback along with the id.
                        doRequest(context, url, itemId)
                    } else if (path.startsWith("/events/posts")) {
                        val eventIntent = Intent(context, EventNewsDetailAc::class.java)
                        eventIntent.putExtra("id", itemId)
                        // Unlike the shared start at the end of the method, these intents get no
                        // FLAG_ACTIVITY_NEW_TASK and no extras bundle; the id goes in as a plain
                        // extra.
                        context.startActivity(eventIntent, null)
                    } else if (path.startsWith("/deals/posts")) {
                        val dealIntent = Intent(context, DiscountNewsDetailAc::class.java)
                        dealIntent.putExtra("id", itemId)
                        context.startActivity(dealIntent, null)
                    } else {
                        // Cancelling the stored job first stops an earlier article lookup before
                        // doRequest stores the new request in job.
                        job?.cancel()
                        doRequest(context, itemId)
                    }
                    return
                }
                isRedirect = false
            }
            else -> {
                isRedirect = false
            }
        }
        // Reached for every case that found no native screen. With force51job the url opens in a
        // Custom Tab instead, and the cast means context must then be an Activity. Without it, the
        // url goes to DefaultWebAc under the "url" key.
        if (!isRedirect) {
            if (force51job) {
                openAppBrowser(context as Activity, url ?: "")
                return
            }
            bundle.putString("url", url)
            intent.setClass(context, DefaultWebAc::class.java)
        }
        // needStart is false only in the guest case of the login-only links.
        // FLAG_ACTIVITY_NEW_TASK lets this start work even when context is not an Activity, such
        // as the application context.
        if (needStart) {
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Open news detail page
     */
    fun openNewsDetail(
        context: Context,
        newsId : Int = 0,
        newsType: String? = null,
        redirectPost: RedirectPost? = null,
        url: String? = null) {
        // Order of precedence: a redirect post with a positive id wins over both url and newsId. A
        // special redirect that comes with a url opens in a Custom Tab. Otherwise the method calls
        // itself with the redirect's own id and type and no redirect or url, so the recursion ends
        // in the newsId branch.
        if (redirectPost != null && redirectPost.id > 0) {
            if (redirectPost.isSpecial && !url.isNullOrEmpty()) {
                openAppBrowser(context as Activity, url)
            } else {
                openNewsDetail(context, redirectPost.id, redirectPost.type)
            }
            return
        }
        if (!url.isNullOrEmpty()) {
            if (url.startsWith("news://app.portal.example/")) {
                try {
                    ARouter.getInstance().build(Uri.parse(url)).navigation(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                openAppBrowser(context as Activity, url)
            }
            return
        }

        // With newsId of 0 or less and no redirect or url, nothing opens. A null or unknown type
        // falls to NormalNewsDetailAc, the same screen as ARTICLE. EVENT and EVENT_COMMENT share
        // one screen. Each screen receives the id as the "id" extra.
        if (newsId > 0) {
            if (newsType == NewsType.TOPIC.value) {
                NewsTopicDetailAc.start(context, newsId)
            } else if (newsType == NewsType.ARTICLE.value) {
                val intent = Intent(context, NormalNewsDetailAc::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            } else if (newsType == NewsType.ARTICLE_BRIEF.value) {
                val intent = Intent(context, BriefNewsDetailActivity::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            } else if (newsType == NewsType.EVENT_COMMENT.value || newsType == NewsType.EVENT.value) {
                val intent = Intent(context, EventNewsDetailAc::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            } else if (newsType == NewsType.DISCOUNT.value) {
                val intent = Intent(context, DiscountNewsDetailAc::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            } else if (newsType == NewsType.DIGEST.value) {
                val intent = Intent(context, DigestNewsDetailAc::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            } else if (newsType == NewsType.HEAD_LINE.value) {
                val intent = Intent(context, HeadlineNewsDetailAc::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            } else {
                val intent = Intent(context, NormalNewsDetailAc::class.java)
                intent.putExtra("id", newsId)
                context.startActivity(intent, null)
            }
        }
    }

    fun openSearch(context: Context) {
        val intent = Intent(context, NewsSearchAc::class.java)
        context.startActivity(intent, null)
    }

    /**
     * Open house detail page
     */
    fun openHouseDetail(activity: Activity, mls: String, agentId: String?, source : String?){
        // mls is always put under intent_listing_id. The agent id and source are added only when
        // they are non-empty, so the receiving screen sees them as absent rather than as empty
        // strings.
        val intent = Intent(activity, HouseDetailAc::class.java)
        val bundle = Bundle()
        bundle.putString("intent_listing_id", mls)
        if (!TextUtils.isEmpty(agentId)) {
            bundle.putString("intent_agent_id", agentId)
        }
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("intent_source", source)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * 显示登陆页面
     * @param ac activity
     */
    fun showLoginIfNeed(ac: Activity) : Boolean {
        // Returns true when the user is a guest and the login screen was opened; callers use this
        // to stop their own action. It returns false when the user is already logged in, and
        // nothing happens.
        if (!CmnMyApp.setting.isLogin) {
            loginAction(ac)
            return true
        }
        return false
    }

    /**
     * 判断房产登陆
     * @param ac activity
     * @return 1:未登陆 0:登陆并且是地产经纪 2:登陆并且不是地产经纪
     */
    fun showRealtorLogin(ac: AppCompatActivity) : Int {
        // The return codes follow the order of the checks: a guest gets the login screen and 1, a
        // realtor account gets 0, and any other logged-in account gets a dialog and 2. The
        // dialog's switch-account button sends the logout request and opens the login screen at
        // once, without waiting for the logout to finish.
        if (showLoginIfNeed(ac)) return 1

        if (CmnMyApp.setting.userInfo.isRealtor) return 0

        PopConfirm(ac, "友情提示", "请您使用地产经纪的账号登录才能正常使用该功能。")
            .setCancelButtonText("知道了")
            .setOkButtonText("切换账号")
            .setOkClickListener {
                logout()
                loginAction(ac)
            }
            .show()
        return 2
    }

    /**
     * On success the local session is wiped: the token is emptied, the user info is replaced by a
     * fresh UserInfo, the settings are saved, updateLogout runs, and a success toast shows. On
     * error only a message shows, so the local login state stays as it was.
     */
    private class LogoutCallback : AppClient.ActionCallback<EmptyModel>(EmptyModel::class.java) {
        override fun success(model: EmptyModel?) {
            CmnMyApp.setting.token = ""
            CmnMyApp.setting.userInfo = com.torlenor.news.model.common.UserInfo()
            CmnMyApp.setting.save()
            CmnMyApp.setting.updateLogout()
            showToast(R.string.logout_success)
        }

        override fun error(code: Int, message: String?) {
           showMessage(message, R.string.logout_failed)
        }
    }

    /**
     * 退出登陆
     */
    fun logout() {
        // Posts the logout with a fixed clientName. Local state changes only when
        // LogoutCallback.success runs.
        val params = hashMapOf<String, String?>()
        params["clientName"] = "AppWYA"

        AppClient.doPost(API.URL_UCENTER + "/app/v1/logout", params, LogoutCallback())
    }

    /**
     * 截图
     * @param activity activity
     * @param from 截图来源 用于埋点统计
     */
    fun clickScreenshot(activity: Activity, bt: View?, from : String) {
        // The trigger button is hidden first so it does not appear in the capture. It is shown
        // again at the end of the animation whether or not a bitmap was produced.
        bt?.visibility = View.GONE
        val params = HashMap<String, String>()
        params["name"] = "${from}_click"
        fireViewClick(activity, "screenshot_click", params)

        // A full-screen white view is faded from opaque to transparent over 400 ms as a flash
        // effect. It is removed in the end action before the decor view is drawn, so the flash is
        // not part of the image.
        val rootView = activity.window.decorView as ViewGroup
        val view = View(activity)
        view.setBackgroundResource(R.color.white)
        rootView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.animate().setInterpolator(AccelerateInterpolator())
            .withEndAction {
                rootView.removeView(view)
                val bitmap = activity.window.decorView.toBitmap()
                val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
                val navigationBarHeight = StatusBarUtil.getNavigationBarHeight(activity)
                val width = bitmap.width
                // The status bar and navigation bar heights are cut off. For example, a 1080x2400
                // capture with a 100 px status bar and a 150 px navigation bar gives a 1080x2150
                // image starting at y = 100. If the remaining height is zero or less, the save and
                // the screenshot screen are both skipped.
                val height = bitmap.height - statusBarHeight - navigationBarHeight
                if (height > 0) {
                    val screenBmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height, null, false)
                    // The PNG goes into the app's temporary path with
                    // Strings.getCurrentTimestamp() in its name. It is then passed to ScreenshotAc
                    // as a file Uri under intent_string_path, with from under intent_string_from.
                    val tmpFile = "${CmnMyApp.inst.tmpPath}/tmpsharescreen${Strings.getCurrentTimestamp()}.png"
                    UIUtil.storeImage(screenBmp, tmpFile, true)

                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("intent_string_path", Uri.fromFile(File(tmpFile)))
                    bundle.putString("intent_string_from", from)
                    intent.setClass(activity, ScreenshotAc::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                bt?.visibility = View.VISIBLE
            }.alpha(0f).setDuration(400).start()
    }

    /**
     * 创建截图
     * @param activity activity
     * @param uri 图片链接
     * @param avatarWidth 图片宽度
     * @param avatarHeight 图片高度
     */
    @SuppressLint("InflateParams")
    fun createScreenBmp(activity: Activity, uri: Uri, avatarWidth : Int, avatarHeight : Int) : Bitmap {

        // Renders an off-screen layout into a bitmap 1125 px wide. The image is 1045 px wide and
        // keeps the source aspect ratio, and the bitmap is 323 px taller than the image. For
        // example, a 500x1000 source gives an image height of 1000*1045/500 = 2090 and a 1125x2413
        // bitmap. Integer division truncates, and an avatarWidth of 0 throws ArithmeticException.
        val itemView = activity.layoutInflater.inflate(R.layout.layout_screenshot_image, null, false)
        val avatar = itemView.findViewById<ImageView>(R.id.ivAvatar)

        val viewWidth = 1045
        val height = avatarHeight * viewWidth / avatarWidth
        val viewHeight = height + 323

        val lParams = avatar.layoutParams
        lParams.height = height
        lParams.width = viewWidth
        avatar.layoutParams = lParams

        // setImageURI decodes on the calling thread, so the image is already in place when the
        // view is drawn below.
        avatar.setImageURI(uri)

        itemView.setLayoutParams(ViewGroup.LayoutParams(1125, viewHeight))
        // The view is never attached to a window, so it must be measured and laid out at the exact
        // size before toBitmap can draw it.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(1125, View.MeasureSpec.EXACTLY),
                   View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY))
        itemView.layout(0, 0, 1125, viewHeight)

        return itemView.toBitmap(1125, viewHeight)
    }

    /**
     * 打开截图
     * @param activity activity
     * @param uri 图片地址
     * @param from 截图来源 用于埋点统计
     */
    fun openScreenshot(activity: Activity, uri : Uri, from : String) {
        // Opens ScreenshotAc with the same extras as clickScreenshot, but for an existing image.
        // It is tracked under a name ending in _open instead of _click.
        val params = HashMap<String, String>()
        params["name"] = "${from}_open"
        fireViewClick(activity, "screenshot_click", params)

        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("intent_string_path", uri)
        bundle.putString("intent_string_from", from)
        intent.setClass(activity, ScreenshotAc::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * 打开相册 选择器
     * @param activity activity
     * @param listener 监听
     */
    fun openYellowPageGalleryVideo(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        // Picks exactly one video: the maximum and minimum are both 1 and the mode is SINGLE.
        // isDirectReturnSingle(false) keeps the picker from returning on the first tap, so the
        // user confirms. GIFs are excluded, and the camera entry and preview are shown.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.getInstance())
            .isMaxSelectEnabledMask(true)
            .setSelectorUIStyle(getWeChatStyle())
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(false)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isPreviewZoomEffect(true)
            .isGif(false)
            .forResult(listener)
    }

    /**
     * Builds a new style object on each call. Colours and dp sizes are resolved at that moment
     * through color and getDp. buildOptions reads its status bar and title colours from this same
     * style, so changes here also affect the crop screen.
     */
    private fun getWeChatStyle(): PictureSelectorStyle {
        // 相册主题
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = false
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        selectMainStyle.selectNormalTextColor = color(R.color.ps_color_53575e)
        selectMainStyle.selectNormalText = R.string.ps_send
        selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        selectMainStyle.adapterPreviewGalleryItemSize = getDp(52)
        selectMainStyle.previewSelectText = R.string.ps_select
        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor = color(R.color.ps_color_white)
        selectMainStyle.previewSelectMarginRight = getDp(6)
        selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        selectMainStyle.selectText = R.string.ps_send_num
        selectMainStyle.selectTextColor = color(R.color.ps_color_white)
        selectMainStyle.mainListBackgroundColor = color(R.color.ps_color_black)
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false
        val selectorTitleBarStyle = TitleBarStyle()
        selectorTitleBarStyle.isHideCancelButton = true
        selectorTitleBarStyle.isAlbumTitleRelativeLeft = true
        selectorTitleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        selectorTitleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        selectorTitleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = color(R.color.ps_color_half_grey)
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor = color(R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.bottomPreviewSelectTextColor = color(R.color.ps_color_white)
        selectorStyle.titleBarStyle = selectorTitleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }
    /**
     * 打开相册 选择器
     * @param activity activity
     * @param firstRatio 第一比例
     * @param secondRatio 第二比例
     * @param listener 监听
     */
    fun openGallery(
            activity: Activity,
            maxPhoto : Int,
            isFirstSecondRatio : Boolean,
            isCrop : Boolean = false,
            firstRatio: Int = 0,
            secondRatio: Int = 0,
            listener: OnResultCallbackListener<LocalMedia>
    ) {

        // isFirstSecondRatio only chooses between multiple and single selection. The crop ratio
        // comes from firstRatio and secondRatio and is used only when isCrop is true, because
        // otherwise the crop engine is null. Compression is always on. In single mode,
        // isDirectReturnSingle(true) returns as soon as an image is picked.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectorUIStyle(getWeChatStyle())
            .setLanguage(-1)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(maxPhoto)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .isDirectReturnSingle(true)
            .setSelectionMode(if (isFirstSecondRatio) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isPreviewZoomEffect(true)
            .setCropEngine(getCropFileEngine(isCrop, firstRatio, secondRatio))
            .setCompressEngine(getCompressFileEngine(true))
            .isGif(false)
            .forResult(listener)
    }

    /**
     * Returns false only when ctx resolves to an Activity that is finishing or destroyed. A null
     * context, or a context with no Activity behind it, counts as valid.
     */
    fun assertValidRequest(ctx: Context?): Boolean {
        if (ctx != null) {
            val activity = ctx.findActivity()
            return activity == null || !isDestroy(activity)
        }
        return true
    }

    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * Starts from grey bars and white toolbar widgets, then overrides them from the picker style.
     * A valid style status bar colour replaces both the status bar and toolbar colours, and a
     * valid title text colour sets the widget colour; each falls back to the same defaults when
     * invalid.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.apply {
            setHideBottomControls(true)
            setShowCropGrid(true)
            setShowCropFrame(true)
            setStatusBarColor(color(R.color.ps_color_grey))
            setToolbarColor(color(R.color.ps_color_grey))
            setToolbarWidgetColor(color(R.color.ps_color_white))
        }
        val selectorStyle: PictureSelectorStyle = getWeChatStyle()
        val selectMainStyle: SelectMainStyle = selectorStyle.selectMainStyle
        val isDarkStatusBarBlack: Boolean = selectMainStyle.isDarkStatusBarBlack
        val statusBarColor: Int = selectMainStyle.statusBarColor
        options.isDarkStatusBarBlack(isDarkStatusBarBlack)
        if (StyleUtils.checkStyleValidity(statusBarColor)) {
            options.setStatusBarColor(statusBarColor)
            options.setToolbarColor(statusBarColor)
        } else {
            options.setStatusBarColor(color(R.color.ps_color_grey))
            options.setToolbarColor(color(R.color.ps_color_grey))
        }
        val titleBarStyle: TitleBarStyle = selectorStyle.titleBarStyle
        if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
            options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
        } else {
            options.setToolbarWidgetColor(color(R.color.ps_color_white))
        }
        return options
    }

    /**
     * Called by the picker for each crop. cropWidth and cropHeight are used as an aspect ratio,
     * not as pixel sizes, so 16 and 9 give a 16:9 frame. Starting UCrop with the fragment and
     * requestCode sends the crop result back to the picker's fragment.
     */
    private class ImageFileCropEngine(val cropWidth: Int, val cropHeight: Int) : CropFileEngine {
        override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
            val options = buildOptions()
            options.withAspectRatio(cropWidth.toFloat(), cropHeight.toFloat())

            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(CropImageEngine())
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Compresses the picked images with Luban, leaving files under its 200 KB ignore threshold as
     * they are. Each output is named with a CMP_ prefix plus the source extension, for example
     * ".png" for "photo.png", or ".jpg" when the path has no dot. The filter always accepts local
     * image paths and accepts everything else except GIFs. Results reach call through
     * KeyValueCompressListener.
     */
    private class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
            Luban.with(context).load(source).ignoreBy(200).setRenameListener { filePath: String ->
                val indexOf: Int = filePath.lastIndexOf(".")
                val postfix: String = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                return@setRenameListener DateUtils.getCreateFileName("CMP_") + postfix
            }.filter { path: String? ->
                return@filter if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                    true
                } else {
                    // 过滤动图
                    !PictureMimeType.isUrlHasGif(path)
                }
            }.setCompressListener(KeyValueCompressListener(call)).launch()
        }
    }

    /**
     * Returns null when disabled, so the picker gets no compression engine.
     */
    private fun getCompressFileEngine(isEnabled: Boolean) : ImageFileCompressEngine? {
        return if (isEnabled) ImageFileCompressEngine() else null
    }

    /**
     * Returns null when cropping is off, so the picker gets no crop engine and the ratio arguments
     * are ignored.
     */
    private fun getCropFileEngine(isEnabled: Boolean, firstRatio : Int, secondRatio : Int) : ImageFileCropEngine? {
        return if (isEnabled) ImageFileCropEngine(firstRatio, secondRatio) else null
    }

    /**
     * 登录
     */
    @JvmStatic @JvmOverloads fun loginAction(activity: Activity, from: String? = "") {
        // from travels as the source_from extra. It defaults to an empty string, and null is also
        // accepted.
        val intent = Intent()
        intent.putExtra("source_from", from)
        intent.setClass(activity, UserLoginAc::class.java)
        activity.startActivity(intent)
    }

    /**
     * Open Browser
     */
    fun goBrowser(context: Context, url: String) {
        // Hands the url to whichever app handles ACTION_VIEW for it. Failures, such as no app
        // handling it, are printed and ignored.
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open In APP Browser
     */
    fun openAppBrowser(activity: Activity, url: String) {
        // Switches to the UI thread so network callbacks can call it directly. A default Custom
        // Tab opens the url, and any error is only printed.
        activity.runOnUiThread {
            try {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(activity, Uri.parse(url))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Request a logged-in redirect url and open it in the default browser
     */
    @JvmStatic fun goBrowserWithLogin(activity: AppCompatActivity, url: String) {
        // Asks the user center for a signed-in redirect URL for url while a waiting popup shows.
        // BrowserLoginCallback closes the popup and opens the result in an external browser. It
        // opens the original url on error or when no URL comes back.
        val params = HashMap<String?, String?>()
        params["redirectTo"] = url

        val pop = PopWaiting(activity, "加载中")
        pop.show()

        AppClient.doPost(API.URL_UCENTER + "/app/v1/auth/redirect/url", params,
            BrowserLoginCallback(activity, url, pop))
    }

    /**
     * Request a logged-in redirect url and open it in the in-app browser
     */
    fun goInnerBrowserWithLogin(activity: AppCompatActivity, url: String) {
        // Sends the same request as goBrowserWithLogin, but InnerBrowserLoginCallback opens the
        // result in a Custom Tab instead of an external browser.
        val params = HashMap<String?, String?>()
        params["redirectTo"] = url

        val pop = PopWaiting(activity, "加载中")
        pop.show()

        AppClient.doPost(API.URL_UCENTER + "/app/v1/auth/redirect/url", params,
            InnerBrowserLoginCallback(activity, url, pop))
    }

    /**
     * 房产登陆
     * @param activity AppCompatActivity
     * @param url url
     */
    fun goBrowserWithRealtorLogin(activity: AppCompatActivity, url: String) {
        // Continues only for a logged-in realtor, code 0; guests and other accounts have already
        // been sent to login or shown the dialog by showRealtorLogin. This asks the create/token
        // endpoint for a token instead of a redirect URL.
        if (showRealtorLogin(activity) == 0) {
            val params = HashMap<String?, String?>()
            params["redirectTo"] = url

            val pop = PopWaiting(activity, "加载中")
            pop.show()

            AppClient.doPost(API.URL_UCENTER + "/app/v1/auth/create/token", params,
                RealtorLoginCallback(url, activity, pop))
        }
    }

    @JvmStatic @JvmOverloads fun openCallTel(
        activity: AppCompatActivity,
        phones : Array<String>,
        callback: EventCallback<String>?,
        cancelCallback: View.OnClickListener? = null,
        dismissCallback: EventCallback<Any>? = null) {

        // Each phone string becomes one action. Picking one first reports the number to callback
        // as an EventAction of type 1, then opens the dialer with it. Cancel and dismiss only
        // forward to the optional listeners, and dismiss passes null.
        PopActionSheet(activity).setActions(phones)
            .setOnClickListener { action: EventAction<*> ->
                val text = (action.obj as PopActionSheet.ActionItem).text
                if (callback != null) {
                    val mAction = EventAction(text)
                    mAction.type = 1
                    callback.onEvent(mAction)
                }
                UIUtil.gotoDial(activity, text)
            }
            .setCancelClickListener { view ->
                if (cancelCallback != null) {
                    cancelCallback.onClick(view)
                }
            }.setDialogDismissListener {
                if (dismissCallback != null) {
                    dismissCallback.onEvent(null)
                }
            }.show()

    }

    /**
     * Save image to gallery
     */
    fun saveImageToGallery(activity: AppCompatActivity, url : String, fileName : String) {
        // Requests the permission set from getWritePermission and observes the result with
        // activity as the lifecycle owner. On grant, the url is downloaded into the cache path as
        // fileName and DownloadImageCallback takes over. An exception thrown while starting the
        // download shows a failure toast. Any other result shows a dialog that leads to the app
        // settings.
        val granted = Permissions(activity).request(*getWritePermission())
        granted.observe(activity) { result ->
            if (result is PermissionResult.Grant) {
                try {
                    AppClient.download(url, "${CmnMyApp.inst.cachePath}$fileName", DownloadImageCallback(activity, fileName))
                } catch (e: java.lang.Exception) {
                    showToast("图片保存失败")
                }
            } else {
                val sBuilder = StringBuilder()
                sBuilder.append(activity.getString(R.string.permission_fail))
                PopConfirm(activity, "开启相册权限", sBuilder.toString())
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener { UIUtil.openAppSettingIntent(activity) }
                    .show()
            }
        }
    }

    /**
     * 打开外部WebView
     * @param ac Activity
     * @param url url
     */
    fun openOutWebView(ac: AppCompatActivity, url: String?) {
        // A null or empty url does nothing. Logged-in users go through the signed-in redirect;
        // guests open the url directly in an external browser.
        if (url.isNullOrEmpty()) return
        if (CmnMyApp.setting.isLogin) {
            UIUtils.goBrowserWithLogin(ac, url)
        } else {
            UIUtils.goBrowser(ac, url)
        }
    }

    /**
     * 打开内部WebView
     * @param ac Activity
     * @param url url
     */
    fun openInnerWebView(ac: AppCompatActivity, url: String?) {
        // A null or empty url does nothing. Logged-in users get the signed-in redirect in a Custom
        // Tab; guests open the plain url in a Custom Tab.
        if (url.isNullOrEmpty()) return
        if (CmnMyApp.setting.isLogin) {
            UIUtils.goInnerBrowserWithLogin(ac, url)
        } else {
            UIUtils.openAppBrowser(ac, url)
        }
    }

    /**
     * 打开内部WebView
     * @param ac Activity
     * @param url url
     */
    fun openWebview(ac: Activity, url : String?) {
        // Unlike the two methods above, this starts DefaultWebAc with the url extra no matter what
        // the login state is.
        val intent = Intent(ac, DefaultWebAc::class.java)
        intent.putExtra("url", url)
        ac.startActivity(intent)
    }

    /**
     * 对应点击Banner事件
     * @param ac Activity
     * @param type 动作
     * @param data 内容
     * @return 1:已处理 -1:未知动作
     */
    fun actionAd(ac: AppCompatActivity, type: String, data: JsonObject) : Int {
        // Dispatches a banner action by type. It returns 1 once any listed branch has run, even if
        // that branch opened nothing, and -1 for an unknown type. data is read per type: url for
        // web, ad and flyerDetail; cid and cname for ypList; id for the detail types.
        when(type) {
            "web" -> {
                try {
                    // Only the url's dest query parameter is used. For example, a url ending in
                    // ?dest=/main/newsMain routes to /main/newsMain through ARouter. Without dest
                    // nothing opens, and parse or routing errors are only printed.
                    val uri = Uri.parse(data["url"].getString())
                    val dest = uri.getQueryParameter("dest")
                    if (!dest.isNullOrEmpty()) {
                        ARouter.getInstance()
                            .build(Uri.parse(dest))
                            .navigation(ac)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "used" -> {
                openUsedMP(ac)
            }
            "ad" -> {
                openWebview(ac, data["url"].getString())
            }
            "rewardCards" -> {
                // rewardCards and ypCategory both open the main route and select the named tab
                // through the tab extra.
                ARouter.getInstance()
                    .build("/main/newsMain")
                    .withString("tab", "rewardCards")
                    .navigation(ac)
            }
            "mls" -> {
                // The house list class comes from ProjectUtil. This branch and mlsSold differ only
                // in intent_from: 11 here and 13 there.
                val houseIntent: Intent = Intent(ac, ProjectUtil.inst().houseListAc)
                houseIntent.putExtra("intent_from", 11)
                ac.startActivity(houseIntent)
            }
            "foodList" -> {
                val i: Intent = Intent(ac, ProjectUtil.inst().nearbyFoodListAc)
                ac.startActivity(i)
            }
            "discountList" -> {
                val i: Intent = Intent(ac, NearbyDiscountListAc::class.java)
                ac.startActivity(i)
            }
            "rental" -> {
                val rentIntent = Intent(ac, RentalListAc::class.java)
                rentIntent.putExtra(RentalListAc.INTENT_FROM, RentalListAc.FROM_NEARBY)
                ac.startActivity(rentIntent)
            }
            "eventList" -> {
                // Reuses the discount list screen, with the category extra set to events.
                val i: Intent = Intent(ac, NearbyDiscountListAc::class.java)
                i.putExtra("category", "events")
                ac.startActivity(i)
            }
            "ypList" -> {
                // cid is read as an Int and cname as a String, and both go to the category search
                // screen as extras.
                val cid = data["cid"].getInt()
                val cname = data["cname"].getString()
                val intent = Intent(ac, YellowPageCategorySearchAc::class.java)
                intent.putExtra("cid", cid)
                intent.putExtra("cname", cname)
                ac.startActivity(intent)
            }
            "ypDetail" -> {
                val categoryId = data["id"].getInt()
                YellowPageDetailAc.openDetail(ac, categoryId)
            }
            "ypCategory" -> {
                ARouter.getInstance()
                    .build("/main/newsMain")
                    .withString("tab", "ypCategory")
                    .navigation(ac)
            }
            "newsDetail" -> {
                val id = data["id"].getInt()
                NormalNewsDetailAc.openPage(ac, id)
            }
            "flyerDetail" -> {
                val url = data["url"].getString()
                val intent = Intent(ac, FlyerDetailAc::class.java)
                intent.putExtra("url", url)
                ac.startActivity(intent)
            }
            "jobList" -> {
                val houseIntent: Intent = Intent(ac, JobListAc::class.java)
                ac.startActivity(houseIntent)
            }
            "jobDetail" -> {
                // The job id is read as a String, matching the String id that doDeepLink passes to
                // JobDetailAc; the other detail types read Int ids.
                val jobId = data["id"].getString()
                val intent = Intent(ac, JobDetailAc::class.java)
                intent.putExtra("id", jobId)
                ac.startActivity(intent)
            }
            "houseHome" -> {
                openAppHouse(ac)
            }
            "newhome" -> {
                val housingIntent = Intent(ac, NewhomeListAc::class.java)
                ac.startActivity(housingIntent)
            }
            "kbNewsList" -> {
                val intent = Intent(ac, KbNewsInfoAc::class.java)
                ac.startActivity(intent)
            }
            "kbNewsDetail" -> {
                val id = data["id"].getInt()
                val intent = Intent(ac, KbNewsDetailAc::class.java)
                intent.putExtra("id", id)
                ac.startActivity(intent)
            }
            "mlsSold" -> {
                val sIntent = Intent(ac, ProjectUtil.inst().houseListAc)
                sIntent.putExtra("intent_from", 13)
                ac.startActivity(sIntent)
            }
            else -> return -1
        }
        return 1
    }

    /**
     * 打开房产首页
     */
    fun openAppHouse(activity: AppCompatActivity) {
        HouseHomeAc.openPage(activity)
    }

    /**
     * 打开二手市场
     */
    fun openUsedMP(activity: AppCompatActivity) {
        SecondHandPageAc.openPage(activity)
    }

    /**
     * Dismisses the waiting popup in both outcomes and opens a Custom Tab in both. On success it
     * opens the returned URL, or the original one when the model or its url is null. On error it
     * shows the message, falling back to net_error, and opens the original url.
     */
    private class InnerBrowserLoginCallback(
        val ac: AppCompatActivity,
        val originalUrl: String,
        val pop: PopWaiting) : AppClient.ActionCallback<Url>(Url::class.java) {

        override fun success(model: Url?) {
            pop.dismiss()
            openAppBrowser(ac, model?.url ?: originalUrl)
        }

        override fun error(code: Int, message: String?) {
            pop.dismiss()
            showMessage(message, R.string.net_error)
            openAppBrowser(ac, originalUrl)
        }

    }

    /**
     * Works like InnerBrowserLoginCallback, but both outcomes go to an external browser through
     * goBrowser.
     */
    private class BrowserLoginCallback(
        val ctx: Context,
        val originalUrl: String,
        val pop: PopWaiting) : AppClient.ActionCallback<Url>(Url::class.java) {

        override fun success(model: Url?) {
            pop.dismiss()
            goBrowser(ctx, model?.url ?: originalUrl)
        }

        override fun error(code: Int, message: String?) {
            pop.dismiss()
            showMessage(message, R.string.net_error)
            goBrowser(ctx, originalUrl)
        }

    }

    /**
     * A null token ends with a toast and no page. Otherwise the token goes to HttpModule.setHttp,
     * and a token-login URL is built on MAIN_SERVICE_URL with the token and the original url's
     * encoded path as redirect. That URL then goes through goInnerBrowserWithLogin, so a second
     * request follows. For an original path of /agent/list, redirect=/agent/list and the original
     * host and query are dropped. ctx must be an AppCompatActivity.
     */
    private class RealtorLoginCallback(
        val url: String,
        val ctx: Context,
        val pop: PopWaiting) : AppClient.ActionCallback<Token>(Token::class.java) {

        override fun success(model: Token?) {
            pop.dismiss()
            val token = model?.token
            if (token == null) {
                showToast("登陆失败")
                return
            }

            // 地产源
            HttpModule.setHttp(token)

            val uri = Uri.parse(url)
            val loginTokenUrl = BuildConfig.MAIN_SERVICE_URL + "/" + LOGIN_TOKEN + "?token=$token&redirect=${uri.encodedPath}"
            goInnerBrowserWithLogin(ctx as AppCompatActivity, loginTokenUrl)
        }

        /**
         * On failure the original url still opens through openInnerWebView, which chooses the
         * signed-in or plain Custom Tab by login state.
         */
        override fun error(code: Int, message: String?) {
            pop.dismiss()
            openInnerWebView(ctx as AppCompatActivity, url)
            showMessage(message, R.string.net_error)
        }

    }

    /**
     * Fetches page 1, with one item per page, of the topic's data view; TopicInfoCallback receives
     * the response parsed as JsonObject. The returned request is not stored, so the topic request
     * cannot be cancelled through job.
     */
    private fun doRequest(context: Context, url: String?, id: Int) {
        val builder = HttpBuilder("${API.INFO_API}/app-n/api/v1/topics/$id/data-view")
            .addParam("page", "1")
            .addParam("perPage", "1")

        val info: HttpInfo = builder.build()

        NewsTrackView.request(
            info,
            TopicInfoCallback(
                context,
                url,
                id,
                JsonObject::class.java
            )
        )
    }

    /**
     * Fetches the article by id and stores the request in job, so the next article deep link can
     * cancel it.
     */
    private fun doRequest(context: Context, id: Int) {
        val builder = HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/$id")

        val info: HttpInfo = builder.build()

        job = NewsTrackView.request(
            info,
            ArticleInfoCallback(
                context,
                id,
                JsonObject::class.java
            )
        )
    }

    /**
     * Special topics open their share url in DefaultWebAc, which needs an Activity context because
     * of the cast. Other topics open the native topic screen by id.
     */
    fun goTopicDetail(context: Context, newsImage: CommonNews) {
        if (newsImage.isSpecial) {
            openWebview(context as Activity, newsImage.shareUrl)
        } else {
            NewsTopicDetailAc.start(context, newsImage.id)
        }
    }

    /**
     * Checks the SDK's installed flag first. If that is false, it scans the installed packages for
     * the client's package name as a second check.
     */
    fun isWeixinAvilible(context: Context, wxApi: IWXAPI): Boolean {
        if (wxApi.isWXAppInstalled) return true
        val packages = context.packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            if (packages[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    /**
     * Chooses permissions by API level. Level 34 and up adds READ_MEDIA_VISUAL_USER_SELECTED to
     * the image and video permissions, level 33 uses those two alone, and older levels use the
     * single external storage read permission.
     */
    fun getImagePermission() : Array<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO)
        } else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Makes the same choice by API level but never includes the user-selected permission.
     * saveImageToGallery requests this set.
     */
    fun getWritePermission() : Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO)
        } else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * A non-empty address goes to goAddress. Otherwise a geo: URI built from the coordinates, such
     * as geo:10.5,-20.25, is opened with ACTION_VIEW. Only ActivityNotFoundException is reported,
     * with a toast that needs an AppCompatActivity context; any other exception is ignored.
     */
    fun openLocationInGoogleMaps(context: Context, fullAddress: String, latitude: Double, longitude: Double) {
        // check if address is empty
        if (fullAddress.isNotEmpty()) {
            goAddress(fullAddress, context)
        } else {
            try {
                val uri = Uri.parse("geo:$latitude,$longitude")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: Exception) {
                if (e is ActivityNotFoundException) {
                    PopToast(context as AppCompatActivity, "未安装地图软件，无法使用该功能").show()
                }
            }
        }
    }

    /**
     * Haversine great-circle distance in kilometres on a spherical Earth: a is the squared
     * half-chord and c is the central angle in radians. For two equator points one degree of
     * longitude apart, a ≈ 7.6e-5, c ≈ 0.01745, and the result is about 111.2 km. Identical points
     * give 0.
     */
    fun calculateDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Double {
        val startLatitudeRad = Math.toRadians(latitude1)
        val startLongitudeRad = Math.toRadians(longitude1)
        val endLatitudeRad = Math.toRadians(latitude2)
        val endLongitudeRad = Math.toRadians(longitude2)
        val latDiff = endLatitudeRad - startLatitudeRad
        val longDiff = endLongitudeRad - startLongitudeRad

        val a = sin(latDiff / 2).pow(2) + cos(startLatitudeRad) * cos(endLatitudeRad) * sin(longDiff / 2).pow(2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val distance = 6371 * c // 6371 is the average radius of the Earth in kilometers
        return distance
    }

}
