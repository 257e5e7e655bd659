/*
 * Helpers for the saved message list. They label message types, and they store or load a list of
 * TypeMessage as JSON in TypeMessageActivity.messageFile through FileUtil. getMessages reads back
 * what saveMessage wrote and returns an empty list when nothing can be parsed.
 */
package com.torlenor.news.ui.controller.user.message

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.util.FileUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.ui.controller.user.TypeMessageActivity
import com.torlenor.news.util.appContext

fun getTypeStr(type: String?): String {
    return when {
        // Reply kinds are checked first. A null type becomes an empty string and ends in the
        // default label.
        isReply(type ?: "") -> "留言评论"
        type == MessageType.FAVORITE.type -> "收藏通知"
        type == MessageType.EXPIRE.type -> "服务通知"
        type == MessageType.NEWS_PUSHED.type -> "新闻资讯"
        else -> "消息通知"
    }
}

fun saveMessage(messages: List<TypeMessage>) {
    FileUtil.saveJsonToLocal(appContext(), messages.toJson(), TypeMessageActivity.messageFile)
}

/**
 * Matches by substring, so any type containing one of the three reply names counts as a reply.
 */
fun isReply(type: String): Boolean =
    type.contains(MessageType.COMMENT_REPLIED.type) || type.contains(MessageType.COMMENT_LIKED.type) || type.contains(
        MessageType.MESSAGE_REPLY.type
    )

fun getMessages(): ArrayList<TypeMessage> {
    val data = FileUtil.realFileFromLocal(appContext(), TypeMessageActivity.messageFile)
    // A missing file or malformed JSON yields null here, so callers always get a non-null,
    // possibly empty list.
    var list: ArrayList<TypeMessage>? = try {
        data?.let {
            Gsons.inst.fromJson<ArrayList<TypeMessage>>(
                it.toString(),
                object : TypeToken<ArrayList<TypeMessage>>() {}.type
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    if (list == null)
        list = arrayListOf()
    return list
}
