/*
 * Builds the detail model of a second-hand listing from one JSON object. parseJson copies the flat
 * listing fields, combines the photo URLs and an optional ready video into one media list, and
 * unpacks the nested publisher, location and category blocks. The getters below read only this
 * parsed state, so their results mean something only after parseJson has run. Publisher labels
 * follow a fixed priority: a merchant attached to the user comes first, then a plain user, then a
 * text chosen by the source field.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

/**
 * 二手详情数据模型
 */
class SecondHandDetail : BaseModel() {
    var id: Int = 0
    var userId: Int = 0
    var merchantId: Int = 0

    var title: String = ""
    var description: String = ""

    var formatPrice: String = ""
    var discountPrice: String = ""
    var negotiable: Boolean = false
    var condition: Int = 0

    /**
     * Integer codes read from the pickupMethods array, kept in server order.
     */
    var pickupMethods: List<Int> = listOf()

    var encryptPhone: String = ""
    var wechatNo: String = ""
    var wechatQrcode: String = ""
    var photos: ArrayList<SHPhoto> = arrayListOf()

    /**
     * 发布时间
     */
    var publishedAt: String = ""
    /**
     * Set only from the user block, and isMerchant is true only when it is non-null.
     */
    var merchant: JsonObject? = null
    var user: JsonObject? = null
    var merchantAvatar: String = ""
    var merchantName: String = ""
    var userLogo: String = ""
    var userName: String = ""
    var locationTitleCn: String = ""
    var locationTitleEn: String = ""
    var favorite: Boolean = false
    var mapImg: String = ""
    var shareUri: String = ""
    var videoHub: VideoHub? = null
    var commentCount: Int = 0
    var favoriteCount: Int = 0
    var email: String = ""
    var categoryShortTitle: String = ""
    var categoryId: String = ""
    var discountBuyUrl: String = ""

    var source: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        this.id = json.get("id").getInt()
        this.title = json.get("title").getString()
        this.favoriteCount = json.get("favoriteCount").getInt()
        this.mapImg = json.get("mapImg").getString()
        this.shareUri = json.get("shareUri").getString()
        this.description = json.get("description").getString()

        this.formatPrice = json.get("formatPrice").getString()
        this.discountPrice = json.get("discountPrice").getString()
        this.negotiable = json.get("negotiable").getBool()
        this.condition = json.get("condition").getInt()

        this.pickupMethods = json.get("pickupMethods").getArray().map { it.getInt() }

        //发布信息
        this.encryptPhone = json.get("encryptPhone").getString()
        this.wechatNo = json.get("wechatNo").getString()
        this.wechatQrcode = json.get("wechatQrcode").getString()

        //照片
        val list = json["photos"].getArray().map { it.getString() }
        // Cleared first so that parsing the same instance twice replaces the media list instead of
        // appending a second copy.
        this.photos.clear()
        list.forEach {
            this.photos.add(SHPhoto(it, false, null))
        }
        videoHub = json["videoHub"]?.let {
            try {
                Gsons.inst.fromJson(it.toString(), VideoHub::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        //有封面并且状态为 2 时追加视频
        if (!videoHub?.generatedCover.isNullOrEmpty() && videoHub?.status == 2) {
            photos.add(SHPhoto(videoHub?.generatedCover ?: "", true, videoHub?.generatedVideo))
        }
        this.email = json.get("email").getString()
        this.publishedAt = json.get("publishedAt").getString()

        this.favorite  = json.get("favorite").getBool()

        user = json["user"].getNullObj()
        // Without a user block, userId, userName, userLogo and the merchant fields keep their
        // defaults and merchant stays null, so the getters fall back to the source-based texts.
        if (user != null) {
            this.userId = user.get("uid").getInt()
            this.userName = user.get("name").getString()
            this.userLogo = user.get("avatar").getString()
            this.merchant = user.get("merchant").getNullObj()
            this.merchantId = user.get("merchant").get("id").getInt()
            this.merchantName = user.get("merchant").get("title").getString()
            this.merchantAvatar = user.get("merchant").get("logo").getString()
        }

        this.locationTitleEn = json["locationInfo"].get("titleEn").getString()
        this.locationTitleCn = json["locationInfo"].get("titleZh").getString()
        this.categoryShortTitle = json["categoryInfo"].get("titleCn").getString()
        this.categoryId = json["categoryInfo"].get("id").getString()
        this.discountBuyUrl = json["discountBuyUrl"].getString()
        this.source = json["source"].getString()
    }

    fun getCoverPath(): String? {
       // Returns null when there are neither images nor a ready video.
       return  photos.firstOrNull()?.coverPath
    }

    fun getAvatar(): String? {
        if (isMerchant()) {
            return merchantAvatar
        }
        return userLogo
    }


    /**
     * For example, with no merchant, no user and source "applet", the call falls through to the
     * when and returns the applet label. An unknown source gets the same label as "market".
     */
    fun getFromTitle(): String {
        if (isMerchant()) {
            return merchantName
        } else if (user != null) {
            return userName
        }
        return when (source) {
            "market" -> "51二手"
            "applet" -> "51二手小程序用户"
            "info_discount" -> "51折扣"
            else -> "51二手"
        }
    }

    fun is51Discount() : Boolean{
        return "info_discount" == source
    }

    /**
     * Uses the same merchant, user, source priority as getFromTitle, so the title and its
     * description line always describe the same kind of publisher.
     */
    fun getFromDes(): String {
        if (isMerchant()) {
            return "查看更多在售商品"
        } else if (user != null) {
            return "联系时说明来自51二手"
        }
        return when (source) {
            "market" -> "联系时说明来自51二手"
            "applet" -> "来自微信小程序"
            "info_discount" -> "精选折扣商品"
            else -> "联系时说明来自51二手"
        }
    }

    fun isMerchant(): Boolean {
        return merchant != null
    }

}
