/*
 * Holds the fields of one push message's payload, each nullable with a null default, so any field
 * may be missing.
 */
package com.torlenor.news.ui.controller.user.message

import androidx.annotation.Keep

@Keep
data class PushMessagePayload (
    //消息标题
    var title: String? = null,
    //封面
    var coverImg : String? = null,
    //用户名
    var username : String? = null,
    //产品id
    var productId : Int? = null,
    //消息id
    var messageId : Int? = null,
    //评论id
    var commentId : String? = null,
    //新闻id
    var articleId : Int? = null,
    //回复人
    var replierName : String? = null,
    //消息类型
    var type : String? = null,
    //链接url
    var url : String? = null
)
