/*
 * Represents a job category with a numeric id and a title, filled from a Gson JsonObject by
 * parseJson after the base class has parsed it.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class JobCategory : BaseModel() {
    var id = 0
    var title = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        title = json["title"].getString()
    }
}
