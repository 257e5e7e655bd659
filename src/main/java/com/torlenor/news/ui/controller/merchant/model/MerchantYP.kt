/*
 * Holds an id, a title and a tag list parsed from a Gson JsonObject after BaseModel's parsing.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class MerchantYP : BaseModel() {

    var id = 0
    var title = ""
    /**
     * Empty until parseJson replaces it with the tags array mapped to strings in order.
     */
    var tags:List<String> = listOf()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        title = json["title"].string
        //标签
        tags = json["tags"].array.map { it.string }
    }
}
