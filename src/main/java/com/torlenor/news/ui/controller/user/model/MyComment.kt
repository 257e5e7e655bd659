/*
 * Models one of the user's own comments with the id and title of the item it belongs to, and
 * parseJson fills every field except itemExpand.
 */
package com.torlenor.news.ui.controller.user.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class MyComment : BaseModel() {

    //讨论id
    var id = ""

    //讨论内容
    var message = ""

    //发布时间
    var createdAt = ""

    //点赞数量
    var likes = 0

    //所属条目id
    var itemId = ""

    //所属条目标题
    var itemTitle = ""

    //内容是否展开
    var itemExpand : Boolean = false

    /**
     * itemExpand is left untouched, so the expanded state is kept locally and is never read from
     * the JSON.
     */
    override fun parseJson(json: JsonObject) {
        id = json["id"].string
        message = json["message"].string
        createdAt = json["createdAt"].string
        likes = json["likes"].int
        itemId = json["itemId"].string
        itemTitle = json["itemTitle"].string
    }

}
