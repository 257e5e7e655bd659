/*
 * Holds one user comment on an item, filled by parseJson, which reads the comment fields from the
 * top level and the author's name and avatar from a nested commentator object.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class NewsComment : BaseModel() {

    var index = 0
    var commentId = ""
    var commentSummary = ""
    var commentTime = ""
    var itemId = ""
    var title = ""
    var userNickname = ""
    var userAvatar = ""
    var displayType = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        commentId = json["id"].string
        commentSummary = json["message"].string
        commentTime = json["createdAt"].string
        itemId = json["itemId"].string
        title = json["itemTitle"].string
        displayType = json["displayType"].string
        // Author details sit one level down, so name and avatar are read from this nested value,
        // not from json.
        val commentator = json["commentator"]
        userNickname = commentator["name"].string
        userAvatar = commentator["avatar"].string
    }
}
