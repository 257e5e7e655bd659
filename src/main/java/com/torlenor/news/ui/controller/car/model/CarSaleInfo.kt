/*
 * Holds the seller's contact details for a car listing, filled from a JSON object by parseJson
 * after the base parse runs.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CarSaleInfo : BaseModel() {
    var id = 0
    var name = ""               //姓名
    var avatarBig = ""          //头像
    var avatarSmall = ""        //小头像
    var wechatQrcode = ""        //微信二维码
    var phone = ""
    var dealerPhone = ""
    var dealerPhoneExt = ""
    var wechatNo = ""
    var email = ""
    /**
     * parseJson never sets verifyUuid or verifyAuthCode, so they keep their empty defaults after
     * parsing.
     */
    var verifyUuid = ""
    var verifyAuthCode = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        name = json["name"].getString()
        // The large avatar, the small avatar and the WeChat QR code are all read from the nested
        // imageHub object, not from the top level.
        avatarBig = get(json["imageHub"], "avatarBig").getString()
        avatarSmall = get(json["imageHub"], "avatarSmall").getString()
        wechatQrcode = get(json["imageHub"], "wechatQrcode").getString()
        phone = json["phone"].getString()
        dealerPhone = json["dealerPhone"].getString()
        dealerPhoneExt = json["dealerPhoneExt"].getString()
        wechatNo = json["wechatNo"].getString()
        email = json["email"].getString()
    }
}
