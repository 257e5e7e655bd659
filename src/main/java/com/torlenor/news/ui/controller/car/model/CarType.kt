/*
 * Adds slug and icon to CommonMark; super.parseJson fills id and both names before these keys are
 * read.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString

class CarType : CommonMark() {
    var slug = ""
    var icon = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        slug = getString(json["slug"])
        icon = getString(json["icon"])
    }
}
