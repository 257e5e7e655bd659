/*
 * Holds a merchant's id, uid, titles, logo and url, which parseJson fills from JSON keys of the
 * same names after the base model's own parsing; PostData treats a positive id as meaning the
 * merchant exists.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class PostMerchant : BaseModel() {
    var id = 0
    var uid = 0
    var title = ""
    var subTitle = ""
    var logo = ""
    var url = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        uid = getInt(json["uid"])
        title = getString(json["title"])
        subTitle = getString(json["subTitle"])
        logo = getString(json["logo"])
        url = getString(json["url"])
    }
}
