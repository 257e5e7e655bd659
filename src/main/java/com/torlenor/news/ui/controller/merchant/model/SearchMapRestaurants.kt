/*
 * Parses a restaurant search-map result from JSON, decoding the nested cuisine and merchant
 * objects with Gson. It picks a logo from the merchant or else from the first photo. A companion
 * function maps parsed restaurants into SearchMerchant entries, copying the shared fields and,
 * when a merchant is attached, the merchant-only ones. parseJson must run before conversion,
 * because the conversion reads the fields it fills, including the derived logo.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.R

class SearchMapRestaurants: BaseSearchMapModel() {
    var id: Int = 0
    var uid: Int = 0
    var address: String = ""
    var contactPhone: String = ""

    var distance: Double = 0.0

    var cuisines: Cuisine? = null

    var showPhotos: List<String> = arrayListOf()
    var menus: List<String> = arrayListOf()
    var city: String = ""

    var coordinate: String = ""
    var discounts: String = ""
    var rating: Double = 0.0
    var merchant: RestaurantMerchant? = null
    var logo: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        mapType = "restaurant"
        id = json["id"].getInt()
        uid = json["uid"].getInt()
        title = json["title"].getString()
        address = json["address"].getString()
        contactPhone = json["contactPhone"].getString()
        showPhotos = json["showPhotos"].getArray().map { it.getString() }
        menus = json["menus"].getArray().map { it.getString() }

        // Cuisine is decoded by turning the element back into text and parsing it with Gson. A
        // missing key leaves null, and a decode failure is printed and also gives null, so parsing
        // goes on.
        cuisines = json["cuisines"]?.run { try {
            Gsons.inst.fromJson<Cuisine>(toString(), Cuisine::class.java)
        } catch (ex: Exception) { ex.printStackTrace(); null} }

        city = json["city"].getString()
        rating = json["rating"].getDouble()
        if(json["coordinate"] != null){
            latitude = json["coordinate"]["latitude"].getDouble()
            longitude = json["coordinate"]["longitude"].getDouble()
        }

        // Same pattern as cuisines: a missing or malformed merchant object becomes null, and that
        // later marks the restaurant as unclaimed.
        merchant = json["merchant"]?.run { try {
            Gsons.inst.fromJson<RestaurantMerchant>(toString(), RestaurantMerchant::class.java)
        } catch (ex: Exception){ ex.printStackTrace(); null} }

        discounts = json["discounts"].getString()
        distance = json["distance"].getDouble()

        // Parsed restaurants are marked not special; the conversion below sets isSpecial to true
        // on each SearchMerchant it builds.
        isSpecial = false

        // Claimed restaurants use the merchant logo, others fall back to the first photo
        logo = if(merchant != null) merchant?.logo ?: "" else
            (showPhotos.firstOrNull() ?: "")
    }

    /**
     * Chooses a placeholder by the same merchant test the logo uses: b_avator_default when a
     * merchant exists, foodie_detail_default_img otherwise.
     */
    fun getDefaultLogo(): Int{
        return if(merchant != null) R.drawable.b_avator_default else R.drawable.foodie_detail_default_img
    }

    /**
     * Returns the decoded cuisine name, or an empty string when cuisines is null.
     */
    override val mapDescription: String get() {
        return cuisines?.name ?: ""
    }

    class Cuisine: BaseModel(){
        var id: Int = 0
        var name: String = ""
    }

    class TakeoutPlatform: BaseModel(){
        var id: Int = 0
        var name: String = ""
    }

    companion object {
        /**
         * Builds one new SearchMerchant per restaurant, in input order; for example, a restaurant
         * with id 42 gets storeId "42".
         */
        fun convertRestaurantsToMerchant(claimedRestaurants: List<SearchMapRestaurants>): List<SearchMerchant>{
            return claimedRestaurants.map {
                val merchantStore = SearchMerchant()
                merchantStore.storeId = it.id.toString()
                merchantStore.title = it.title
                merchantStore.address = it.address
                merchantStore.cuisines = it.cuisines
                merchantStore.rating = it.rating
                merchantStore.phone = it.contactPhone
                merchantStore.latitude = it.latitude
                merchantStore.longitude = it.longitude
                merchantStore.distance = it.distance
                // Copies the photos into a new mutable list, so the merchant's list is separate
                // from the restaurant's.
                merchantStore.showPhotos = it.showPhotos.toMutableList()
                merchantStore.logo = it.logo

                // Merchant-only fields are set only when a merchant was decoded, and each nullable
                // one falls back to an empty string.
                if(it.merchant != null){
                    merchantStore.id = it.merchant!!.merchantId
                    merchantStore.momentContent = it.merchant!!.momentContent ?: ""
                    merchantStore.discountMsg = it.merchant!!.discounts ?: ""
                    merchantStore.specialIcon = it.merchant!!.specialIcon ?: ""
                    merchantStore.bannerImg = it.merchant!!.bannerImg ?: ""
                }
                // Uses the same null test, so a restaurant whose merchant failed to decode is
                // converted as unclaimed.
                merchantStore.isClaimed = it.merchant != null
                merchantStore.isSpecial = true
                merchantStore.mapType = "restaurant"

                return@map merchantStore
            }
        }
    }
}
