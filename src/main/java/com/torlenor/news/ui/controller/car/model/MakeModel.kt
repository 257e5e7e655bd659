/*
 * Describes one make or model entry with its id, its parent's id, and Chinese and English titles.
 * parseJson fills these from JSON after BaseModel's own parsing.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class MakeModel : BaseModel() {
    /**
     * Until parseJson runs, numbers stay 0 and titles stay empty.
     */
    var id: Int = 0
    var parentId: Int = 0
    var titleCn: String = ""
    var titleEn: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        parentId = json["parentId"].getInt()
        titleCn = json["titleCn"].getString()
        titleEn = json["titleEn"].getString()
    }
}
