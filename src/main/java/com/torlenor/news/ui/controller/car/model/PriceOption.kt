/*
 * Reads one price option from JSON: three flags (default, custom, realtime) and four strings for
 * the price, its unit, the unit label and an extra label.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

/**
 * 金额选项
 */
class PriceOption : BaseModel() {
    var default = false
    var custom = false
    /**
     * The price is kept as the received string and is never parsed into a number.
     */
    var price = ""
    var extraLabel = ""
    var priceUnit = ""
    var priceUnitLabel = ""
    var realtime = false

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        default = json["default"].getBool()
        custom = json["custom"].getBool()
        price = json["price"].getString()
        extraLabel = json["extraLabel"].getString()
        priceUnit = json["priceUnit"].getString()
        priceUnitLabel = json["priceUnitLabel"].getString()
        realtime = json["realtime"].getBool()
    }
}
