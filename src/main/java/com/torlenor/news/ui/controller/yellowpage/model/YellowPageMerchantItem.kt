/*
 * Parses a merchant listing. The page URL and a Gson-built YellowPage come from the top level of
 * the object, while id, uid, logo, title and website come from the nested vipMerchant object.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class YellowPageMerchantItem : BaseModel() {

    var id: Int = 0
    var uid: Int = 0
    var yellowPage: YellowPage? = null
    var yellowPageUrl: String = ""
    var logo: String = ""
    var title: String = ""
    var website: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        yellowPageUrl = json["yellowPageUrl"].getString()
        // If Gson cannot parse yellowPage, the error is logged and the field is stored as null, so
        // the remaining fields are still read.
        yellowPage = try {
            Gsons.inst.fromJson(json["yellowPage"]?.toString(), YellowPage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // id and uid are taken from vipMerchant, not from the top-level object.
        val vipMerchant = json["vipMerchant"]
        logo = vipMerchant["logo"].getString()
        title = vipMerchant["title"].getString()
        website = vipMerchant["website"].getString()
        id = vipMerchant["id"].getInt()
        uid = vipMerchant["uid"].getInt()
    }

}
