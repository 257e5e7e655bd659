/*
 * Holds a service entry with id, name and icon read from a JsonObject; FoodInfo builds its
 * takeoutPlatforms list from these.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class FuncSettingService : BaseModel() {
    var id = 0
    var name: String = ""
    var icon: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json.get("id"))
        name = getString(json.get("name"))
        icon = getString(json.get("icon"))
    }
}
