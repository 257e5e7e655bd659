/*
 * Builds a tree of service areas from JSON: each node reads its id and label, then parses every
 * element of its children array into a new node the same way, so the nesting depth follows the
 * input.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class YellowPageServiceArea : BaseModel() {
    var id = 0
    var label = ""
    var children: List<YellowPageServiceArea> = listOf()
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        label = getString(json["label"])
        val array = getArray(json["children"])
        // The recursion stops at a node whose children array yields no elements.
        children = array.map { jsonElement ->
            YellowPageServiceArea().also {
                it.parseJson(getObj(jsonElement))
            }
        }
    }
}
