/*
 * Holds one property listing parsed from an org.json object. parseJson copies the top-level values
 * and flattens the nested location, promotionStatus and listingBrokerage objects into plain
 * fields. It also rebuilds the three tag lists on each call. The price getter then picks the
 * asking or sold figure by transactionType. HouseRecommendItem extends this class: it calls this
 * parse first and then reads more from the same object.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings

import org.json.JSONObject

open class HouseItem : BaseModel() {
    var slug: String = ""
    var listingId: String = ""
    var transactionType = 0
    var buildingType = 0
    var priceChange = 0
    var promoteType = 0
    var isCondition = false
    var isCrea = false
    var soldAt = 0
    var listingAt = 0
    var crossStreet: String = ""
    var streetAddress: String = ""
    var coverPage: String = ""
    var listingPrice = 0
    var soldPrice = 0
    var soldToAskRatio = 0.0
    var bedrooms = 0
    var dens = 0
    var bathrooms = 0
    var kitchens = 0
    var kitchenPlus = 0
    var totalParkingSpaces = 0
    var tags: MutableList<String> = ArrayList()
    var specialTags: MutableList<SpecialTag> = ArrayList()
    var stickerTags: MutableList<SpecialTag> = ArrayList()
    var topAgentPortrait: String = ""
    var totalRecommend = 0
    var lastUpdated = 0
    var brokerName: String = ""

    /**
     * Nested objects are read only when present. If location, promotionStatus (or its top and
     * recommend children) or listingBrokerage is absent, the matching fields keep whatever value
     * they held before this call, which is their defaults on a fresh instance.
     */
    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        slug = Strings.getString(`object`, "slug")
        listingId = Strings.getString(`object`, "listingId")
        transactionType = Strings.getInt(`object`, "transactionType")
        buildingType = Strings.getInt(`object`, "buildingType")
        isCondition = Strings.getBool(`object`, "isCondition")
        soldAt = Strings.getInt(`object`, "soldAt")
        listingAt = Strings.getInt(`object`, "listingAt")
        // Street address and cross street come from the nested location object, not from the top
        // level.
        val location = Strings.getJson(`object`, "location")
        if (location != null) {
            streetAddress = Strings.getString(location, "streetAddress")
            crossStreet = Strings.getString(location, "crossStreet")
        }
        // coverPage is filled from the JSON key coverPhoto, not from a key of its own name.
        coverPage = Strings.getString(`object`, "coverPhoto")
        listingPrice = Strings.getInt(`object`, "listingPrice")
        soldPrice = Strings.getInt(`object`, "soldPrice")
        bedrooms = Strings.getInt(`object`, "bedrooms")
        dens = Strings.getInt(`object`, "dens")
        bathrooms = Strings.getInt(`object`, "bathrooms")
        kitchens = Strings.getInt(`object`, "kitchens")
        kitchenPlus = Strings.getInt(`object`, "kitchenPlus")
        totalParkingSpaces = Strings.getInt(`object`, "totalParkingSpaces")
        // Each list is replaced with a new one before filling, so calling parseJson again on the
        // same instance does not append to the tags from an earlier call.
        tags = ArrayList()
        val tagsArray = Strings.getArray(`object`, "tags")
        if (tagsArray != null) {
            for (i in 0 until tagsArray.length()) {
                tags.add(Strings.getString(tagsArray, i)!!)
            }
        }
        specialTags = ArrayList()
        val tagJson = Strings.getArray(`object`, "specialTags")
        if (tagJson != null) {
            for (i in 0 until tagJson.length()) {
                val tag = SpecialTag()
                // Each array element is parsed into its own SpecialTag; stickerTags below builds
                // the same element type from a separate array.
                tag.parseJson(Strings.getJson(tagJson, i))
                specialTags.add(tag)
            }
        }
        stickerTags = ArrayList()
        val stickerTagJson = Strings.getArray(`object`, "stickerTags")
        if (stickerTagJson != null) {
            for (i in 0 until stickerTagJson.length()) {
                val tag = SpecialTag()
                tag.parseJson(Strings.getJson(stickerTagJson, i))
                stickerTags.add(tag)
            }
        }
        soldToAskRatio = Strings.getDouble(`object`, "soldToAskRatio")
        priceChange = Strings.getInt(`object`, "priceChange")
        // promotionStatus supplies the agent portrait, the recommend count and the promote type.
        // HouseRecommendItem reads this same object again for its message fields.
        val status = Strings.getJson(`object`, "promotionStatus")
        if (status != null) {
            val top = Strings.getJson(status, "top")
            if (top != null) {
                topAgentPortrait = Strings.getString(top, "realtorAvatar")
            }
            val recommend = Strings.getJson(status, "recommend")
            if (recommend != null) {
                totalRecommend = Strings.getInt(recommend, "totalRecommend")
            }
            promoteType = Strings.getInt(status, "type")
        }
        val broker = Strings.getJson(`object`, "listingBrokerage")
        if (broker != null) {
            brokerName = Strings.getString(broker, "name")
        }
        lastUpdated = Strings.getInt(`object`, "lastUpdatedAt")
        // isCrea is true only when licenseBelongTo equals "crea" exactly; any other returned value
        // gives false.
        isCrea = "crea" == Strings.getString(`object`, "licenseBelongTo")
    }

    /**
     * For transactionType 1 or 2 this is listingPrice, and every other type, including the default
     * 0, uses soldPrice. For example, type 2 with listingPrice 500000 and soldPrice 0 gives
     * 500000, while type 3 with the same values gives 0.
     */
    val price: Int
        get() = if (transactionType == 1 || transactionType == 2) listingPrice else soldPrice
}
