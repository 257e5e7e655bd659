/*
 * Holds one comment record read from a Gson JsonObject, with integer ids linking it to a thread,
 * forum, related article and user, plus summary, content and display fields.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

@Keep
class HotNewsComment : BaseModel() {

    var id = 0
    var threadId = 0//帖子id
    var forumId = 0//论坛id
    var relatedArticleId = 0//相关新闻id
    var summary = ""//留言题目
    var content = ""//留言内容
    var uid = 0//留言用户id
    var userNickname = ""//留言用户昵称
    var userAvatar = ""//留言用户头像地址
    var publishedAt = ""

    /**
     * Overwrites every field from its same-named key and, unlike NewsCounter and NewsDetail, does
     * not call super.parseJson.
     */
    override fun parseJson(json: JsonObject) {
        id = getInt(json["id"])
        threadId = getInt(json["threadId"])
        forumId = getInt(json["forumId"])
        relatedArticleId = getInt(json["relatedArticleId"])
        summary = getString(json["summary"])
        content = getString(json["content"])
        uid = getInt(json["uid"])
        userNickname = getString(json["userNickname"])
        userAvatar = getString(json["userAvatar"])
        publishedAt = getString(json["publishedAt"])
    }
}
