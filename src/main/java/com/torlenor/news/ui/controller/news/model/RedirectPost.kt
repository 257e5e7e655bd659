/*
 * Holds a redirect target's id, type and special flag. parseJson runs the base parsing first and
 * then fills these fields; until it runs they keep the defaults 0, "" and false.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class RedirectPost : BaseModel() {
    var id = 0
    var type = ""
    var isSpecial = false

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        type = json["type"].getString()
        isSpecial = json["isSpecial"].getBool()
    }
}
