/*
 * Holds one second-hand listing and fills it from a server JSON object in parseJson. The numeric
 * status is also turned into four boolean flags. Price, negotiation, condition and pickup come
 * both as raw values and as ready-made display strings. Discount fields mean no discount until
 * parsed, and the companion constants name the known discount type strings.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class SecondHandItem : BaseModel() {
    var id = 0
    var uid = 0
    var status = 0
    /**
     * These four flags are set only by parseJson from status, so assigning status afterwards does
     * not update them.
     */
    var isPublished = false
    var isOff = false
    var isForbiden = false
    var isDeleted = false
    var statusString = ""
    var title = ""
    var description = ""
    var formatPrice = ""
    var negotiable = false
    var negotiableString = ""
    var condition = 0
    var conditionString = ""
    var pickupMethods: List<Int> = emptyList()
    var pickupMethodsString = ""
    var categoryId = 0
    var locationTitleEn = ""
    var locationTitleCn = ""
    var phone = ""
    var wechatNo = ""
    var wechatQrcode: String? = null
    var photos: List<String> = emptyList()
    var publishedAt = ""
    var shareUri = ""
    var statusVideo = 0

    var discountPrice = ""
    /**
     * Starts as DISCOUNT_TYPE_NO; parseJson overwrites it with the server string, which is not
     * checked against the constants below.
     */
    var discountType = DISCOUNT_TYPE_NO
    var discountAmount = 0
    /** When the user last viewed the item, as shown in the viewing history; not from the server. */
    var viewTime = ""

    companion object {
        const val DISCOUNT_TYPE_TODAY = "today"
        const val DISCOUNT_TYPE_51 = "51_discount"
        const val DISCOUNT_TYPE_DISCOUNT = "before"
        const val DISCOUNT_TYPE_NO = "no_discount"
    }

    override fun parseJson(json: JsonObject) {
        // Base-class parsing runs first, then every field below is read from its own key.
        super.parseJson(json)
        id = json["id"].getInt()
        uid = json["uid"].getInt()
        // Codes outside 1 to 4, such as 0, leave all four flags false; since status holds one
        // value, at most one flag is true after parsing.
        status = json["status"].getInt()
        // 1: published, 2: off, 3: deleted, 4: forbidden
        isPublished = status == 1
        isOff = status == 2
        isDeleted = status == 3
        isForbiden = status == 4
        statusString = json["statusString"].getString()
        title = json["title"].getString()
        description = json["description"].getString()
        formatPrice = json["formatPrice"].getString()
        negotiable = json["negotiable"].getBool()
        negotiableString = json["negotiableString"].getString()
        condition = json["condition"].getInt()
        conditionString = json["conditionString"].getString()
        // Each array element becomes one Int, keeping the server order.
        pickupMethods = json["pickupMethods"].getArray().map { it.getInt() }
        pickupMethodsString = json["pickupMethodsString"].getString()
        categoryId = json["categoryId"].getInt()
        locationTitleEn = json["locationTitleEn"].getString()
        locationTitleCn = json["locationTitleCn"].getString()
        phone = json["phone"].getString()
        wechatNo = json["wechatNo"].getString()
        // The read happens only when the key is present, so a missing key keeps the current value,
        // which is null on a fresh item.
        if (json["wechatQrcode"] != null) {
            wechatQrcode = json["wechatQrcode"].getString()
        }
        photos = json["photos"].getArray().map { it.getString() }
        publishedAt = json["publishedAt"].getString()
        shareUri = json["shareUri"].getString()
        statusVideo = json["statusVideo"].getInt()
        discountPrice = json["discountPrice"].getString()
        discountType = json["discountType"].getString()
        discountAmount = json["discountAmount"].getInt()
    }

}
