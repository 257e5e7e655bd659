/*
 * Holds user fields parsed from JSON along with an optional merchant and an optional job agency,
 * and decides whether the poster is a person. parseJson builds a nested model only when its key is
 * present and not JSON null, so in any other case the field keeps its previous value.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class PostData : BaseModel() {
    var uid = 0
    var phone = ""
    var availableAmount = 0
    var needVerifyPhone = false
    var merchant: PostMerchant? = null
    var jobAgency: PostJobAgency? = null


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        uid = getInt(json["uid"])
        phone = getString(json["phone"])
        availableAmount = getInt(json["availableAmount"])
        needVerifyPhone = getBool(json["needVerifyPhone"])
        json["merchant"]?.let {
            if (!it.isJsonNull) {
                this.merchant = PostMerchant().also { merchant ->
                    merchant.parseJson(getObj(it))
                }
            }
        }
        json["jobAgency"]?.let {
            if (!it.isJsonNull) {
                this.jobAgency = PostJobAgency().also { agency ->
                    agency.parseJson(getObj(it))
                }
            }
        }
    }

    /**
     * Returns false when a merchant or agency with a positive id exists; for example, merchant id
     * 0 and no agency gives true.
     */
    fun isPerson(): Boolean {
        if ((merchant?.id ?: 0) > 0) return false
        if ((jobAgency?.id ?: 0) > 0) return false
        return true
    }
}
