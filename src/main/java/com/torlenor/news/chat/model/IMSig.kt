/*
 * Holds a chat user signature and its expiry, read from a JSON object; IMLogin.init fetches a new
 * one when userSig is empty or expires has passed.
 */
package com.torlenor.news.chat.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class IMSig : BaseModel() {

    var userSig = ""
    var expires = 0L

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        userSig = json.get("userSig").getString()
        expires = json.get("expires").getLong()
    }
}
