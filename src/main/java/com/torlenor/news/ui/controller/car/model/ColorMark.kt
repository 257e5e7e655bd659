/*
 * Adds a hex string to CommonMark; super.parseJson fills id and both names first.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString

class ColorMark : CommonMark() {
    var hex = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        hex = getString(json["hex"])
    }
}
