/*
 * A cart entry holding a car ad, a custom ad, or both, plus a type string. parseJson reads type
 * and builds each nested ad only when its key holds a JSON object.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class AdItemCar : BaseModel() {
    /**
     * carAd : 购物车汽车广告对象
     */
    var carAd: CarItem? = null
    /**
     * selfAd : 购物车自定义广告对象
     */
    var selfAd: CarSelfAd? = null
    var type: String = ""

    /**
     * index : 数据索引
     */
    var index = 0



    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        type = json["type"].getString()
        // A missing key skips the block through ?.run, and a JSON null or non-object value returns
        // early, so the field keeps its previous value (null on a fresh instance).
        json["carAd"]?.run {
            if (isJsonObject.not()) return@run
            carAd = CarItem().apply {
                parseJson(getObj())
            }
        }
        json["selfAd"]?.run {
            if (isJsonObject.not()) return@run
            selfAd = CarSelfAd().apply {
                parseJson(getObj())
            }
        }
    }
}
