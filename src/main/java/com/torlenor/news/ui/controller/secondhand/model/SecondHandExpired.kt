/*
 * Parses two lists of listings, those about to expire and those already expired, from a JSON
 * object with the shared Gson instance. Each list stays null when its key is absent and becomes
 * null when Gson throws, so callers must handle null separately from an empty list.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

/**
 * 快过期/已过期
 */
class SecondHandExpired : BaseModel() {
    var productWillExpire: List<SecondHandExpiredItem>? = null
    var productExpired: List<SecondHandExpiredItem>? = null

    override fun parseJson(json: JsonObject) {
        productWillExpire = json.get("productWillExpire")?.let {
            // A TypeToken is needed because the element type of a generic list is erased at
            // runtime.
            val type = object : TypeToken<ArrayList<SecondHandExpiredItem>>() {}.type
            try {
                Gsons.inst.fromJson<ArrayList<SecondHandExpiredItem>>(it.toString(), type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        productExpired = json.get("productExpired")?.let {
            val type = object : TypeToken<ArrayList<SecondHandExpiredItem>>() {}.type
            try {
                Gsons.inst.fromJson<ArrayList<SecondHandExpiredItem>>(it.toString(), type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
