/*
 * A named on/off switch whose switchKey, nick and open fields parseJson overwrites from the JSON
 * object.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class Switches : BaseModel() {
    var switchKey = ""
    var nick = ""
    var open = true

    override fun parseJson(json: JsonObject) {
        // Base fields are parsed first, then this class's fields.
        super.parseJson(json)
        switchKey = getString(json["switchKey"])
        nick = getString(json["nick"])
        open = getBool(json["open"])
    }
}
