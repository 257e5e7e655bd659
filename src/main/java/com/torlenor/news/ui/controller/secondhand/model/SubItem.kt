/*
 * Minimal category entry model; parseJson fills only its id and categoryTitle from the matching
 * JSON keys.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class SubItem : BaseModel() {
    var id = 0
    var categoryTitle = ""

    override fun parseJson(json: JsonObject) {
        id = json["id"].getInt()
        categoryTitle = json["categoryTitle"].getString()
    }
}
