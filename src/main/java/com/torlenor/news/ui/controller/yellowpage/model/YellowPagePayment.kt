/*
 * Label and value pair, read from JSON after the base class has parsed the same object.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class YellowPagePayment : BaseModel() {

    var label: String = ""
    var value: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        label = json["label"].getString()
        value = json["value"].getString()
    }

}
