/*
 * Holds one yellow-page listing from a map search, filled field by field from a Gson JsonObject
 * through the inherited parseJson hook. Callers create an instance and then call parseJson. That
 * method lets the base class read its shared fields first, then fixes mapType to "yellow" and
 * copies each listing field with the common getter helpers. Nested merchantMoments objects are
 * parsed into YellowPageMerchant instances, and the map marker text comes from the Chinese
 * category title.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.*
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMerchant

import java.io.Serializable

class SearchMapYellow : BaseSearchMapModel(), Serializable {
    var id = 0
    var yellowPageCategoryId = 0

    var categoryTitle: String = ""
    var locations: String = ""
    var languages: String = ""
    var contactName: String = ""
    var primaryPhone: String = ""
    var primaryPhoneExt: String = ""
    var secondaryPhone: String = ""
    var secondaryPhoneExt: String = ""
    var contactEmail: String = ""
    var wechatNo: String = ""
    var wechatQrcode: String? = null
    var isAdHighlight: Boolean = false
    var favoritesAt = 0
    var tags: List<String> = emptyList()
    var isShowCurrencyExchangeWarning: Boolean = false
    var isMerchant: Boolean = false
    var isPersonalCert: Boolean = false
    var isCorporationCert: Boolean = false
    var isInsuranceCert: Boolean = false
    var isLicenseCert: Boolean = false
    var isBrandAuthCert: Boolean = false
    var isAbleConsult: Boolean = false
    var consultText: String = ""
    var isAbleConsultMore: Boolean = false
    var isFavorite = false;

    var merchantMoments: List<YellowPageMerchant> = emptyList()
    var uid = 0;
    var imageUrl: String = ""
    var merchantName: String = ""
    var categoryTitleZh: String = ""
    var distance: Double = 0.toDouble()

    var address: String = ""


    /**
     * Runs super.parseJson first, so the values assigned afterwards here, such as mapType and
     * title, replace anything the base class set from the same object.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // Set unconditionally rather than read from JSON, so every instance parsed here reports
        // the yellow map type.
        mapType = "yellow"
        id = json["id"].getInt()
        yellowPageCategoryId = json["yellowPageCategoryId"].getInt()
        title = json["title"].getString()
        locations = json["locations"].getString()
        languages = json["languages"].getString()
        contactName = json["contactName"].getString()
        primaryPhone = json["primaryPhone"].getString()
        primaryPhoneExt = json["primaryPhoneExt"].getString()
        secondaryPhone = json["secondaryPhone"].getString()
        secondaryPhoneExt = json["secondaryPhoneExt"].getString()
        contactEmail = json["contactEmail"].getString()
        wechatNo = json["wechatNo"].getString()
        wechatQrcode = json["wechatQrcode"].getString()
        isAdHighlight = json["isAdHighlight"].getBool()
        favoritesAt = json["favoritesAt"].getInt()
        tags = json["tags"].getArray().map { it.getString() }
        isShowCurrencyExchangeWarning = json["isShowCurrencyExchangeWarning"].getBool()
        isMerchant = json["isMerchant"].getBool()
        isPersonalCert = json["isPersonalCert"].getBool()
        isCorporationCert = json["isCorporationCert"].getBool()
        isInsuranceCert = json["isInsuranceCert"].getBool()
        isLicenseCert = json["isLicenseCert"].getBool()
        isBrandAuthCert = json["isBrandAuthCert"].getBool()
        isAbleConsult = json["isAbleConsult"].getBool()
        consultText = json["consultText"].getString()
        isAbleConsultMore = json["isAbleConsultMore"].getBool()
        isFavorite = json["isFavorite"].getBool()
        // Each array element is turned into an object and handed to a fresh YellowPageMerchant's
        // own parseJson, so the rules for parsing moments live in that class.
        merchantMoments =
            json["merchantMoments"].getArray().map { YellowPageMerchant().apply { parseJson(it.getObj()) } }
        uid = json["uid"].getInt()

        imageUrl = json["imageUrl"].getString()
        merchantName = json["merchantName"].getString()
        categoryTitleZh = json["categoryTitleZh"].getString()
        categoryTitle = json["categoryTitle"].getString()
        distance = json["distance"].getDouble()

        address = json["address"].getString()
        // Coordinates arrive nested under a coordinate object. When that key is absent, latitude
        // and longitude keep whatever values they already held, such as those from the base parse.
        if (json["coordinate"] != null) {
            latitude = json["coordinate"]["latitude"].getDouble()
            longitude = json["coordinate"]["longitude"].getDouble()
        }
    }


    /**
     * Map markers describe this listing by its Chinese category title, not by categoryTitle.
     */
    override val mapDescription: String? get() {
        return categoryTitleZh
    }
}
