/*
 * Builds deep-link URLs into the home51 app and launches it. openApp and openAppWithCheck put an
 * optional route into a query on SCHEME, and if starting the activity throws they open
 * DOWNLOAD_URL in a browser instead. openAppWithCheck first asks needLoginSync whether the route
 * is one of six login routes. For those it fetches a token through HouseUtil and, when the token
 * is non-empty, adds it plus user fields from CmnMyApp.setting. The dialog helpers run a
 * caller-supplied callback on OK, and isAppExist checks installed packages by name.
 */
package com.torlenor.news.route

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.house.HouseUtil
import com.torlenor.news.ui.pop.PopCustomConfirm
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.appContext
import java.net.URLEncoder

object Home51Jump {

    /**
     * The three detail builders append the id as is, without encoding, so
     * getHouseNewDetailUrl("12") yields this constant followed directly by 12.
     */
    private const val HOUSE_NEW_DETAIL = "home51://51app/home51/newhomeDetail?id="
    fun getHouseNewDetailUrl(id: String): String {
        return HOUSE_NEW_DETAIL + id
    }

    private const val HOUSE_RENTAL_DETAIL = "home51://51app/home51/rentalDetail?id="
    fun getHouseRentalDetailUrl(id: String): String {
        return HOUSE_RENTAL_DETAIL + id
    }

    private const val HOUSE_MLS_DETAIL = "home51://51app/home51/mlsDetail?id="
    fun getHouseMlsDetailUrl(id: String): String {
        return HOUSE_MLS_DETAIL + id
    }

    /**
     * app下载地址
     */
    const val DOWNLOAD_URL = "https://app.listing.example/house"

    const val PACKAGE_NAME_51 = "com.torlenor.home"

    /**
     * 收藏租房-首页 路径
     */
    const val HOUSE_COLLECT_RENTAL_HOME = "home51://51app/home51/main/collect?index=1"

    /**
     * 租房收藏路径
     */
    const val HOUSE_COLLECT_LEASE_HOME = "home51://51app/home51/main/collect?index=0"

    /**
     * IM路径
     */
    const val HOUSE_CHAT_HOME = "home51://51app/home51/main/chatMain"

    /**
     * 出售地图路由
     */
    const val SALE_MAP_ROUTE = "home51://51app/home51/mapSale"

    /**
     * 出售列表路由
     */
    const val SALE_LIST_ROUTE = "home51://51app/home51/saleList"

    /**
     * 出租地图路由
     */
    const val LEASE_MAP_ROUTE = "home51://51app/home51/mapLease"

    /**
     * 出租列表路由
     */
    const val LEASE_LIST_ROUTE = "home51://51app/home51/leaseList"

    /**
     * 学校地图
     */
    const val SCHOOL_MAP_ROUTE = "home51://51app/home51/mapSchool"

    /**
     * 新房地图路由
     */
    const val NEW_HOME_MAP_ROUTE = "home51://51app/home51/mapNewhome"

    /**
     * 新房列表路由
     */
    const val NEW_HOME_LIST_ROUTE = "home51://51app/home51/newhomeList"

    /**
     * 成交列表路由
     */
    const val SOLD_LIST_ROUTE = "home51://51app/home51/soldList"

    /**
     * 房源报价单详情路由
     */
    const val QUOTATION_DETAIL_ROUTE = "home51://51app/home51/quotationDetail"

    /**
     * 经纪人
     */
    const val HOUSE_AGENT_LIST = "home51://51app/home51/agents"

    /**
     * 经纪人详情
     */
    const val HOUSE_AGENT_DETAIL = "home51://51app/home51/realtorDetail?id="

    /**
     * 管理/发布房源页面
     */
    const val HOUSE_MANAGER_ROUTE = "home51://51app/home51/houseManager"

    /**
     * 发布房源页面
     */
    const val PUBLISH_HOUSE_ROUTE = "home51://51app/home51/housePublish"

    /**
     * 主页面路由
     */
    private const val HOUSE_MAIN = "home51://51app/home51/main"

    /**
     * 主页面弹窗路由
     */
    const val MAIN_POP_ROUTE = "home51://51app/home51/main/postCenter"

    //推荐到访
    const val HOUSE_RECOMMEND = "home51://51app/home51/recommend"

    //T台邀请
    const val HOUSE_PINNED = "home51://51app/home51/pinned"

    //我的列表
    const val HOUSE_LISTING = "home51://51app/home51/listing"

    //我的案例
    const val HOUSE_BLOG = "home51://51app/home51/blog"

    /**
     * Every launch URL starts from this base; a target route is passed to it as the URL-encoded
     * value of a route query parameter rather than opened directly.
     */
    const val SCHEME = "home51://app.listing.example/app-h/open51"

    /**
     * 拉起51找房，失败时打开下载地址
     */
    fun openApp(context: Context, route: String? = null) {
        // Any exception from starting the activity, such as no app handling the scheme, falls back
        // to the download page.
        try {
            go51HomeNoLogin(route, context)
        } catch (e: Exception) {
            UIUtils.goBrowser(context, DOWNLOAD_URL)
        }
    }

    /**
     * 拉起51找房，需要登录的路由先获取登录token
     */
    fun openAppWithCheck(context: Context, route: String? = null) {
        try {
            if (needLoginSync(route)) {
                // The cast throws when context is not an AppCompatActivity, and the outer catch
                // then opens the download page.
                HouseUtil.getNewCacheToken(context as AppCompatActivity) { loginToken ->
                    try {
                        // An empty token means no login is available, so the app is still
                        // launched, just without login or user data.
                        if (loginToken.isEmpty()) {
                            go51HomeNoLogin(route, context)
                        } else {
                            go51HomeWithLogin(route, loginToken, context)
                        }
                    } catch (e: Exception) {
                        UIUtils.goBrowser(context, DOWNLOAD_URL)
                    }
                }
            } else {
                go51HomeNoLogin(route, context)
            }
        } catch (e: Exception) {
            UIUtils.goBrowser(context, DOWNLOAD_URL)
        }
    }

