/*
 * Digest model filled from JSON: parseJson lets BaseModel parse first, then reads id and
 * digestDate, while digestList starts as an empty mutable list of DoubleLatestDigest.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class NewsLatestDigest : BaseModel() {
    var id: Int = 0
    var digestDate = ""
    val digestList = mutableListOf<DoubleLatestDigest>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        digestDate = json["digestDate"].getString()
    }
}
