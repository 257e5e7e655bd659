/*
 * Holds one food listing: names, picture, distance, category, area, price, URL, integer counts and
 * flags, and coordinates. The no-argument constructor leaves every field at its empty or zero
 * default; the JSON constructor fills each field from the key of the same name through Strings
 * helpers.
 */
package com.torlenor.news.model.find

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class FoodNode : BaseModel {
    var name = ""
    var picture = ""
    var distance = ""
    var english_name = ""
    var category_name = ""
    var area_name = ""
    var price = ""
    var url = ""
    var sid = 0
    var certificated = 0
    var reviews_count = 0
    var has_coupon = 0
    var star_level = 0
    var lat = 0.0
    var lon = 0.0

    constructor() : super()
    /**
     * Integer reads pass no explicit default, unlike the string and double reads.
     */
    constructor(json: JSONObject) {
        sid = Strings.getInt(json, "sid")
        name = Strings.getString(json, "name", "")
        picture = Strings.getString(json, "picture", "")
        distance = Strings.getString(json, "distance", "")
        english_name = Strings.getString(json, "english_name", "")
        category_name = Strings.getString(json, "category_name", "")
        area_name = Strings.getString(json, "area_name", "")
        certificated = Strings.getInt(json, "certificated")
        reviews_count = Strings.getInt(json, "reviews_count")
        has_coupon = Strings.getInt(json, "has_coupon")
        star_level = Strings.getInt(json, "star_level")
        price = Strings.getString(json, "price", "")
        url = Strings.getString(json, "url", "")
        // Coordinates are read as doubles with 0.0 passed as default.
        lat = Strings.getDouble(json, "lat", 0.0)
        lon = Strings.getDouble(json, "lon", 0.0)
    }
}
