package com.torlenor.news.model.news

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

@Keep
class NewsRelatedJobs : BaseModel() {
    var id = 0
    var title = ""
    var merchant: Merchant? = null
    override fun parseJson(json: JsonObject) {
        id = getInt(json["id"])
        title = getString(json["title"])

        // "merchant" may be missing or null; otherwise it must be a JSON object, or parseJson throws after id and title are set.
        merchant =
            run {
                val e = json["merchant"]?.takeIf { !it.isJsonNull } ?: return@run null
                val m = Merchant()
                m.parseJson(e.asJsonObject)
                m
            }
    }
}
