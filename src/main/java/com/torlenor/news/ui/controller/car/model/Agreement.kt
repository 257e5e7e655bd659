/*
 * Holds a single agreement string, read from the "agreement" key of a Gson object.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class Agreement : BaseModel() {
    var agreement: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        agreement = json["agreement"].getString()
    }
}
