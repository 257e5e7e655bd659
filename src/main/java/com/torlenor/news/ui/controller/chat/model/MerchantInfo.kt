/*
 * Fills a merchant profile from a Gson JsonObject. The base class's parseJson runs first, then
 * each field is read by key. Booleans, ints and strings use the shared getter extensions. The two
 * list fields are replaced only when their key holds a JSON array, and each place is built by
 * MerchantPlace.parseJson. The "type" key sets mapType, and the two computed flags read mapType.
 */
package com.torlenor.news.ui.controller.chat.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.news.ui.controller.merchant.model.BaseSearchMapModel

class MerchantInfo : BaseSearchMapModel() {
    var id = 0
    var uid = 0
    var subTitle = ""
    var website = ""
    var brief = ""
    var description = ""
    var logo = ""
    var bannerImg = ""
    var photos: List<String> = emptyList()
    var isEnabled = false
    var statusVerification = 0
    var adProductSalesExpiresAt = ""

    // 商家认证状态
    var isCorporationCertified = false
    var isInsuranceCertified = false
    var isBrandAuthCertified = false
    var isLicenseCertified = false
    var isPersonalCertified = false
    var shareInfo = ""
    var discounts = "" // 折扣
    var merchantPlaces: List<MerchantPlace> = emptyList()

    /**
     * Both flags compare the current mapType, so they are only meaningful after parseJson has read
     * "type". Any other value makes both false.
     */
    val isLocalService get() = mapType == "local_service"
    val isProductSales get() = mapType == "product_sales"

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json.get("id").getInt()
        uid = json.get("uid").getInt()
        // This assignment runs after the super call, so it replaces any title the base parseJson
        // may have set.
        title = json.get("title").getString()
        subTitle = json.get("subTitle").getString()
        website = json.get("website").getString()
        brief = json.get("brief").getString()
        description = json.get("description").getString()
        logo = json.get("logo").getString()
        bannerImg = json.get("bannerImg").getString()
        // A missing key makes get return null, which fails the check. A null or non-array value
        // fails it too. In those cases getArray is skipped and photos keeps its earlier value,
        // which is an empty list on a fresh object.
        if (json.get("photos") is JsonArray) {
            photos = json.get("photos").getArray().map {
                it.getString()
            }
        }
        isEnabled = json.get("isEnabled").getBool()
        statusVerification = json.get("statusVerification").getInt()
        adProductSalesExpiresAt = json.get("adProductSalesExpiresAt").getString()
        isCorporationCertified = json.get("isCorporationCertified").getBool()
        isInsuranceCertified = json.get("isInsuranceCertified").getBool()
        isBrandAuthCertified = json.get("isBrandAuthCertified").getBool()
        isLicenseCertified = json.get("isLicenseCertified").getBool()
        isPersonalCertified = json.get("isPersonalCertified").getBool()
        // The key here is "type", not "mapType". This value drives isLocalService and
        // isProductSales.
        mapType = json.get("type").getString()
        shareInfo = json.get("shareInfo").getString()
        discounts = json.get("discounts").getString()
        // The same array guard as photos applies. Otherwise merchantPlaces keeps its earlier
        // value.
        if (json.get("merchantPlaces") is JsonArray) {
            merchantPlaces = json.get("merchantPlaces").getArray().map {
                // Each element becomes a new MerchantPlace filled by its own parseJson.
                MerchantPlace().also { ad ->
                    ad.parseJson(it.getObj())
                }
            }
        }
    }
}
