/*
 * Parses one service category from JSON together with the posts listed under it. The scalar fields
 * are read first. The posts object then supplies two arrays: merchant entries become merchant
 * items, and exceptMerchant entries become list-title items. parseJson never sets parentId or
 * icon.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel

class YellowPageServiceItem : BaseModel() {
    var id = 0
    var parentId = 0
    var postCount = 0
    var zhTitle = ""
    var slug = ""
    var icon = ""
    var merchants: ArrayList<YellowPageServiceMerchantItem> = ArrayList()
    var exceptMerchants: ArrayList<YellowPageServiceListTitleItem> = ArrayList()
    override fun parseJson(json: JsonObject) {
        this.id = getInt(json["id"])
        this.postCount = getInt(json["postCount"])
        this.slug = getString(json["slug"])
        this.zhTitle = getString(json["title"]["zh"])

        // 处理 merchants
        val postsObj = json["posts"]
        // Clearing first means a second parseJson call replaces the earlier merchants instead of
        // appending to them.
        this.merchants.clear()
        val merchantsArr = postsObj["merchant"]
        val yellowPageMerchants = getArray(merchantsArr)
        for (e in yellowPageMerchants) {
            val merchantItem = YellowPageServiceMerchantItem()
            merchantItem.parseJson(getObj(e))
            this.merchants.add(merchantItem)
        }

        // 处理 exceptMerchants
        this.exceptMerchants.clear()
        // Both arrays come from the same posts object, which is fetched once above.
        val exceptMerchantsArr = postsObj["exceptMerchant"]
        val yellowPageExceptMerchants = getArray(exceptMerchantsArr)
        for (e in yellowPageExceptMerchants) {
            val merchantItem = YellowPageServiceListTitleItem()
            merchantItem.parseJson(getObj(e))
            this.exceptMerchants.add(merchantItem)
        }
    }
}
