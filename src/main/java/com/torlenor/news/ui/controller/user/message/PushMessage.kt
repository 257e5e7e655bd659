/*
 * Models one push message and fills it from a JSON object in parseJson. The payload is decoded
 * separately with Gson, so a bad payload becomes null without stopping the rest of the parse.
 * createdAt is kept as text, while deliveryTime is stamped from Strings.getCurrentTimestamp at
 * parse time rather than read from the JSON.
 */
package com.torlenor.news.ui.controller.user.message

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.util.Strings

class PushMessage : BaseModel() {
    var id = 0
    var app = ""
    var type = ""
    var content = ""
    var createdAt = ""
    var payload: PushMessagePayload? = null
    var deliveryTime = 0

    override fun parseJson(json: JsonObject) {
        id = json.get("id").getInt()
        app = json.get("app").getString()
        type = json.get("type").getString()
        content = json.get("content").getString()
        // A missing payload key gives null directly.
        payload = json.get("payload")?.let {
            try {
                Gsons.inst.fromJson(
                    it.toString(),
                    PushMessagePayload::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        createdAt = json.get("createdAt").getString()
        deliveryTime = Strings.getCurrentTimestamp()
    }
}
