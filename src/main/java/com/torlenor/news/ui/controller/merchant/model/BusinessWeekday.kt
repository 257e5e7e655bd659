/*
 * Reads a weekday entry from JSON into a numeric id and two text labels.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class BusinessWeekday : BaseModel() {
    var id = 0
    var cn = ""
    var en = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id =getInt(json["id"])
        // Both labels come from the same nested name object, under the keys cn and en.
        cn = getString(json["name"]["cn"])
        en = getString(json["name"]["en"])
    }

}
