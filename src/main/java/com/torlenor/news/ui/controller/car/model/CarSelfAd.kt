/*
 * Holds one ad record read from a Gson JsonObject: parseJson runs the BaseModel parse first, then
 * copies each key into its field.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CarSelfAd : BaseModel() {
    var id = 0
    var photo = ""
    var link = ""
    var title = ""
    var ownerName = ""
    var status = 0
    /**
     * takeEffectAt and expiresAt stay as sent strings, and isExpired is read from its own key
     * rather than worked out from them.
     */
    var takeEffectAt = ""
    var expiresAt = ""
    var isExpired = false
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        // photo sits one level down, inside the imageHub object.
        photo = getString(json["imageHub"]["photo"])
        link = getString(json["link"])
        title = getString(json["title"])
        ownerName = getString(json["ownerName"])
        status = getInt(json["status"])
        takeEffectAt = getString(json["takeEffectAt"])
        expiresAt = getString(json["expiresAt"])
        isExpired = getBool(json["isExpired"])
    }
}
