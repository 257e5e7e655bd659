/*
 * Holds one saved flyer entry read from JSON that has three nested objects. The flyer object
 * provides the id, title, cover image, validity window and url, flyerSubscription provides subId,
 * and merchant provides merchantLogo.
 */
package com.torlenor.news.ui.controller.card

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CollectFlyer : BaseModel(){
    var id: Int = 0
    var flyerTitle: String = ""
    var flyerCoverImgUri: String = ""
    var validAt: Long = 0
    var expireAt: Long = 0
    var subId: Int = 0
    var merchantLogo: String = ""
    var url: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // The flyer's fields are read from the nested flyer object, not from the top level.
        val flyer = json["flyer"]
        id = flyer["id"].getInt()
        flyerTitle = flyer["flyerTitle"].getString()
        flyerCoverImgUri = flyer["flyerCoverImgUri"].getString()
        validAt = flyer["validAt"].getLong()
        // The JSON key is expiresAt, although the property is named expireAt.
        expireAt = flyer["expiresAt"].getLong()
        url = flyer["url"].getString()
        val subscription = json["flyerSubscription"]
        subId = subscription["id"].getInt()
        val merchant = json["merchant"]
        merchantLogo = merchant["merchantLogo"].getString()
    }
}
