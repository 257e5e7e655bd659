/*
 * Fills a dealer record from a Gson JsonObject: parseJson runs the base parse, then reads flat
 * fields, nested logo and coordinate values, two integer lists and two lists of child models each
 * parsed by its own parseJson. Fields keep their empty or zero defaults until then.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class DealerInfo : BaseModel() {

    var name = ""
    var status = 0
    var imageLogo = ""
    var business: ArrayList<Int>? = null
    var makeIds: List<Int>? = null
    var website = ""
    var cityId = 0
    var cityName = ""
    var address = ""
    var latitude = 0.0
    var longitude = 0.0
    var phone = ""
    var salespersons = ArrayList<CarSaleInfo>()
    var businessHours = ArrayList<BusinessHour>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        name = json.get("name").getString()
        status = json.get("status").getInt()
        imageLogo = json.get("imageHub").get("logo").getString()
        // Missing keys leave the list null; malformed content is logged and also yields null
        business = json.get("business")?.let {
            try {
                // The element is turned back into JSON text and decoded with a TypeToken, which
                // carries the ArrayList<Int> type that erasure would otherwise lose.
                Gsons.getInst().fromJson<ArrayList<Int>>(it.toString(), object : TypeToken<ArrayList<Int>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Decoded the same way as business, with the same null result on failure.
        makeIds = json.get("makeIds")?.let {
            try {
                Gsons.getInst().fromJson<ArrayList<Int>>(it.toString(), object : TypeToken<ArrayList<Int>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        website = json.get("website").getString()
        cityId = json.get("cityId").getInt()
        cityName = json.get("cityName").getString()
        address = json.get("address").getString()
        // Both coordinates come from the nested coordinate object.
        latitude =  json.get("coordinate").get("latitude").getDouble()
        longitude =  json.get("coordinate").get("longitude").getDouble()
        phone =  json.get("phone").getString()
        // Each array element is parsed into a new child model and the results wrapped in a fresh
        // ArrayList, replacing any earlier list.
        businessHours = ArrayList(json.get("businessHours").getArray().map { obj -> BusinessHour().apply { parseJson(obj.getObj()) }  })
        salespersons = ArrayList(json.get("salespersons").getArray().map { obj -> CarSaleInfo().apply { parseJson(obj.getObj()) }  })
    }
}
