/*
 * An ad type offered for purchase. parseJson reads its scalar fields, then builds AvailableAdZone
 * and PriceOption lists, with each element parsed from its own JSON object. Zones carry their own
 * price options too, so prices exist both for the whole type and for each zone.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class AvailableAdType : BaseModel() {
    /**
     * iconUrl : 广告类型图标
     * title : 广告类型名
     * description : 广告描述
     */
    var id = 0
    var title: String = ""
    var description: String = ""
    var slug: String = ""
    var availableAdZones: List<AvailableAdZone> = arrayListOf()
    var priceOptions: List<PriceOption> = arrayListOf()
    var iconUrl: String = ""


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        title = json["title"].getString()
        slug = json["slug"].getString()
        iconUrl = json["iconUrl"].getString()
        description = json["description"].getString()
        // map returns a new list on each call, so a repeated parse replaces the zones instead of
        // appending to them.
        availableAdZones = json["availableAdZones"].getArray().map {
            AvailableAdZone().apply {
                parseJson(it.getObj())
            }
        }

        // This list of price options belongs to the type as a whole, apart from those inside each
        // zone.
        priceOptions = json["priceOptions"].getArray().map {
            PriceOption().apply {
                parseJson(it.getObj())
            }
        }
    }
}
