/*
 * Parses one comment, its author and its inline replies from JSON, and also carries view flags
 * that parseJson never sets, so a re-parse keeps whatever the UI last assigned to them.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.obj
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

/**
 * 评论
 */
class NewsUserComment : BaseModel() {
    /** 评论id */
    var id: String = ""

    /** 评论内容 */
    var message: String = ""

    /** 创建时间 */
    var createdAt: String = ""

    /** 点赞数 */
    var likes: Int = 0

    /** 当前用户是否点过赞 */
    var liked: Boolean = false

    /** 评论被置顶 */
    var pinned: Boolean = false

    /** 评论回复数 */
    var replyCount: Int = 0

    /** 删除 */
    var isDelete = false

    /** 评论的回复 */
    var children: List<NewsUserReply>? = null

    /** 评论的用户信息 */
    var commentator: NewsUserCommentUser = NewsUserCommentUser()

    var status: String = ""

    /** 展开所有评论 */
    var isExpand: Boolean = false

    var itemExpand: Boolean = false

    var replyOffset = 3

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].string
        message = json["message"].string
        createdAt = json["createdAt"].string
        status = json["status"].string
        likes = json["likes"].int
        liked = json["liked"].bool
        pinned = json["pinned"].bool
        // Replies are rebuilt as a new list on each parse, each element parsed by NewsUserReply.
        children = json["children"].array.map { e ->
            NewsUserReply().apply {
                parseJson(e.obj)
            }
        }
        commentator = NewsUserCommentUser().apply {
            parseJson(json["commentator"].obj)
        }
        // The count is read from the "replies" key, not from a key named after this field.
        replyCount = json["replies"].int

        // Derived last, after status and message are read: the comment counts as deleted when
        // status is "archived" or the text equals the deletion marker exactly, so status "public"
        // with message "[ 已删除 ]" still gives true.
        isDelete = status == "archived" || "[ 已删除 ]" == message
    }

    fun setIsDelete(isDelete: Boolean) {
        this.isDelete = isDelete
    }
}
