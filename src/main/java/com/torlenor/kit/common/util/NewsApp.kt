/*
 * Context extensions that forward user-center, profile and merchant actions to a NewsAppService
 * looked up through ARouter. Every Context extension first checks the package name and does
 * nothing in any other app. isCheckNewsLogin has no such guard and always tries the lookup. A null
 * service skips the call, and any exception from the lookup or from the call is printed and
 * swallowed, so callers get no failure signal and their callbacks may never run.
 */
package com.torlenor.kit.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.common.service.NewsAppService

/**
 * Only the package com.torlenor.app counts as the news app. The helpers below do nothing elsewhere,
 * except isCheckNewsLogin.
 */
fun Context.isNewsApp() = packageName == "com.torlenor.app"

//资讯app中：打开个人中心
fun Context.openNewsCenter() {
    if (isNewsApp()) {
        try {
            // The service is looked up again on every call rather than cached, and the same lookup
            // pattern is repeated in each helper below.
            val service = ARouter.getInstance().navigation(NewsAppService::class.java)
            service?.jumpUserCenter(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

//资讯app中：更新个人信息
fun Context.updateNewsInfo(changeType: Int) {
    if (isNewsApp()) {
        try {
            val service = ARouter.getInstance().navigation(NewsAppService::class.java)
            service?.updateUserInfo(this, changeType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

//资讯app中：校验是否登录
fun isCheckNewsLogin(callBack: (Any?) -> Unit) {
    try {
        val service = ARouter.getInstance().navigation(NewsAppService::class.java)
        service?.isCheckLogin(callBack)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//资讯app中：修改用户昵称
fun Context.updateNick(nickName: String, callBack: () -> Unit) {
    if (isNewsApp()) {
        try {
            val service = ARouter.getInstance().navigation(NewsAppService::class.java)
             service?.updateUserNick(this, nickName, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

//资讯app中：修改用户头像
fun Context.updateAvatar(callBack: (Any?) -> Unit) {
    if (isNewsApp()) {
        try {
            val service = ARouter.getInstance().navigation(NewsAppService::class.java)
            service?.updateUserAvatar(this, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

//资讯app中: 跳转到指定商户页面
fun Context.openMerchantInfo(uid: String, mid: String, isCpm: Boolean) {
    if (isNewsApp()) {
        try {
            val service = ARouter.getInstance().navigation(NewsAppService::class.java)
            service?.openMerchantInfo(this, uid, mid, isCpm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
