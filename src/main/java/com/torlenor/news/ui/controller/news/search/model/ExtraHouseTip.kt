/*
 * A model parsed from JSON that holds a type string and a list of ExtraItem entries, which
 * parseJson reads and deserializes with Gson.
 */
package com.torlenor.news.ui.controller.news.search.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class ExtraHouseTip : BaseModel() {

    var type: String = ""
    var data: List<ExtraItem>? = null

    override fun parseJson(json: JsonObject) {
        type = json["type"].getString()
        data = json["data"]?.let {
            try {
                // The TypeToken keeps the generic ArrayList<ExtraItem> type that erasure would
                // lose. Malformed data is logged and leaves data null, and so does a missing key.
                Gsons.inst.fromJson<ArrayList<ExtraItem>>(
                    it.toString(),
                    object : TypeToken<ArrayList<ExtraItem>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    companion object {
        const val LEASE = "lease"
        const val SOLD = "sold"
        const val NEWHOME = "newhome"
        const val SALE = "sale"
    }

}
