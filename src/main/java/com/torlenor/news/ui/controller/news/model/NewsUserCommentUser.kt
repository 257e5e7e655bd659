/*
 * Parses a commenter's id, nickname and avatar, and treats an entirely empty profile as a
 * deregistered account when choosing the display name.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

/**
 * 评论的用户信息
 */
class NewsUserCommentUser : BaseModel() {
    /**
     * 用户id
     */
    var uid: String = ""

    /**
     * 用户昵称
     */
    var name: String = ""

    /**
     * 用户头像
     */
    var avatar: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        uid = json["uid"].string
        name = json["name"].string
        avatar = json["avatar"].string
    }

    fun isUserCancel(): Boolean {
        // True only when all three fields are empty; uid "7" with an empty name and avatar gives
        // false.
        return !(uid.isNotEmpty() || name.isNotEmpty() || avatar.isNotEmpty())
    }

    fun getNickName(): String {
        var nickName = name
        if (isUserCancel()) {
            nickName = "用户已注销"
        }
        return nickName
    }
}
