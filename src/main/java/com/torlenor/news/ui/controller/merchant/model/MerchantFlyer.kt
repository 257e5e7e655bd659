/*
 * Holds one merchant flyer parsed from a Gson JsonObject. parseJson runs BaseModel's parsing
 * first, then copies each flat top-level key into the field of the same name.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.long
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class MerchantFlyer : BaseModel() {

    var id = 0
    var uuid = ""
    var flyerTitle = ""
    var flyerCoverImgUri = ""
    /**
     * validAt and expiresAt are read as Long, with no conversion, so they keep whatever unit the
     * JSON uses.
     */
    var validAt = 0L
    var expiresAt = 0L
    var url = ""
    var merchantId = 0
    var hasAd = false

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        uuid = json["uuid"].string
        flyerTitle = json["flyerTitle"].string
        flyerCoverImgUri = json["flyerCoverImgUri"].string
        validAt = json["validAt"].long
        expiresAt = json["expiresAt"].long
        url = json["url"].string
        merchantId = json["merchantId"].int
        hasAd = json["hasAd"].bool
    }
}
