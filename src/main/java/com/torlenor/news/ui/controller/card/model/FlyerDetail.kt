/*
 * Holds one flyer's detail fields. parseJson first lets the base class parse its own part, then
 * reads each field from the JSON object by its snake_case key, and the cover comes from
 * flyer_cover_img_uri.
 */
package com.torlenor.news.ui.controller.card.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class FlyerDetail : BaseModel() {

    var subscribeId: Int = 0//订阅商家id
    var id: Int = 0
    var merchantId: Int = 0//商家id
    var flyerTitle: String = ""
    var flyerCover: String = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        subscribeId = json.get("subscribe_id").getInt()
        id = json.get("id").getInt()
        merchantId = json.get("merchant_id").getInt()
        flyerTitle = json.get("flyer_title").getString()
        flyerCover = json.get("flyer_cover_img_uri").getString()
    }
}
