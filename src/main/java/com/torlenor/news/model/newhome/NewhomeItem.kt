/*
 * Fills a new-home listing from one JSON object, reading values from the nested media,
 * construction, price, location and developers sections. A section is read only when it is
 * present, so a missing section leaves its fields at their defaults. Array fields are filled
 * element by element. Special and sticker tags are each parsed into a SpecialTag.
 */
package com.torlenor.news.model.newhome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.house.SpecialTag
import com.torlenor.news.util.Strings
import org.json.JSONObject

class NewhomeItem: BaseModel() {
    var slug = ""
    var name = ""
    var buildingTypes = mutableListOf<Int>()
    var coverImage =""
    var logoImage = ""
    var estimatedCompletion = ""
    var minPrice = 0
    var maxPrice = 0
    var fullAddress = ""
    var tags = mutableListOf<String>()
    var specialTags = mutableListOf<SpecialTag>()
    var stickerTags = mutableListOf<SpecialTag>()
    var developerName = ""
    var developerLogo = ""

    override fun parseJson(json: JSONObject?) {
        // Base-class fields are parsed before this class's own fields.
        super.parseJson(json)
        slug = Strings.getString(json, "slug")
        name = Strings.getString(json, "name")
        val buildingType = Strings.getArray(json, "buildingType")
        buildingType?.let {
            // Appends to the existing list without clearing it; each entry is read as a string and
            // then converted to an Int.
            for(i in 0 until it.length())
                buildingTypes.add(Strings.parseInt(Strings.getString(it, i)))
        }
        val media = Strings.getJson(json, "media")
        media?.let {
            coverImage = Strings.getString(media, "coverImage")
            logoImage = Strings.getString(media, "logo")
        }
        val construction = Strings.getJson(json, "construction")
        construction?.let {
            estimatedCompletion = Strings.getString(construction, "estimatedCompletion")
        }
        val price = Strings.getJson(json, "price")
        price?.let {
            // Both bounds come from the same price object, so without it both stay 0.
            minPrice = Strings.getInt(price, "min")
            maxPrice = Strings.getInt(price, "max")
        }
        val location = Strings.getJson(json, "location")
        location?.let {
            fullAddress = Strings.getString(location, "fullAddress")
        }
        val tags = Strings.getArray(json, "tags")
        tags?.let {
            // Appends to the existing tags list without clearing it.
            for (i in 0 until it.length()) {
                this.tags.add(Strings.getString(it, i))
            }
        }

        val specialTags = Strings.getArray(json, "specialTags")
        specialTags?.let {
            for (i in 0 until it.length()) {
                val tagJson = Strings.getJson(it, i)
                // Inside also, it refers to the new SpecialTag rather than the array, because the
                // inner lambda shadows it.
                val tag = SpecialTag().also {
                    it.parseJson(tagJson)
                }
                this.specialTags.add(tag)
            }
        }

        // A fresh list is assigned, so sticker tags from any earlier parse are dropped before the
        // array is read.
        stickerTags = mutableListOf<SpecialTag>()
        val stickerTagArray = Strings.getArray(json, "stickerTags")
        stickerTagArray?.let {
            for(i in 0 until it.length()){
                SpecialTag().also {
                    it.parseJson(Strings.getJson(stickerTagArray, i))
                }.let {
                    stickerTags.add(it)
                }
            }
        }

        val developers = Strings.getArray(json, "developers")
        developers?.let {
            // Only the first developer is used; an empty array leaves the developer name and logo
            // empty.
            if (it.length() > 0) {
                val item = Strings.getJson(it, 0)
                developerName = Strings.getString(item, "name")
                developerLogo = Strings.getString(item, "logo")
            }
        }
    }
}
