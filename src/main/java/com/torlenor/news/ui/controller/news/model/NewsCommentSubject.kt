/*
 * Describes the item that comments belong to, filled by parseJson from flat top-level keys.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class NewsCommentSubject : BaseModel() {

    var itemId = ""
    var title = ""
    var itemType = ""
    var commentsCount = 0
    var commentable = false
    var invisible = false
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        itemId = json["itemId"].string
        title = json["title"].string
        itemType = json["itemType"].string
        // Count and flags go through the int and bool helpers, while the other fields go through
        // string.
        commentsCount = json["commentsCount"].int
        commentable = json["commentable"].bool
        invisible = json["invisible"].bool
    }
}
