/*
 * A job search result filled by parseJson, which lets the base class parse first and then copies
 * the id, title, salary fields and an address from JSON.
 */
package com.torlenor.news.ui.controller.news.search.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class SearchJob : BaseModel() {

    var id: Long = 0
    var title: String = ""
    var salaryType: Int = 0
    var salaryRange: String = ""
    var address: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getLong()
        title = json["title"].getString()
        salaryType = json["salaryType"].getInt()
        salaryRange = json["salaryRange"].getString()
        // The address comes from the title of the nested location object, not from a top-level
        // field.
        address = json["location"]["title"].getString()
    }
}
