package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.model.BaseModel

/**
 * Reply of a publish or create call: the id of the new record.
 */
class CarPublishResult : BaseModel() {
    var id = 0
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
    }
}
