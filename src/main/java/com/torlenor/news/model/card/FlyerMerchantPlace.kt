/*
 * One merchant place read from a Gson JsonObject: string ids, a place text and longitude and
 * latitude read as doubles.
 */
package com.torlenor.news.model.card

import com.google.gson.JsonObject
import com.torlenor.home.common.util.double
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class FlyerMerchantPlace : BaseModel() {
    /**
     * Both ids start as the string "0", not empty, until parseJson runs.
     */
    var id: String = "0"
    var merchantId: String = "0"
    var place: String = ""
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].string
        merchantId = json["merchantId"].string
        place = json["place"].string
        longitude = json["longitude"].double
        latitude = json["latitude"].double
    }
}
