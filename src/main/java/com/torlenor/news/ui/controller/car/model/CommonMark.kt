/*
 * Open base for CarType and ColorMark, holding an id and a name in two languages; parseJson runs
 * the BaseModel parse, then reads id and the zh and en entries of the nested name object.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

open class CommonMark : BaseModel() {
    var id = 0
    var nameCn = ""
    var nameEn = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        nameCn = getString(json["name"]["zh"])
        nameEn = getString(json["name"]["en"])
    }
}
