/*
 * Holds one car listing read from a server JSON object. parseJson runs the base parse first, then
 * fills every field. Most fields are read directly, photos come from inside imageHub, and views
 * come from inside counter. Photos and ad go through Gson; if that conversion fails, the stack
 * trace is printed and the field is left null.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class CarManagerItem : BaseModel() {
    var id = 0
    var status = 0      //状态
    var type = 0
    var title = ""      //标题
    var formatPrice = ""      //价格
    var cityName = ""      //城市
    var photos: List<String>? = null      //照片
    var mileage = 0      //里程
    var hasCarfaxLink = ""
    var statusVideo = 0      //视频类型
    var publishedAt = ""      //发布时间
    var expiresAt = ""      //过期时间
    var ad: CarAd? = null      //上推类型
    var views = 0       //浏览量
    var shareUrl = ""       //分享链接
    var description = ""       //描述

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        status = json["status"].getInt()
        type = json["type"].getInt()
        title = json["title"].getString()
        formatPrice = json["formatPrice"].getString()
        cityName = json["cityName"].getString()
        // The photo URLs sit one level down, under imageHub, not at the top level.
        val photosElement = get(json["imageHub"], "photos")
        photos = if (photosElement != null) {
            try {
                // The TypeToken supplies the generic ArrayList<String> type, which a plain class
                // literal can't express.
                Gsons.inst.fromJson<ArrayList<String>>(
                    photosElement.toString(), object : TypeToken<ArrayList<String>>() {}.type
                )
            } catch (e: Exception) {
                // Catching the exception here lets parsing continue, so mileage and the fields
                // after it are still filled when the photo data is malformed.
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        mileage = json["mileage"].getInt()
        hasCarfaxLink = json["hasCarfaxLink"].getString()
        statusVideo = json["statusVideo"].getInt()
        publishedAt = json["publishedAt"].getString()
        expiresAt = json["expiresAt"].getString()
        val adElement = json["ad"]
        // A missing ad key and a failed conversion both leave ad null, so callers must null-check
        // it.
        ad = if (adElement != null) {
            try {
                Gsons.inst.fromJson(
                    adElement.toString(),
                    CarAd::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // The view count is nested inside counter.
        views = get(json["counter"], "views").getInt()
        shareUrl = json["shareUrl"].getString()
        description = json["description"].getString()
    }
}
