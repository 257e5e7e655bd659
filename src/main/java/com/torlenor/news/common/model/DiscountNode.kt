/*
 * Model for one discount entry: title, url, thumb and availableTime are copied as strings from a
 * JSON object after the base class parses it, and each starts empty.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class DiscountNode : BaseModel() {

    var title = ""
    var url = ""
    var thumb = ""
    var availableTime = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        title = json.get("title").getString()
        url = json.get("url").getString()
        thumb = json.get("thumb").getString()
        availableTime = json.get("availableTime").getString()
    }
}
