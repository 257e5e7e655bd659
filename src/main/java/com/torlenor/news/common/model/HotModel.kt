/*
 * Parses a response holding two lists, "data_hots" and "data_comments". Each element is read as an
 * object into a HotNewsModel. Both lists start empty and are replaced on each parse.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class HotModel : BaseModel() {

    var hots = listOf<HotNewsModel>()
    var comments = listOf<HotNewsModel>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        hots = json.get("data_hots").getArray().map {
            HotNewsModel().apply { parseJson(it.getObj()) }
        }
        comments = json.get("data_comments").getArray().map {
            HotNewsModel().apply { parseJson(it.getObj()) }
        }
    }

    /**
     * JSON keys and field names differ here: "id" fills itemId as an Int and "url" fills
     * contentUrl, while postnum stays a string.
     */
    class HotNewsModel : BaseModel() {

        var itemId = 0
        var title = ""
        var contentUrl = ""
        var postnum = "" //热度

        override fun parseJson(json: JsonObject) {
            super.parseJson(json)
            itemId = json.get("id").getInt()
            title = json.get("title").getString()
            contentUrl = json.get("url").getString()
            postnum = json.get("postnum").getString()
        }
    }
}
