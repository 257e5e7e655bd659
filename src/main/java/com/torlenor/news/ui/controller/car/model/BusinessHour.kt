/*
 * Holds one weekday's time interval read from JSON; parseJson runs the base parse first, then
 * copies id, times, weekday and status.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class BusinessHour : BaseModel() {
    var id: Int = 0
    var beginAt: String = ""
    var endAt: String = ""
    var status = true
    var weekDay: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        beginAt = json["beginAt"].getString()
        endAt = json["endAt"].getString()
        weekDay = json["weekDay"].getString()
        status = json["status"].getBool()
    }

    /**
     * True only if status is true and both times are empty, so status false with empty times gives
     * false.
     */
    fun isEmpty(): Boolean {
        return status && beginAt.isEmpty() && endAt.isEmpty()
    }
}
