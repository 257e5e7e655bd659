/*
 * Builds a full article record from a Gson JsonObject. parseJson calls super first and reads the
 * scalar fields by key. It then creates fresh NewsMeta, NewsCounter and ImageHub instances and
 * passes each the nested object that getObj returns for its key.
 */
package com.torlenor.news.model.news

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class NewsDetail : BaseModel() {
    var id = 0
    var status = ""
    var type = ""
    var title = ""
    var shortTitle = ""
    var source = ""
    var author = ""
    var excerpt = ""
    var publishedAt = ""
    var lastUpdatedAt = ""
    var meta: NewsMeta? = null
    var counter: NewsCounter? = null
    var imageHub: ImageHub? = null
    var url = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        status = getString(json["status"])
        type = getString(json["type"])
        title = getString(json["title"])
        shortTitle = getString(json["shortTitle"])
        source = getString(json["source"])
        author = getString(json["author"])
        excerpt = getString(json["excerpt"])
        publishedAt = getString(json["publishedAt"])
        lastUpdatedAt = getString(json["lastUpdatedAt"])
        // When parseJson returns normally, meta, counter and imageHub are all new objects, so
        // nested data from an earlier parse is not kept.
        meta = NewsMeta().apply { parseJson(getObj(json["meta"])) }
        counter = NewsCounter().apply { parseJson(getObj(json["counter"])) }
        imageHub = ImageHub().apply { parseJson(getObj(json["imageHub"])) }
        url = getString(json["url"])
    }
}
