/*
 * Extends CommonMark with an icon string, read after the superclass parseJson runs on the same
 * object.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString

class CarBodyType : CommonMark() {
    var icon: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        icon = json["icon"].getString()
    }
}
