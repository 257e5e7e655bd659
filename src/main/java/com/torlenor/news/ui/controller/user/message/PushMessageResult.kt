/*
 * Summarizes one message category by its type, count and content, which parseJson fills from JSON,
 * and maps that type to a category icon through imgRes.
 */
package com.torlenor.news.ui.controller.user.message

import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.news.R

class PushMessageResult : BaseModel() {

    //消息类型
    var  type = ""

    //消息数量
    var count = 0

    //消息内容
    var  content = ""

    //消息对应的图标
    val imgRes: Int
        get() {
            // This value is worked out again on every read from the current type, so it follows
            // the latest parseJson. The reply check runs first, and any unmatched type gives 0,
            // which means no drawable.
            val ret = when {
                isReply(type) -> {
                    R.drawable.message_center_cat_comments
                }
                type == MessageType.FAVORITE.type -> {
                    R.drawable.message_center_cat_fav
                }
                type == MessageType.EXPIRE.type -> {
                    R.drawable.message_center_cat_services
                }
                type == MessageType.NEWS_PUSHED.type -> {
                    R.drawable.message_center_cat_news
                }
                else -> 0
            }

            return ret
        }

    /**
     * Overwrites type, count and content from the JSON keys of the same names.
     */
    override fun parseJson(json: JsonObject) {
        type = json["type"].string
        count = json["count"].int
        content = json["content"].string
    }
}
