/*
 * Holds a rental listing summary built from JSON. parseJson lets the base class parse first, then
 * reads uid, userName, coverImg, title and rent into fields.
 */
package com.torlenor.news.ui.controller.house

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class RentalDetail : BaseModel() {
    var uid = 0
    var userName = ""
    var coverImg = ""
    var title = ""
    var rent = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        uid = json.get("uid").getInt()
        userName = json.get("userName").getString()
        coverImg = json.get("coverImg").getString()
        title = json.get("title").getString()
        rent = json.get("rent").getString()
    }
}
