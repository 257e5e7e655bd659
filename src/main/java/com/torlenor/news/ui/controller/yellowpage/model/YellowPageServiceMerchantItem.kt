/*
 * Parses one merchant entry. The profile fields come from the nested merchantInfo object, and an
 * optional yellowPage object is deserialized whole through Gsons into a YellowPage.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class YellowPageServiceMerchantItem : BaseModel() {
    var id = 0
    var uid = 0
    var yellowPage: YellowPage? = null
    var title = ""
    var url = ""
    var subTitle = ""
    var brief = ""
    var logo = ""
    var description = ""
    override fun parseJson(json: JsonObject) {

        // All eight scalar fields are read from this one sub-object, not from the top level of the
        // entry.
        val merchantInfoObj = json["merchantInfo"]
        this.id = getInt(merchantInfoObj["id"])
        this.uid = getInt(merchantInfoObj["uid"])
        this.title = getString(merchantInfoObj["title"])
        this.url = getString(merchantInfoObj["url"])
        this.subTitle = getString(merchantInfoObj["subTitle"])
        this.brief = getString(merchantInfoObj["brief"])
        this.logo = getString(merchantInfoObj["logo"])
        this.description = getString(merchantInfoObj["description"])


        // 处理yellowPage字段
        this.yellowPage = null
        val yellowPageObj = json["yellowPage"]
        if (yellowPageObj != null) {
            try {
                val json = yellowPageObj.toString()
                this.yellowPage = Gsons.inst.fromJson(json, YellowPage::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
