/*
 * Holds one flyer read from an org.json object. parseJson copies scalar fields from mostly
 * snake_case keys, then adds the integer entries of reward_card_type_ids to storeCardIds. UserCard
 * keeps a list of these flyers.
 */
package com.torlenor.news.model.card

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings

import org.json.JSONException
import org.json.JSONObject

class Flyer : BaseModel(){
    var id: Int = 0
    var subscribeId: Int = 0
    var merchantId: Int = 0
    var validAt: Int = 0
    @JvmField
    var expireAt: Int = 0
    var title: String = ""
    var coverImg: String = ""
    var url: String = ""
    var merchantLogoImgUrl: String = ""
    var hasAd: Boolean = false
    @JvmField
    var storeCardIds: MutableList<Int> = mutableListOf()

    override fun parseJson(json: JSONObject?) {
        super.parseJson(json)
        this.id = Strings.getInt(json, "id")
        this.subscribeId = Strings.getInt(json, "subscribe_id")
        this.merchantId = Strings.getInt(json, "merchant_id")
        this.title = Strings.getString(json, "flyer_title")
        this.coverImg = Strings.getString(json, "flyer_cover_img_uri")
        this.url = Strings.getString(json, "flyer_page_uri")
        this.validAt = Strings.getInt(json, "valid_at")
        this.expireAt = Strings.getInt(json, "expires_at")
        // Unlike the other keys, this one is camelCase.
        this.hasAd = Strings.getBool(json, "hasAd")
        this.merchantLogoImgUrl = Strings.getString(json, "merchant_logo_img_uri")

        // entries that are not integers are skipped
        Strings.getArray(json, "reward_card_type_ids")?.let {
            for (i in 0 until it.length()) {
                try {
                    // org.json's getInt also converts numeric strings, so "12" is added as 12.
                    storeCardIds.add(it.getInt(i))
                }catch (e: JSONException){

                }
            }
        }
    }
}