    /**
     * 携带登录token及用户信息拉起51找房
     */
    private fun go51HomeWithLogin(route: String?, loginToken: String, context: Context) {
        // Example: route HOUSE_BLOG encodes to home51%3A%2F%2F51app%2Fhome51%2Fblog, giving
        // SCHEME?route=home51%3A%2F%2F51app%2Fhome51%2Fblog&loginToken=... With a null or empty
        // route only the bare SCHEME is used as the start.
        val encodedRoute = URLEncoder.encode(route ?: "", "UTF-8")
        val url = if (!route.isNullOrEmpty()) {
            "$SCHEME?route=$encodedRoute&loginToken=${URLEncoder.encode(loginToken, "UTF-8")}&realtorId=" +
                    "${CmnMyApp.setting.userInfo.realtorId}&realNameCn=" +
                    URLEncoder.encode("${CmnMyApp.setting.userInfo.realNameCn}", "UTF-8")
        } else {
            SCHEME
        }
        val builder = StringBuilder(url)
        //只拼接非空的用户信息
        mapOf(
            "uid" to CmnMyApp.setting.userInfo.uid.toString(),
            "name" to CmnMyApp.setting.userInfo.nickname,
            "phone" to CmnMyApp.setting.userInfo.mobile,
            "email" to CmnMyApp.setting.userInfo.email
        ).forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // Each of uid, name, phone and email is added as &key=value only when non-empty,
                // form-encoded as UTF-8, so a user without an email gets no email parameter.
                builder.append("&$key=${URLEncoder.encode(value, "UTF-8")}")
            }
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()))
        // Setting the package means only PACKAGE_NAME_51 can receive this intent carrying the
        // token and user fields.
        intent.setPackage(PACKAGE_NAME_51)
        context.startActivity(intent)
    }

    /**
     * 不携带登录信息拉起51找房
     */
    private fun go51HomeNoLogin(route: String?, context: Context) {
        val encodedRoute = URLEncoder.encode(route ?: "", "UTF-8")
        val url = if (!route.isNullOrEmpty()) "$SCHEME?route=$encodedRoute" else SCHEME
        // No package is set here, so the system picks any app registered for the scheme. If none
        // exists, startActivity throws and the caller's catch opens the browser.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * 该路由是否需要先获取登录token
     */
    private fun needLoginSync(route: String?): Boolean {
        // Only exact string matches against these six routes need a token. A route with added
        // query text, or any other route, returns false.
        if (!route.isNullOrEmpty()) {
            return HOUSE_MANAGER_ROUTE == route
                    || PUBLISH_HOUSE_ROUTE == route
                    || HOUSE_RECOMMEND == route
                    || HOUSE_PINNED == route
                    || HOUSE_LISTING == route
                    || HOUSE_BLOG == route
        }
        return false
    }

    /**
     * Maps the management routes to house and the four agent routes to agent. Any other route,
     * including null, also yields house.
     */
    private fun getLoginFromType(route: String?): String {
        return when (route) {
            HOUSE_MANAGER_ROUTE, PUBLISH_HOUSE_ROUTE -> "house"
            HOUSE_RECOMMEND, HOUSE_PINNED, HOUSE_LISTING, HOUSE_BLOG -> "agent"
            else -> "house"
        }
    }

    /**
     * callBack runs only from the OK listener, and no cancel listener is set, so cancelling never
     * calls it.
     */
    fun showCheckDialog(ac: AppCompatActivity, callBack: () -> Unit) {
        PopConfirm(ac, "提示", "请使用「51找房APP」发布/管理租房信息")
            .setOkButtonText("打开51找房APP")
            .setCancelButtonText("取消")
            .setOkClickListener { callBack() }
            .show()
    }

    /**
     * Same contract as showCheckDialog: callBack runs only on OK. This variant uses the custom pop
     * with its own title and message and sets no cancel text.
     */
    fun showCheckDialogMsg(ac: AppCompatActivity, callBack: () -> Unit) {
        PopCustomConfirm(
            ac,
            "打开「51找房APP」使用该功能",
            "为了更好的使用体验，请在「51找房」APP使用该功能。"
        )
            .setOkButtonText("打开APP")
            .setOkClickListener { callBack() }
            .show()
    }

    /**
     * Same contract again: callBack runs only on OK, with a different prompt message.
     */
    fun showHomeCheckDialogMsg(ac: AppCompatActivity, callBack: () -> Unit) {
        PopConfirm(ac, "提示", "为了更好的使用体验，请使用「51找房」APP查看！")
            .setOkButtonText("打开51找房APP")
            .setCancelButtonText("取消")
            .setOkClickListener { callBack() }
            .show()
    }

    /**
     * 检查包是否存在
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun isAppExist(packageName: String): Boolean {
        // An empty name returns false before the package manager is queried.
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        // Flags 0 request only basic package info. Each installed package name is compared
        // case-insensitively, and the loop returns at the first match.
        val packageInfo: List<PackageInfo> = appContext().packageManager.getInstalledPackages(0)
        for (i in packageInfo.indices) {
            if (packageName.equals(packageInfo[i].packageName, true)) {
                return true
            }
        }
        return false
    }

}
