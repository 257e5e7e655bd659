/*
 * Wraps TUICore navigation to chat screens and turns an offline-push Intent into a chat launch
 * through a function supplied by the caller.
 */
package com.torlenor.news.ui.controller.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.tencent.qcloud.tuicore.TUICore
import com.torlenor.news.util.appContext

object TUIUtils {
    fun startActivity(str: String?, bundle: Bundle?) =
        TUICore.startActivity(str, bundle)

    /**
     * The bundle is always built, but a chatType other than 1 or 2 opens nothing.
     */
    fun startChat(chatId: String, chatName: String?, chatType: Int) {
        val bundle = Bundle().apply {
            putString("chatId", chatId)
            putString("chatName", chatName)
            putInt("chatType", chatType)
        }
        // 1: 单聊, 2: 群聊
        when (chatType) {
            1 -> TUICore.startActivity("TUIC2CChatAc", bundle)
            2 -> TUICore.startActivity("TUIGroupChatActivity", bundle)
        }
    }

    /**
     * Only action 1 with a non-empty sender reaches startChat, which receives the sender,
     * nickname, chat type and route; other actions do nothing beyond clearing notifications.
     */
    fun handleOfflinePush(intent: Intent?, startChat: (String, String?, Int, String) -> Unit) {
        val notifyBean = OfflineMessageDispatcher.parseOfflineMessage(intent)

        // When parsing yields no bean, nothing happens, not even the clearing of notifications.
        if (notifyBean == null) return

        // 收到离线推送后清除所有通知
        (appContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()

        when (notifyBean.action) {
            1 -> {
                // The notifications have already been cleared by this point, so an empty sender
                // returns without opening any chat.
                if (TextUtils.isEmpty(notifyBean.sender)) return
                startChat.invoke(
                    notifyBean.sender,
                    notifyBean.nickname,
                    notifyBean.chatType,
                    notifyBean.route
                )
            }
        }
    }
}
