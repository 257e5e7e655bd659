/*
 * Combines a flyer, its merchant and one merchant place from a single Gson JsonObject, plus a
 * subscribeId. Each nested object is turned back into a string and decoded by Gson on its own, so
 * a failure in one leaves only that property null.
 */
package com.torlenor.news.model.card

import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer

class NearbyFlyer : BaseModel() {
    var flyer: MerchantFlyer? = null
    var merchant: FlyerMerchant? = null
    var merchantPlace: FlyerMerchantPlace? = null
    var subscribeId: Int = 0
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // A missing key yields null through ?.let; a malformed value is caught, its stack trace
        // printed, and the property set to null.
        flyer = json["flyer"]?.let {
            try {
                val value = Gsons.inst.fromJson<MerchantFlyer>(it.toString(), MerchantFlyer::class.java)
                value
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Gson fills fields by reflection on their names, so FlyerMerchant's own parseJson is not
        // run on this path; the same holds for FlyerMerchantPlace below.
        merchant = json["merchant"]?.let {
            try {
                val value = Gsons.inst.fromJson<FlyerMerchant>(it.toString(), FlyerMerchant::class.java)
                value
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        merchantPlace = json["merchantPlace"]?.let {
            try {
                val value = Gsons.inst.fromJson<FlyerMerchantPlace>(it.toString(), FlyerMerchantPlace::class.java)
                value
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        subscribeId = json["subscribeId"].int
    }
}
