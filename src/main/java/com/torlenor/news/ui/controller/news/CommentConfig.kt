/*
 * Holds the comment and reply settings: lower and upper post limits and the complaint reasons.
 * parseJson fills these fields, and CommentJob stores them under COMMENT_KEY.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CommentConfig : BaseModel() {

    var postLimitMin = 0
    var postLimitMax = 0
    var complainReasons = arrayListOf<String>()

    companion object {
        const val COMMENT_KEY = "news_comment_reply_config"

    }

    override fun parseJson(json: JsonObject) {
        postLimitMin = json["postLimitMin"].getInt()
        postLimitMax = json["postLimitMax"].getInt()
        // Clearing first means that parsing again replaces the reasons instead of adding to them.
        complainReasons.clear()
        complainReasons.addAll(json["complainReasons"].getArray().map {
            return@map it.getString()
        })
    }

}
