/*
 * Holds eight integer tallies for one news item; NewsDetail.parseJson fills it from its nested
 * counter object.
 */
package com.torlenor.news.model.news

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.model.BaseModel

class NewsCounter : BaseModel() {
    var views = 0
    var comments = 0
    var likes = 0
    var shares = 0
    var favors = 0
    var images = 0
    var videos = 0
    var votes = 0

    /**
     * Runs BaseModel's parsing first, then reads each count from its same-named key through
     * getInt.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        views = getInt(json["views"])
        comments = getInt(json["comments"])
        likes = getInt(json["likes"])
        shares = getInt(json["shares"])
        favors = getInt(json["favors"])
        images = getInt(json["images"])
        videos = getInt(json["videos"])
        votes = getInt(json["votes"])
    }
}
