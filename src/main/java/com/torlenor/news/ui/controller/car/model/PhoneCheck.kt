/*
 * Reads one uuid string from JSON, after BaseModel's own parsing.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class PhoneCheck : BaseModel() {
    var uuid = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        uuid = json["uuid"].getString()
    }
}
