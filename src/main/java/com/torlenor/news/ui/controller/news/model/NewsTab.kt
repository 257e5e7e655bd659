/*
 * Channel tab model parsed recursively from JSON. Each tab reads its own fields, then builds one
 * NewsTab per subChannels element the same way, so the nesting depth follows the JSON.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class NewsTab : BaseModel() {
    var id: Int = 0
    var slug = ""
    var name = ""
    var type = ""
    var fontColor = ""
    var subChannels: List<NewsTab> = mutableListOf()

    /**
     * True only when slug is exactly recommend, so a different case or an empty slug gives false.
     */
    val isRecommend: Boolean get() = slug == "recommend"

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        slug = json["slug"].getString()
        name = json["name"].getString()
        type = json["type"].getString()
        fontColor = json["fontColor"].getString()

        val arr = json["subChannels"].getArray()
        // subChannels is replaced, not appended to, so parsing again drops the earlier children.
        subChannels = arr.map { NewsTab().apply { parseJson(it.getObj()) } }
    }
}
