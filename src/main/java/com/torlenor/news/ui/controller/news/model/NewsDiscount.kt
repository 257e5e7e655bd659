/*
 * Extends CommonNews with a favourite timestamp and a discount's start and end dates, parsed after
 * the inherited fields.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.string

class NewsDiscount : CommonNews() {

    var startDate = ""
    var endDate = ""
    var favoredAt = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // Start and end dates come from this nested discountMeta value, while favoredAt is read
        // from the top level.
        val discountMeta = json["discountMeta"]
        favoredAt = json["favoredAt"].string
        startDate = discountMeta["startDate"].string
        endDate = discountMeta["endDate"].string

    }
}
