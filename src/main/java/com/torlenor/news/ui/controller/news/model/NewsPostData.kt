/*
 * Comment-post result: after BaseModel parses the JSON, parseJson stores the returned commentId,
 * which stays an empty string until then.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

/**
 * 发表评论返回的数据
 */
class NewsPostData : BaseModel() {
    var commentId = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        commentId = json["commentId"].getString()
    }
}
