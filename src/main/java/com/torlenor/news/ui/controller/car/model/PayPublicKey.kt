/*
 * Reads the single publicKey string from JSON after BaseModel has parsed its own part.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class PayPublicKey : BaseModel() {
    var publicKey = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        publicKey = json["publicKey"].getString()
    }
}
