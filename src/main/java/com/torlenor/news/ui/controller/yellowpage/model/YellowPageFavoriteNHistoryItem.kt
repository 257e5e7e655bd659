/*
 * Holds one yellow-page entry for the favorites and recently browsed lists, filled by parseJson
 * from a Gson JsonObject. Properties start as empty strings, zero, false or empty lists. parseJson
 * then assigns every property declared here from the key of the same name, so calling it again
 * replaces all values with the second object's. Nested arrays become string tags and
 * YellowPageMerchant moments. Implementing Serializable lets it pass through Java serialization,
 * which also needs every YellowPageMerchant in merchantMoments to be serializable.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import java.io.Serializable

/**
 * 功能描述：黄页 收藏 和 最近浏览的item
 */
@Keep
class YellowPageFavoriteNHistoryItem : BaseModel(),Serializable {
    var id : Int = 0
    var yellowPageCategoryId : Int = 0

    var title : String = ""
    var locations : String = ""
    var languages : String = ""
    var contactName : String = ""
    var primaryPhone : String = ""
    var primaryPhoneExt : String = ""
    var secondaryPhone : String = ""
    var secondaryPhoneExt : String = ""
    var contactEmail : String = ""
    var wechatNo : String = ""
    /**
     * This is the only nullable string property, yet parseJson fills it through the same getString
     * helper as the non-null strings.
     */
    var wechatQrcode : String? = null

    //广告列表是否高亮
    var isAdHighlight: Boolean = false

    //添加时间
    var favoritesAt : Int = 0

    var tags : List<String> = emptyList()

    var isShowCurrencyExchangeWarning: Boolean = false
    var isMerchant : Boolean = false

    //是否是实名认证
    var isPersonalCert : Boolean = false
    //是否有公司注册证书证明
    var isCorporationCert :Boolean = false
    //是否有保险证书证明
    var isInsuranceCert : Boolean = false
    //是否有营业执照证书证明
    var isLicenseCert : Boolean = false
    //是否有品牌方证明文件
    var isBrandAuthCert : Boolean = false
    var isAbleConsult : Boolean = false
    var consultText : String = ""
    var isAbleConsultMore : Boolean = false

    var isFavorite : Boolean = false
    //商家动态
    var merchantMoments : List<YellowPageMerchant> = emptyList()
    var uid : Int = 0
    /**
     * 图片地址
     */
    var imageUrl: String = ""
    var merchantName: String = ""
    //黄页分类名称
    var categoryTitleZh: String = ""
    /**
     * Call after construction; super.parseJson runs first, so the base model's handling is done
     * before these properties are assigned.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // Keys must match the JSON names exactly; Gson's get returns null for an absent key, and
        // that null is handed straight to the helper.
        id = json.get("id").getInt()
        yellowPageCategoryId = json.get("yellowPageCategoryId").getInt()
        title = json.get("title").getString()
        locations = json.get("locations").getString()
        languages = json.get("languages").getString()
        contactName = json.get("contactName").getString()
        primaryPhone = json.get("primaryPhone").getString()
        primaryPhoneExt = json.get("primaryPhoneExt").getString()
        secondaryPhone = json.get("secondaryPhone").getString()
        secondaryPhoneExt = json.get("secondaryPhoneExt").getString()
        contactEmail = json.get("contactEmail").getString()
        wechatNo = json.get("wechatNo").getString()
        wechatQrcode = json.get("wechatQrcode").getString()
        isAdHighlight = json.get("isAdHighlight").getBool()
        favoritesAt = json.get("favoritesAt").getInt()
        // Each array element becomes one string in the server's order, so a three-element tags
        // array gives a three-item list.
        tags = json.get("tags").getArray().map {
            it.getString()
        }
        isShowCurrencyExchangeWarning = json.get("isShowCurrencyExchangeWarning").getBool()
        isMerchant = json.get("isMerchant").getBool()
        isPersonalCert = json.get("isPersonalCert").getBool()
        isCorporationCert = json.get("isCorporationCert").getBool()
        isInsuranceCert = json.get("isInsuranceCert").getBool()
        isLicenseCert = json.get("isLicenseCert").getBool()
        isBrandAuthCert = json.get("isBrandAuthCert").getBool()
        isAbleConsult = json.get("isAbleConsult").getBool()
        consultText = json.get("consultText").getString()
        isAbleConsultMore = json.get("isAbleConsultMore").getBool()
        isFavorite = json.get("isFavorite").getBool()
        // Each element is taken as an object and parsed into a new YellowPageMerchant, so nested
        // merchant data goes through that class's own parseJson.
        merchantMoments = json.get("merchantMoments").getArray().map {
            YellowPageMerchant().apply {
                parseJson(it.getObj())
            }
        }
        uid = json.get("uid").getInt()
        imageUrl = json.get("imageUrl").getString()
        merchantName = json.get("merchantName").getString()
        categoryTitleZh = json.get("categoryTitleZh").getString()
    }
}
