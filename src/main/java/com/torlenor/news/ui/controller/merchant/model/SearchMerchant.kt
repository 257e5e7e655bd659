/*
 * Models one merchant-style search hit for the map, parsed from a Gson JsonObject through the base
 * parseJson hook and then read through mapDescription and defaultLogo. The JSON "type" field
 * becomes mapType and is compared against the companion constants to choose marker text and
 * placeholder imagery. Several JSON keys differ from the property names, and every parsed instance
 * is flagged isSpecial.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.*
import com.torlenor.news.R

class SearchMerchant : BaseSearchMapModel() {

    /**
     * Expected values of the JSON "type" field as stored in mapType. TYPE_FOOD is the only one the
     * getters below branch on.
     */
    companion object {
        const val TYPE_ALL = "all"
        const val TYPE_MULTI_MERCHANT = "merchant"
        const val TYPE_RENTAL = "rental"
        const val TYPE_LOCAL_SERVICE = "local_service"
        const val TYPE_JOB = "job"
        const val TYPE_NEW_HOME = "new_home"
        const val TYPE_SECONDHAND = "secondhand"
        const val TYPE_PRODUCT_SALES = "product_sales"
        const val TYPE_HOME = "home"
        const val TYPE_CAR = "car"
        const val TYPE_FOOD = "restaurant"
        const val TYPE_YELLOW = "yellow"
    }

    var id: Int = 0
    var uid: String = ""
    var merchantPlaceId: String = ""
    var storeId: String? = null
    var logo: String = ""
    var specialIcon: String = ""
    var subTitle: String = ""
    var momentContent: String = ""
    var momentUpdate: String = ""
    var cover: String = ""
    var bannerImg: String = ""
    var brief: String = ""
    var distance: Double = 0.0

    var city = ""
    var address = ""
    var router = ""
    var phone = ""
    var discountMsg = ""
    var showPhotos: MutableList<String> = arrayListOf()
    var isRecommend = false
    var showDivider = false
    var cuisines: SearchMapRestaurants.Cuisine? = null
    var isClaimed = true
    var rating = 0.0

    /**
     * Reads each field after the base class parse, so the values set here override it. Note the
     * renamed keys: "icon" feeds specialIcon, "type" feeds mapType and "discounts" feeds
     * discountMsg.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        uid = json["uid"].getString()
        merchantPlaceId = json["merchantPlaceId"].getString()
        logo = json["logo"].getString()
        specialIcon = json["icon"].getString()
        cover = json["cover"].getString()
        bannerImg = json["bannerImg"].getString()
        title = json["title"].getString()
        momentContent = json["momentContent"].getString()
        momentUpdate = json["momentUpdate"].getString()
        subTitle = json["subTitle"].getString()
        brief = json["brief"].getString()
        distance = json["distance"].getDouble()
        latitude = json["latitude"].getDouble()
        longitude = json["longitude"].getDouble()
        city = json["city"].getString()
        address = json["address"].getString()
        phone = json["phone"].getString()
        router = json["router"].getString()
        mapType = json["type"].getString()
        discountMsg = json["discounts"].getString()
        isRecommend = json["isRecommend"].getBool()
        isSpecial = true
    }


    /**
     * Discount text wins when present. Otherwise restaurants show their cuisine name, other types
     * go through getTypeStr, and a restaurant with null cuisines gives an empty string. For
     * example, empty discounts with type "restaurant" and no cuisines yields "".
     */
    override val mapDescription: String? get() {
        return if (discountMsg.isNotEmpty()) {
            discountMsg
        } else if (mapType == TYPE_FOOD) {
            cuisines?.name ?: ""
        } else {
            mapType.getTypeStr()
        }
    }

    /**
     * Only an unclaimed restaurant gets the foodie placeholder, while claimed restaurants and all
     * other types use the default avatar. isClaimed starts true.
     */
    val defaultLogo get() = if (mapType == TYPE_FOOD) (if (isClaimed) R.drawable.b_avator_default else R.drawable.foodie_detail_default_img) else R.drawable.b_avator_default
}
