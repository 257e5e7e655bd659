/*
 * Holds a restaurant's merchant id, discount text and display images, filled from a flat JSON
 * object.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class RestaurantMerchant : BaseModel() {
    // 商家ID
    var merchantId: Int = 0

    // 优惠信息
    var discounts: String = ""

    // 餐厅logo
    var logo: String = ""

    // 餐厅banner
    var bannerImg: String = ""

    // 餐厅动态描述
    var momentContent: String = ""

    // 专属图标
    var specialIcon: String = ""

    /**
     * The base class parses first. Each field is then read from the top-level key of the same
     * name, with no nested objects consulted.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        merchantId = json["merchantId"].int
        discounts = json["discounts"].string
        logo = json["logo"].string
        bannerImg = json["bannerImg"].string
        momentContent = json["momentContent"].string
        specialIcon = json["specialIcon"].string
    }
}
