/*
 * Turns the "data" array of a response into a list of NewsModel, parsing each element as an
 * object; models starts empty and is replaced as a whole.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel

class HeadlineModel : BaseModel() {

    var models = listOf<NewsModel>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        val arr = json.get("data").getArray().map {
            val mm = NewsModel()
            mm.parseJson(it.getObj())
            mm
        }

        models = arr
    }
}
