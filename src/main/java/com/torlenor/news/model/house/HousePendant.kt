/*
 * Holds a listing summary read from a Gson JsonObject through the project's get and getString
 * extensions, on a different BaseModel than HouseItem. Most fields are ready-made display labels
 * such as price, bedrooms and features, stored as strings rather than numbers. The realtor's id,
 * avatar and name are lifted out of a nested object into flat fields.
 */
package com.torlenor.news.model.house

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class HousePendant : BaseModel() {
    var id = ""
    var type = ""
    var title = ""
    var buildingTypeLabel = ""
    var coverImgUrl = ""
    var priceLabel = ""
    var slug = ""
    var community = ""
    var intersection = ""
    var address = ""
    var bedroomsLabel = ""
    var bathroomsLabel = ""
    var parkingLabel = ""
    var kitchensLabel = ""
    var featuresLabel = ""
    var availableDate = ""
    var url = ""

    /**
     * These three fields are filled from the nested realtor object rather than from top-level
     * keys.
     */
    var realtorId = ""
    var realtorAvatarUrl = ""
    var realtorName = ""

    /**
     * Each field reads the key of the same name, except realtorAvatarUrl, which comes from
     * realtor.avatarUrl. The realtor values are reached by chaining get through json["realtor"].
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getString()
        type = json["type"].getString()
        title = json["title"].getString()
        buildingTypeLabel = json["buildingTypeLabel"].getString()
        coverImgUrl = json["coverImgUrl"].getString()
        priceLabel = json["priceLabel"].getString()
        slug = json["slug"].getString()
        community = json["community"].getString()
        intersection = json["intersection"].getString()
        address = json["address"].getString()
        bedroomsLabel = json["bedroomsLabel"].getString()
        bathroomsLabel = json["bathroomsLabel"].getString()
        parkingLabel = json["parkingLabel"].getString()
        kitchensLabel = json["kitchensLabel"].getString()
        featuresLabel = json["featuresLabel"].getString()
        availableDate = json["availableDate"].getString()
        url = json["url"].getString()
        realtorId = json["realtor"]["id"].getString()
        realtorAvatarUrl = json["realtor"]["avatarUrl"].getString()
        realtorName = json["realtor"]["name"].getString()
    }
}
