/*
 * Converts an org.json object into a Gson tree and fills newsImage from it through NewsImage.
 */
package com.torlenor.news.model.news

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getNullObj
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.ui.controller.news.model.NewsImage
import org.json.JSONObject

class NewsModelX : BaseModel() {
    var newsImage: NewsImage? = null
    override fun parseJson(obj: JSONObject?) {
        var json: JsonObject? = null
        try {
            json = Gsons.getInst().fromJson(obj.toString(), JsonObject::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If conversion fails or getNullObj returns null, newsImage is not cleared and keeps any
        // earlier value.
        json = getNullObj(json)
        if (json != null) {
            val image = NewsImage()
            image.parseJson(json)
            newsImage = image
        }
    }
}
