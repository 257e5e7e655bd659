/*
 * Holds the boolean flags of a news item's meta object, each read from the key of the same name;
 * CommonNews builds one when its payload has meta.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.kit.base.model.BaseModel

class Meta : BaseModel(){

    var isLocal = false     //   本地化新闻

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        isLocal = json["isLocal"].bool
        // The flags below are declared after parseJson, but their false initializers run at
        // construction, before any parseJson call.
        isRedirect = json["isRedirect"].bool
        isAd = json["isAd"].bool
        isNoComment = json["isNoComment"].bool
        isExclusive = json["isExclusive"].bool
        isReveal = json["isReveal"].bool
        isVideo = json["isVideo"].bool
        isAudio = json["isAudio"].bool
        isFeatured = json["isFeatured"].bool
        isHighlight = json["isHighlight"].bool
        showVoteInList = json["showVoteInList"].bool
    }

    var isRedirect = false
    var isAd = false
    var isNoComment = false
    var isExclusive = false
    var isReveal = false
    var isVideo = false
    var isAudio = false
    /**
     * Duplicates the isFeatured and isNoComment that CommonNews reads from the same meta object.
     */
    var isFeatured = false
    var isHighlight = false
    var showVoteInList = false


}
