/*
 * Holds a food merchant's detail record and fills it from a Gson JsonObject in parseJson, which
 * reads each key through the shared getInt, getString and get helpers and mostly assigns fields
 * directly. Nested parts take three routes. The merchant and each businessHours or
 * takeoutPlatforms entry parse themselves. Menus and counter are deserialized whole with
 * Gsons.inst, and a failure there gives an empty list or null. The coordinate getter joins the
 * parsed latitude and longitude back into one string.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getFloat
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.ui.controller.car.model.BusinessHour
import com.torlenor.news.ui.controller.chat.model.MerchantInfo

class FoodInfo : BaseModel() {
    var id = 0
    var uid = 0
    var title = ""
    var address = ""
    var contactPhone = ""
    var merchant = MerchantInfo()
    var photos = emptyList<String>()
    var menus = emptyList<MenuBody>()
    var businessHours = ArrayList<BusinessHour>()
    var cuisinesId = 0
    var cuisinesName = ""
    var takeoutPlatforms = emptyList<FuncSettingService>()
    var appointmentLink = ""
    var content = ""
    var city = ""
    var latitude = 0.0
    var longitude = 0.0
    var distance = 0
    var counter: FoodCount? = null

    var rating = 0f
    var reviewCount = 0
    var commentPhotos: List<String>? = null
    var reviewMoment = ""

    var shareInfo: String = ""

    /**
     * Returns null when either axis is exactly 0.0, so a zero in either one counts as having no
     * position; for example, 31.2 and 121.5 give "31.2,121.5".
     */
    val coordinate: String?
        get() {
            return if (latitude != 0.0 && longitude != 0.0) {
                "${latitude},${longitude}"
            } else null
        }


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json.get("id"))
        uid = getInt(json.get("uid"))
        title = getString(json.get("title"))
        address = getString(json.get("address"))
        contactPhone = getString(json.get("contactPhone"))

        get(json.get("imageHub"), "photos").run {
            if (this is JsonArray) {
                photos = getArray(this).map {
                    getString(it)
                }
            }
        }

        merchant.parseJson(getObj(json.get("merchant")))
        // Set after merchant.parseJson, so this value is the one that remains.
        merchant.mapType = "food"

        // Menus are replaced only when the key holds an array; if Gson throws, the trace is
        // printed and the field becomes an empty list, not its previous value.
        if (json.get("menus") is JsonArray) {
            menus = json.get("menus")?.let {
                try {
                    Gsons.inst.fromJson<ArrayList<MenuBody>>(it.toString(), object : TypeToken<ArrayList<MenuBody>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: emptyList()
        }


        // Wrapped in ArrayList because the field is typed as ArrayList while map returns a
        // read-only List.
        businessHours = ArrayList(getArray(json.get("businessHours"))
                .map { BusinessHour().also { data -> data.parseJson(getObj(it)) } })

        cuisinesId = getInt(get(json.get("cuisines"), "id"))
        cuisinesName = getString(get(json.get("cuisines"), "name"))
        if (json.get("takeoutPlatforms") is JsonArray) {
            takeoutPlatforms = getArray(json.get("takeoutPlatforms")).map { element -> FuncSettingService().also { it.parseJson(getObj(element)) } }
        }
        appointmentLink = getString(json.get("appointmentLink"))
        content = getString(json.get("content"))
        city = getString(json.get("city"))

        rating = getFloat(json.get("rating"))
        reviewCount = getInt(json.get("reviewCount"))
        reviewMoment = getString(json.get("reviewMoment"))


        // Both axes come from the nested coordinate object and feed the coordinate getter above.
        latitude = getDouble(get(json.get("coordinate"), "latitude"))
        longitude = getDouble(get(json.get("coordinate"), "longitude"))
        distance = getInt(json.get("distance"))
        shareInfo = getString(json.get("shareInfo"))

        // An absent key leaves counter null, and so does a Gson failure, after its stack trace is
        // printed.
        counter = json.get("counter")?.let {
            try {
                Gsons.inst.fromJson(it.toString(), FoodCount::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    }
}
