/*
 * Implements LogService, reached through an ARouter path, by sending network timing and error
 * reports to analytics as view-click events. Each report is prefixed with the current login state.
 * Push ids are passed on to the push-open log.
 */
package com.torlenor.app.ui.controller.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.app.util.PushOpenLogUtil
import com.torlenor.kit.common.network.interceptor.LogService
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.Strings
import com.torlenor.news.util.appContext
import com.torlenor.news.util.fireViewClick

@Route(path = "/logPath/log")
class LogImp : LogService {

    override fun init(context: Context) {}

    /**
     * Logged-in users get a prefix with their uid and nickname. Everyone else gets a fixed
     * not-logged-in marker, so every report text starts with the login state.
     */
    private fun getUserInfo(): String {
        val userInfo = CmnMyApp.setting.userInfo
        return if (CmnMyApp.setting.isLogin) {
            "已登录，用户id-->" + userInfo.uid + ", 用户昵称--> " + userInfo.nickname + ";";
        } else "未登录；"
    }

    override fun trackRequestTime(info: String) {
        try {
            val infoAll: String = getUserInfo() + info
            // Any exception is caught and printed, so a failure here never reaches the request
            // code that reports the timing.
            fireViewClick(appContext(), "RequestTimeV2",mapOf("name" to infoAll) )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackRequestError(info: String) {
        try {
            val infoAll: String = getUserInfo() + info
            // Errors share the timing payload format but go to their own event name, which keeps
            // them apart from timing reports.
            fireViewClick(appContext(), "RequestTimeV3",mapOf("name" to infoAll) )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun logTid(tid: String) {
        PushOpenLogUtil.log(Strings.parseInt(tid))
    }

}
