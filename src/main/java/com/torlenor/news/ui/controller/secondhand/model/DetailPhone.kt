/*
 * Model holding a single phone string that parseJson reads from the "phone" key of a JSON object.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class DetailPhone : BaseModel() {
    var phone: String = ""
    override fun parseJson(json: JsonObject) {
        phone = json["phone"].getString()
    }

}
