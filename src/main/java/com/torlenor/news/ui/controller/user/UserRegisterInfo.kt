/*
 * Holds the result of a PIN login-or-register call: an auth code, an access token and its expiry
 * at the top level, plus a user profile read from a nested "user" object. parseJson lets the base
 * model parse first, then copies each value through the string, int and array helpers.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class UserRegisterInfo : BaseModel() {

    var newsAppAuthCode = ""
    var accessToken = ""
    var newsAppAuthCodeExpiredAt = 0

    var uid = 0
    var nickname = ""
    var avatar = ""
    var email = ""
    var mobile = ""
    var emailVerified = 0
    var status = ""
    var countryCode = ""
    var dollars = 0
    var unfinished = mutableListOf<String>()


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        newsAppAuthCode = json["newsAppAuthCode"].string
        accessToken = json["accessToken"].string
        newsAppAuthCodeExpiredAt = json["newsAppAuthCodeExpiredAt"].int
        (json["user"] as? JsonObject)?.let {
            uid = it["uid"].int
            // 服务端字段名为 name
            nickname = it["name"].string
            avatar = it["avatar"].string
            mobile = it["mobile"].string
            email = it["email"].string
            emailVerified = it["emailVerified"].int
            status = it["status"].string
            countryCode = it["countryCode"].string
            dollars = it["dollars"].int
            // Entries are appended without clearing the list, so parsing into the same instance
            // again adds to what is already there.
            it["unfinished"].array.forEach {
                unfinished.add(it.string)
            }
        }


    }
}
