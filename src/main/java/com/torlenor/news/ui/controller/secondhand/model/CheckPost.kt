package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.model.BaseModel

/**
 * How many more products the user may publish.
 */
class CheckPost : BaseModel() {
    var count = 0
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        count = json["count"].getInt()
    }
}
