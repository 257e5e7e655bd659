/*
 * Merchant record read from a Gson JsonObject by camelCase keys that match its property names;
 * NearbyFlyer also builds it through Gson.
 */
package com.torlenor.news.model.card

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class FlyerMerchant : BaseModel() {
    var id: String = ""
    var merchantName: String = ""
    var merchantLogo: String = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].string
        merchantName = json["merchantName"].string
        merchantLogo = json["merchantLogo"].string
    }
}
