/*
 * A placement within an ad type: id, title, description, a flag telling whether such an ad item
 * already exists, and the zone's own price options. AvailableAdType.parseJson creates it for each
 * entry of its availableAdZones array.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class AvailableAdZone : BaseModel() {
    /**
     * existAdItem : 是否存在该类型广告项
     * title : 广告位置名
     * description : 广告位置描述
     */
    var existAdItem = false
    var id = 0
    var title: String = ""
    var description: String = ""
    var priceOptions: List<PriceOption> = arrayListOf()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        title = json["title"].getString()
        description = json["description"].getString()
        // existAdItem is read as a boolean, unlike the int and string fields.
        existAdItem = json["existAdItem"].getBool()

        // This list is replaced wholesale on each parse, with every element parsed as a
        // PriceOption from its own JSON object.
        priceOptions = json["priceOptions"].getArray().map {
            PriceOption().apply {
                parseJson(it.getObj())
            }
        }
    }
}
