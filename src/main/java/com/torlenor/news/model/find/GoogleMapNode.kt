/*
 * Parses one geocoding result into its formatted address and a LocationModel taken from
 * geometry.location.
 */
package com.torlenor.news.model.find

import com.torlenor.kit.base.model.LocationModel
import com.torlenor.news.util.Strings
import org.json.JSONException
import org.json.JSONObject

/**
 * Google 地图地址解析结果节点
 */
class GoogleMapNode : NewsClass {
    var formatted_address = ""
    var location = LocationModel()

    constructor() : super()
    constructor(json: JSONObject) {
        formatted_address = JsonGetString(json, "formatted_address", "")!!
        // A missing geometry or location object makes getJSONObject throw JSONException, which is
        // caught so location keeps its empty default.
        try {
            val geometry = json.getJSONObject("geometry")
            val loc = geometry.getJSONObject("location")
            location = LocationModel()
            location.setLat(Strings.getDouble(loc, "lat"))
            location.setLng(Strings.getDouble(loc, "lng"))
        } catch (e: JSONException) {
        }
    }
}
