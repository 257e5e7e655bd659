/*
 * Maps a Gson JsonObject onto a merchant record of two integer ids and four strings.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

@Keep
class Merchant : BaseModel() {
    var id = 0
    var uid = 0
    var title = ""
    var subTitle = ""
    var logo = ""
    var url = ""

    /**
     * Each field comes from the key of the same name; super.parseJson is not called here.
     */
    override fun parseJson(json: JsonObject) {
        id = getInt(json["id"])
        uid = getInt(json["uid"])
        title = getString(json["title"])
        subTitle = getString(json["subTitle"])
        logo = getString(json["logo"])
        url = getString(json["url"])
    }
}
