/*
 * Parses a single reply under a comment: its text, like state, optional reply target and author,
 * reusing NewsUserCommentUser for the author.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.obj
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class NewsUserReply : BaseModel() {
    /** 评论id */
    var id: String = ""

    /** 评论内容 */
    var message: String = ""

    /** 创建时间 */
    var createdAt: String = ""

    var likes: Int = 0

    var liked: Boolean = false

    /**
     * Not read by parseJson, so it changes only when set from outside.
     */
    var itemExpand: Boolean = false

    /** 回复对哪个人的 */
    var replyTo: NewsUserReplyTo? = null
    var commentator: NewsUserCommentUser = NewsUserCommentUser()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].string
        message = json["message"].string
        createdAt = json["createdAt"].string
        likes = json["likes"].int
        liked = json["liked"].bool
        // Reassigned on every parse, and set to null when the obj helper yields null for
        // "replyTo".
        replyTo = json["replyTo"].obj?.run {
            NewsUserReplyTo().apply {
                parseJson(this@run)
            }
        }
        // A fresh author object is created on each parse, so no earlier author data carries over.
        commentator = NewsUserCommentUser().apply {
            parseJson(json["commentator"].obj)
        }
    }
}
