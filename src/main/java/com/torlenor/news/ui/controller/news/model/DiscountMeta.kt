/*
 * Holds discount details that CommonNews parses from its discountMeta object when present. All six
 * values, prices included, come from same-named keys and stay Strings, so arithmetic needs
 * conversion first.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class DiscountMeta : BaseModel(){

    var startDate = ""
    var endDate = ""
    var affiliateUrl = ""
    var nowPrice = ""
    var originalPrice = ""
    var stage = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        startDate = json["startDate"].string
        endDate = json["endDate"].string
        affiliateUrl = json["affiliateUrl"].string
        nowPrice = json["nowPrice"].string
        originalPrice = json["originalPrice"].string
        stage = json["stage"].string
    }


}
