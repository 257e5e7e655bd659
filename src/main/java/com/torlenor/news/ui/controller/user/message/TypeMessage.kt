/*
 * Pairs a message type with its list of PushMessage entries.
 */
package com.torlenor.news.ui.controller.user.message

import androidx.annotation.Keep

@Keep
data class TypeMessage (
    //消息类型
    var type: String? = null,

    //消息列表
    var dataList: ArrayList<PushMessage>? = null
)
