/*
 * Parses one third-level category entry, reading only its categoryId and label after the base
 * class has parsed the object.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class YellowPageSubSubcategory : BaseModel() {
    var categoryId: Int = 0
    var label: String = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        categoryId = getInt(json["categoryId"])
        label = getString(json["label"])
    }
}
