/*
 * Holds one merchant job posting parsed from a Gson JsonObject after BaseModel's own parsing.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class MerchantJob : BaseModel() {

    var id = 0
    var title = ""
    /**
     * salaryType is a raw Int taken straight from the JSON, and salaryRange is the string the JSON
     * gives.
     */
    var salaryType = 0
    var salaryRange = ""
    /**
     * Filled from the title of the nested location object, not from an address key.
     */
    var address = ""
    var tags: List<String> = listOf()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        title = json["title"].string
        salaryType = json["salaryType"].int
        salaryRange = json["salaryRange"].string
        address = json["location"]["title"].string
        //标签
        tags = json["tags"].array.map { it.string }
    }
}
