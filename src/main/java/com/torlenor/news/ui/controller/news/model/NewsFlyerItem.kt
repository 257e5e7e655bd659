/*
 * Describes one flyer, filled by parseJson from snake_case keys such as flyer_title and
 * merchant_id, plus hasAd in camelCase. The valid_at and expires_at values are read as Int. Reward
 * card ids are gathered into storeCardIds one element at a time. slug and listIndex are not set by
 * parseJson.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class NewsFlyerItem : BaseModel() {

    var id = 0
    var merchantId = 0
    var subscribeId = 0
    var hasAd = false
    var title = ""
    var coverImg = ""
    var url = ""
    var validAt = 0
    var expireAt = 0
    var merchantLogoImgUrl = ""
    var storeCardIds = mutableListOf<Int>()
    var slug: String = ""

    var listIndex = 0
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        merchantId = json["merchant_id"].int
        subscribeId = json["subscribe_id"].int
        title = json["flyer_title"].string
        coverImg = json["flyer_cover_img_uri"].string
        url = json["flyer_page_uri"].string
        validAt = json["valid_at"].int
        expireAt = json["expires_at"].int
        hasAd = json["hasAd"].bool
        merchantLogoImgUrl = json["merchant_logo_img_uri"].string
        // If this value is not a JsonArray, storeCardIds is left as it was.
        val data = json["reward_card_type_ids"]
        if (data is JsonArray) {
            // The list is not cleared first, so parsing twice into one instance keeps the ids from
            // both calls.
            for (i in 0 until data.size()) {
                try {
                    // Each element is read on its own, so a bad element is dropped while the
                    // others stay. For example, [3, "x", 5] gives [3, 5] if "x" cannot be read as
                    // an int.
                    storeCardIds.add(data[i].int)
                } catch (e: Exception) {
                    // entries that cannot be read as ids are skipped
                }
            }
        }
    }
}
