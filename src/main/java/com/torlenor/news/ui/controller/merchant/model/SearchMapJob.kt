/*
 * Turns one job listing from a search-map JSON object into typed fields after the base map model
 * parses the shared fields. It tags the record with map type "job" and gives the map a fixed
 * description. Address and city come from a nested location object, and the coordinates come from
 * an optional coordinate object.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString

class SearchMapJob: BaseSearchMapModel() {
    var id: Long = 0
    var uid: Int = 0
    var categoryTitle: String = ""
    var categoryId: String = ""
    var salaryType: Int = 0
    var salaryRange: String = ""
    var address: String = ""
    var city: String = ""
    var category: String = ""
    var distance: Double = 0.0

    var isNotShowPhone = true
    var employerPhone: String = ""

    override fun parseJson(json: JsonObject) {
        // The base parse runs first, so the values set below win over anything the base sets for
        // the same fields.
        super.parseJson(json)
        mapType = "job"
        id = json["id"].getLong()
        uid = json["uid"].getInt()
        title = json["title"].getString()

        isNotShowPhone = json["isNotShowPhone"].getBool()
        employerPhone = json["employerPhone"].getString()


        categoryTitle = json["categoryTitle"].getString()
        categoryId = json["categoryId"].getString()
        salaryType = json["salaryType"].getInt()
        salaryRange = json["salaryRange"].getString()
        // Address and city both come from the nested location object, not from top-level keys.
        address = json["location"]["workPlaceAddress"].getString()
        city = json["location"]["title"].getString()
        distance = json["distance"].getDouble()
        // Latitude and longitude are set only when a coordinate object is present; otherwise they
        // keep their earlier values.
        if(json["coordinate"] != null){
            latitude = json["coordinate"]["latitude"].getDouble()
            longitude = json["coordinate"]["longitude"].getDouble()
        }

    }

    /**
     * A constant label that does not depend on the parsed data.
     */
    override val mapDescription: String get() {
        return "工作招聘"
    }
}
