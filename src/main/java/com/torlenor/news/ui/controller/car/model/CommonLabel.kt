/*
 * Open base for id-and-name labels; parseJson reads only id and name, so nameToKey is not set by
 * parsing.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

open class CommonLabel : BaseModel() {
    var id = 0
    var name = ""
    var nameToKey = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        name = getString(json["name"])
    }
}
