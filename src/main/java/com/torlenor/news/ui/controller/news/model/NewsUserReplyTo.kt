/*
 * Parses the target of a reply: the "at" string and the quoted text being answered.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

/** 回复对哪个人的 */
class NewsUserReplyTo : BaseModel() {
    var at: String = ""

    /** 评论内容 */
    var quote: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        at = json["at"].string
        quote = json["quote"].string
    }
}
