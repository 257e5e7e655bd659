/*
 * Holds share text, image, link and mini-program path; parseJson runs the base parse first, then
 * fills title, content, url and img from same-named keys.
 */
package com.torlenor.kit.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class ShareModel : BaseModel() {

    var title = ""//分享标题
    var content = ""//分享内容
    var img = ""//分享图片
    var url = ""//分享地址
    var mpPath = ""//小程序path

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        title = json["title"].getString()
        content = json["content"].getString()
        url = json["url"].getString()
        img = json["img"].getString()
    }


}
