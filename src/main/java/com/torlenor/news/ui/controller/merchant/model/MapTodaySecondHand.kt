/*
 * Holds one second-hand listing read from a Gson JsonObject. parseJson lets BaseModel parse first,
 * then copies each listing field and flattens the nested listMerchant object into the three
 * merchant fields.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

//新地图Today 二手信息
class MapTodaySecondHand : BaseModel() {

    var id = 0
    var title = ""
    var description = ""
    var formatPrice = ""
    var discountPrice = ""
    var negotiable = false
    /**
     * Null until parseJson runs; afterwards it holds the photos array mapped element by element to
     * strings, keeping their order.
     */
    var photos: List<String>? = null
    var publishedAt = ""
    var merchantId = ""
    var merchantTitle = ""
    var merchantLogo = ""


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        title = json["title"].string
        description = json["description"].string
        formatPrice = json["formatPrice"].string
        discountPrice = json["discountPrice"].string
        negotiable = json["negotiable"].bool
        photos = json["photos"].array.map { it.string }
        publishedAt = json["publishedAt"].string
        // merchantId is kept as a String here, unlike the Int merchantId in MerchantFlyer.
        merchantId = json["listMerchant"]["id"].string
        merchantTitle = json["listMerchant"]["title"].string
        merchantLogo = json["listMerchant"]["logo"].string
    }
}
