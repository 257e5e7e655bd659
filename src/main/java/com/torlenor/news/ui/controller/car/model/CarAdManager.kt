/*
 * Maps one ad JSON object onto flat fields: parseJson calls the base parse, then reads top-level
 * keys plus values nested under imageHub and counter. Callers should read the public vars only
 * after parseJson has run, since before that they hold zero, empty or false.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CarAdManager : BaseModel() {

    var id: Int = 0
    var photo: String = ""
    var shows: Int = 0
    var views: Int = 0
    var showsCurrentDay: Int = 0
    var link: String = ""
    var title: String = ""
    var ownerName: String = ""
    var status: Int = 0
    var takeEffectAt: String = ""
    var expiresAt: String = ""
    var isExpired = false

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        // Photo comes from the nested imageHub object, not from a top-level key.
        photo = json["imageHub"]["photo"].getString()
        // All three counters are read from the one nested counter object.
        views = json["counter"]["views"].getInt()
        shows = json["counter"]["shows"].getInt()
        showsCurrentDay = json["counter"]["showsCurrentDay"].getInt()
        link = json["link"].getString()
        title = json["title"].getString()
        ownerName = json["ownerName"].getString()
        status = json["status"].getInt()
        takeEffectAt = json["takeEffectAt"].getString()
        expiresAt = json["expiresAt"].getString()
        isExpired = json["isExpired"].getBool()
    }


}
