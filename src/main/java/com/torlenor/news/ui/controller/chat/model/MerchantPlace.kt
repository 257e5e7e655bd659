/*
 * Parses one merchant location from a Gson JsonObject. It reads the address parts, contact fields,
 * coordinates and map string after the base parseJson. It also builds a single display address
 * from the parts.
 */
package com.torlenor.news.ui.controller.chat.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class MerchantPlace : BaseModel() {
    var latitude = 0.0
    var longitude = 0.0
    var fullAddress = ""
    var province = ""
    var city = ""
    var address = ""
    var postcode = ""
    var contactName = ""
    var contactPhone = ""
    var contactPhoneSecondary = ""
    var contactMobile = ""
    var contactEmail = ""
    var contactFax = ""
    var contactOffice = "" // 办公室名称
    var map = "" // 地图

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        province = json.get("province").getString()
        city = json.get("city").getString()
        address = json.get("address").getString()
        postcode = json.get("postcode").getString()
        // This line must stay after the four reads above. If moved earlier, it would join earlier
        // values instead. For example, address "5 Main St", city "Springfield", province "IL" and
        // postcode "62701" give "5 Main St Springfield, IL 62701". Empty parts leave the spaces
        // and comma in place.
        fullAddress = "$address $city, $province $postcode"
        contactName = json.get("contactName").getString()
        contactPhone = json.get("contactPhone").getString()
        contactPhoneSecondary = json.get("contactPhoneSecondary").getString()
        contactMobile = json.get("contactMobile").getString()
        contactEmail = json.get("contactEmail").getString()
        contactFax = json.get("contactFax").getString()
        contactOffice = json.get("contactOffice").getString()
        // Coordinates are read as doubles and default to 0.0 on a fresh object.
        latitude = json.get("latitude").getDouble()
        longitude = json.get("longitude").getDouble()
        map = json.get("map").getString()
    }
}
