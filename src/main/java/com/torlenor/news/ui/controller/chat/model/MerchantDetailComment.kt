/*
 * Holds one merchant review parsed from JSON after the base class parses first. Service and
 * recommend rates are integers, and reviewedAt is kept as the raw string with no time conversion.
 */
package com.torlenor.news.ui.controller.chat.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class MerchantDetailComment : BaseModel() {
    var id: Int = 0
    var invitedPhone: String = ""
    var serviceRate: Int = 0
    var recommendRate: Int = 0
    var content: String = ""
    var reviewedAt: String = ""
    var photos = listOf<String>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        invitedPhone = json["invitedPhone"].getString()
        serviceRate = json["serviceRate"].getInt()
        recommendRate = json["recommendRate"].getInt()
        content = json["content"].getString()
        // Without an array under photos, the list keeps its earlier value, empty by default.
        if (json["photos"] is JsonArray) {
            photos = json["photos"].getArray().map { it.getString() }
        }
        reviewedAt = json["reviewedAt"].getString()
    }
}
