/*
 * Describes an ad option for publishing: a name, a choose type, a description and the ad types it
 * allows, all filled by parseJson.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CarPublishAd : BaseModel() {
    var name = ""
    var chooseType = ""
    var description = ""
    var availableAdTypes: List<AvailableAdType> = arrayListOf()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        name = json["name"].getString()
        chooseType = json["chooseType"].getString()
        description = json["description"].getString()

        // Each array element is parsed into a new AvailableAdType, in array order; the result
        // replaces the empty default list.
        availableAdTypes =
            json["availableAdTypes"].getArray().map { AvailableAdType().apply { this.parseJson(it.getObj()) } }
    }
}
