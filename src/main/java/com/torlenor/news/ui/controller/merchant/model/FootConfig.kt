/*
 * Holds food option lists; parseJson builds cuisines as FoodItem entries, reading id and name from
 * each array element through the get helper.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class FootConfig : BaseModel() {
    var cuisines: ArrayList<FoodItem>? = null

    var businessWeekdays: List<FoodItem>? = null

    var takeoutPlatforms: List<FoodItem>? = null

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // A fresh list on each call means that repeated parses replace the cuisine entries instead
        // of adding to them.
        cuisines = ArrayList()
        val list = getArray(json.get("cuisines"))
        list.forEach { item ->
            cuisines?.add(FoodItem().also {
                it.id = getInt(get(item, "id"))
                it.name = getString(get(item, "name"))
            })
        }
    }
}
