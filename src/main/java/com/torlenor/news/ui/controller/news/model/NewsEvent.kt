/*
 * Extends CommonNews with event location, event date and favourite labels, parsed after the
 * inherited fields.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string

class NewsEvent : CommonNews() {

    var eventLocationLabel = ""
    var eventDateLabel = ""
    var favoredAt = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        eventLocationLabel = json["eventLocationLabel"].string
        eventDateLabel = json["eventDateLabel"].string
        favoredAt = json["favoredAt"].string
    }

    /**
     * Returns true only when the inherited cover is an empty string, meaning there is no cover to
     * show.
     */
    fun isShowText():Boolean {
        return cover.isEmpty()
    }

}
