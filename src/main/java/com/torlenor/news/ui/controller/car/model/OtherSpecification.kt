/*
 * Reads one configuration group from JSON: a slug, a name, and options built from an array.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

/**
 * 配置信息
 */
class OtherSpecification : BaseModel() {
    var slug = ""
    var name = ""
    var options: List<CommonMark> = mutableListOf()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        slug = json["slug"].getString()
        name = json["name"].getString()
        // Replaces the default list with one CommonMark per array entry, in the same order; an
        // empty array gives an empty list.
        options =  json["options"].getArray().map {
            CommonMark().apply { this.parseJson(it.getObj()) }
        }
    }
}
