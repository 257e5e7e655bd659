/*
 * Maps a place search result onto the map model, copying its identifiers and text.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.double
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.string

class SearchLocation : BaseSearchMapModel() {
    var id: String = ""
    var placeType: String = ""
    var text: String = ""
    var placeName: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].string
        placeType = json["placeType"].string
        text = json["text"].string
        placeName = json["placeName"].string
        // latitude and longitude are inherited from BaseSearchMapModel and are read from the
        // nested center object rather than top-level keys.
        latitude = json["center"]["latitude"].double
        longitude = json["center"]["longitude"].double
    }
}
