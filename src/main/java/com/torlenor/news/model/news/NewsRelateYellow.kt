/*
 * Reads a Gson object for a yellow-page entry linked to a news item: contact data, tags and an
 * optional nested Merchant. Unlike NewsMeta, it does not call the base parseJson first. All scalar
 * fields go through the shared getInt and getString helpers.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

@Keep
class NewsRelateYellow : BaseModel() {
    var id = 0
    var title = ""
    var yellowPageCategoryId = 0
    var tags: List<String>? = null
    var primaryPhone = ""
    var primaryPhoneExt = ""
    var secondaryPhone = ""
    var secondaryPhoneExt = ""
    var contactEmail = ""
    var wechatNo = ""
    var wechatQrcode = ""
    /**
     * Filled only from a JSON object under "merchant"; see the comment in parseJson.
     */
    var merchant: Merchant? = null
    override fun parseJson(json: JsonObject) {
        id = getInt(json["id"])
        title = getString(json["title"])
        yellowPageCategoryId = getInt(json["yellowPageCategoryId"])
        // Each element of the array is turned into a string, and the result replaces any earlier
        // tags list.
        tags = getArray(json["tags"]).map { getString(it) }
        primaryPhone = getString(json["primaryPhone"])
        primaryPhoneExt = getString(json["primaryPhoneExt"])
        secondaryPhone = getString(json["secondaryPhone"])
        secondaryPhoneExt = getString(json["secondaryPhoneExt"])
        contactEmail = getString(json["contactEmail"])
        wechatNo = getString(json["wechatNo"])
        wechatQrcode = getString(json["wechatQrcode"])
        // When "merchant" is absent or not a JSON object, merchant is set to null
        // after every other field has already been set.
        merchant =
            json["merchant"]?.takeIf { it.isJsonObject }?.run {
                // Inside run the receiver is the merchant element itself, so asJsonObject refers
                // to it and not to the outer json.
                val m = Merchant()
                m.parseJson(asJsonObject)
                m
            }
    }
}
