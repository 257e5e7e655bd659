/*
 * Reads a place from JSON: id and text at the top level, and coordinates from a nested object.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class PlaceDetail : BaseModel() {
    var id = ""
    var text = ""
    var latitude = 0.0
    var longitude = 0.0

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getString()
        text = json["text"].getString()
        // Latitude and longitude are read from inside the center object, not from the top level;
        // both default to 0.0.
        latitude = json["center"].get("latitude").getDouble()
        longitude = json["center"].get("longitude").getDouble()
    }
}
