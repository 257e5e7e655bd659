/*
 * Forwards user, login and AI-token requests to an AppService looked up through ARouter. Each call
 * catches any exception and only prints it, and a null service skips the call, so callbacks may
 * never run. All calls except getAIToken, getChatAIToken and isCheckLogin first require the
 * context's package name to be com.torlenor.home.
 */
package com.torlenor.kit.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.service.AppService

fun isHomeAPP(): Boolean {
    return isHomeApp(BaseApplication.getInstance())
}

/**
 * The package name must match exactly, so any other application that includes this code gets
 * false, and the guarded calls below do nothing.
 */
fun isHomeApp(context: Context): Boolean {
    return context.packageName == "com.torlenor.home"
}

fun openUserCenter(context: Context) {
    if (isHomeApp(context)) {
        try {
            val service = ARouter.getInstance().navigation(AppService::class.java)
            service?.jumpUserCenter(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * @param type String  chat 聊天
 * @param cb Function1<Any?, Unit>
 */
fun getAIToken(type: String, cb: (Any?) -> Unit) {
    // Unlike the user calls, this runs without the isHomeApp check, and cb is never called if the
    // lookup throws or returns null.
    try {
        val service = ARouter.getInstance().navigation(AppService::class.java)
        service?.getAIToken(type, cb)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getChatAIToken(cb: (Any?) -> Unit) {
    getAIToken("chat", cb)
}

/**
 * 更新用户信息
 * @param context Context
 */
fun updateUserInfo(context: Context) {
    if (isHomeApp(context)) {
        try {
            val service = ARouter.getInstance().navigation(AppService::class.java)
            service?.updateUserInfo(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * This also skips the isHomeApp check, and whether callBack runs depends on the service.
 */
fun isCheckLogin(callBack: (Any?) -> Unit) {
    try {
        val service = ARouter.getInstance().navigation(AppService::class.java)
        service?.isCheckLogin(callBack)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun updateUserNick(context: Context, nickName: String, callBack: () -> Unit) {
    if (isHomeApp(context)) {
        try {
            val service = ARouter.getInstance().navigation(AppService::class.java)
            service?.updateUserNick(context, nickName, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun updateUserAvatar(context: Context, callBack: (Any?) -> Unit) {
    if (isHomeApp(context)) {
        try {
            val service = ARouter.getInstance().navigation(AppService::class.java)
            service?.updateUserAvatar(context, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun openAgentInfo(context: Context, agentId: Int) {
    if (isHomeApp(context)) {
        try {
            val service = ARouter.getInstance().navigation(AppService::class.java)
            service?.openAgentInfo(context, agentId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
