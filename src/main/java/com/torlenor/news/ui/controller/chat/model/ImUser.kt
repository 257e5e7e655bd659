/*
 * Holds a chat user parsed from JSON. Realtor and merchant sub-fields are read only when those
 * keys hold JSON objects. importName and importAvatar pick a display value by preferring merchant
 * data, then realtor data, then the base user fields.
 */
package com.torlenor.news.ui.controller.chat.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class ImUser : BaseModel() {

    var uid = 0
    var name = ""
    var avatar = ""

    var realtorId = 0
    var realName = ""
    var legalName = ""
    var avatarUrlThumbnail = ""

    var merchantId = 0
    var logo = ""
    var title = ""

    var isFriend = false

    /**
     * Does not call the base parseJson first, and leaves isFriend untouched, so it keeps its
     * current value.
     */
    override fun parseJson(json: JsonObject) {
        uid = json["uid"].getInt()
        name = json["name"].getString()
        avatar = json["avatar"].getString()

        val realtor = json["realtor"]
        if (realtor is JsonObject) {
            realtorId = realtor["id"].getInt()
            realName = realtor["realName"].getString()
            legalName = realtor["legalName"].getString()
            avatarUrlThumbnail = realtor["avatarUrlThumbnail"].getString()
        }

        val merchant = json["merchant"]
        if (merchant is JsonObject) {
            merchantId = merchant["id"].getInt()
            logo = merchant["logo"].getString()
            title = merchant["title"].getString()
        }
    }

    /**
     * The first non-empty value wins: title, then legalName, then realName, then name, which may
     * itself be empty.
     */
    val importName: String
        get() = if (title.isNotEmpty()) title else if (legalName.isNotEmpty()) legalName else if (realName.isNotEmpty()) realName else name

    /**
     * Prefers the merchant logo, then the realtor thumbnail, then the user's own avatar.
     */
    val importAvatar: String
        get() = if (logo.isNotEmpty()) logo else if (avatarUrlThumbnail.isNotEmpty()) avatarUrlThumbnail else avatar
}
