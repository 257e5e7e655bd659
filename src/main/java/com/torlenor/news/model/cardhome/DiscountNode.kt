/*
 * Builds an optional NewsDiscount from an org.json object by turning it back into text, parsing
 * that with Gson into a JsonObject, and handing the result of getNullObj to
 * NewsDiscount.parseJson.
 */
package com.torlenor.news.model.cardhome

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getNullObj
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import org.json.JSONObject

class DiscountNode(json: JSONObject) : BaseModel() {

    var newsDiscount: NewsDiscount? = null
        private set

    init {
        // A parse failure is printed and gives null to getNullObj; newsDiscount is set only when
        // getNullObj returns non-null.
        val nullObj = json.run {
            try {
                Gsons.inst.fromJson(toString(), JsonObject::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }.getNullObj()
        if (nullObj != null) {
            newsDiscount = NewsDiscount().apply { parseJson(nullObj) }
        }
    }
}
