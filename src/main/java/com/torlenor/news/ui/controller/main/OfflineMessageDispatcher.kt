package com.torlenor.news.ui.controller.main

import android.content.Intent
import com.torlenor.kit.common.util.Gsons

/**
 * Reads the IM offline push carried in the launch intent: the "ext" extra holds
 * {"entity": {"action", "chatType", "sender", "nickname", "route"}}.
 */
object OfflineMessageDispatcher {

    class OfflineMessageBean {
        var action = 0
        var chatType = 1
        var sender = ""
        var nickname: String? = null
        var route = ""
    }

    private class OfflineMessageContainer {
        var entity: OfflineMessageBean? = null
    }

    /**
     * Null when the intent carries no offline push.
     */
    fun parseOfflineMessage(intent: Intent?): OfflineMessageBean? {
        val ext = intent?.extras?.getString("ext")
        if (ext.isNullOrEmpty()) return null
        return try {
            Gsons.inst.fromJson(ext, OfflineMessageContainer::class.java)?.entity
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
