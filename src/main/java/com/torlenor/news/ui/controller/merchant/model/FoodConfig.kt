/*
 * Builds three model lists from a JSON config: takeout platforms, cuisines and business weekdays.
 * parseJson runs the base parser first. It then fills each list only when its key holds a
 * JsonArray. Each element goes through getObj and that model's own parseJson, and the results keep
 * the array's order.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel

class FoodConfig : BaseModel() {
    var takeoutPlatforms: List<FuncSettingService> = emptyList()
    var cuisines: List<FoodMark> = emptyList()
    var businessWeekdays: List<BusinessWeekday> = emptyList()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // A missing or non-array key leaves the list as it was, which is empty on a fresh
        // instance.
        if (json["takeoutPlatforms"] is JsonArray) {
            takeoutPlatforms = getArray(json["takeoutPlatforms"]).map { item ->
                FuncSettingService().apply {
                    parseJson(getObj(item))
                }
            }
        }
        if (json["cuisines"] is JsonArray) {
            cuisines = getArray(json["cuisines"]).map { item ->
                val bean = FoodMark()
                bean.parseJson(getObj(item))
                bean
            }
        }
        if (json["businessWeekdays"] is JsonArray) {
            businessWeekdays = getArray(json["businessWeekdays"]).map { item ->
                val bean = BusinessWeekday()
                bean.parseJson(getObj(item))
                bean
            }
        }
    }

}
