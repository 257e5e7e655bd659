/*
 * Holds an id and name pair read from a JsonObject; FootConfig fills these same two fields
 * directly for its cuisine entries.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class FoodItem : BaseModel() {
    var id = 0
    var name = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json.get("id"))
        name = getString(json.get("name"))
    }
}
