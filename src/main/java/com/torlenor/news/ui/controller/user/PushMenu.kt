/*
 * Holds a push-switch settings response: the numeric id plus one Switches entry for each element
 * of the JSON "switches" array.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel

class PushMenu : BaseModel() {

    var id = 0
    var uid = 0
    val switches = mutableListOf<Switches>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        val array = json["switches"]
        // Clearing first makes a second parse replace the list instead of appending, and a missing
        // or non-array "switches" leaves it empty.
        switches.clear()
        if (array is JsonArray) {
            array.getArray().forEach { element ->
                val s = Switches()
                s.parseJson(element.getObj())
                switches.add(s)
            }
        }
    }


}
