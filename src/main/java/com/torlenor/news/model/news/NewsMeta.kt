/*
 * Reads a Gson JsonObject into a set of boolean display flags for a news item. Base model fields
 * are parsed first, then each flag is read through getBool from the key of the same name. Every
 * field starts as false and is overwritten on each parse.
 */
package com.torlenor.news.model.news

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.kit.base.model.BaseModel

class NewsMeta : BaseModel() {
    var isLocal = false

    var isRedirect = false
    var isAd = false

    var isNoComment = false
    var isExclusive // 独家发布
            = false
    var isReveal = false
    var isVideo = false
    var isAudio = false
    var isFeatured = false
    var isHighlight = false
    var showVoteInList = false
    /**
     * The base class parses first, so its fields are set before any flag is assigned.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        isLocal = getBool(json["isLocal"])
        isRedirect = getBool(json["isRedirect"])
        isAd = getBool(json["isAd"])
        isNoComment = getBool(json["isNoComment"])
        isExclusive = getBool(json["isExclusive"])
        isReveal = getBool(json["isReveal"])
        isVideo = getBool(json["isVideo"])
        isAudio = getBool(json["isAudio"])
        isFeatured = getBool(json["isFeatured"])
        isHighlight = getBool(json["isHighlight"])
        showVoteInList = getBool(json["showVoteInList"])
    }
}
