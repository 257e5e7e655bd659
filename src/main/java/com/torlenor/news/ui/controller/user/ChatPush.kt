/*
 * Switches the IM SDK's global receive option between normal delivery with offline push and
 * delivery without push notifications. The SDK is only called when both TUILogin and the app
 * setting report a logged-in user. Otherwise nothing happens and the callback never runs.
 */
package com.torlenor.news.ui.controller.user

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import com.torlenor.news.base.view.CmnMyApp
import java.util.Calendar
import java.util.TimeZone

object ChatPush {
    /**
     * 设置全局消息接收选项
     * V2TIM_RECEIVE_MESSAGE(0)：在线正常接收消息，离线时会进行厂商离线推送。
     * V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE(2)：在线正常接收消息，离线不会收到推送通知。
     */
    fun setAllReceiveMessageOpt(isOpen: Boolean, callBack: (() -> Unit)? = null) {
        if (TUILogin.isUserLogined() && CmnMyApp.setting.isLogin()) {
            // The start hour is the current hour in the Canada/Eastern zone; for example, 14:30
            // there gives 14. Together with a start minute and second of 0 and a duration of 86400
            // seconds, the option covers a full day starting from that hour.
            val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
            val startHour = c.get(Calendar.HOUR_OF_DAY)
            V2TIMManager.getMessageManager()
                .setAllReceiveMessageOpt(
                    if (isOpen) V2TIMMessage.V2TIM_RECEIVE_MESSAGE else V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE,
                    startHour,
                    0,
                    0,
                    24 * 60 * 60L,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            callBack?.invoke()
                        }

                        // Errors are only logged and callBack is not invoked, so a caller sees a
                        // failure the same way as a skipped call.
                        override fun onError(code: Int, desc: String) {
                            Log.e("ChatPush", StringBuilder()
                                .append("setAllReceiveMessageOpt onError code = ")
                                .append(code).append(", desc = ").append(desc).toString())
                        }
                    })
        }
    }
}
