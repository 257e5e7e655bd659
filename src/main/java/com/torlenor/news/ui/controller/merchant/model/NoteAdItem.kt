/*
 * Keeps only the id and title of a JsonObject, read after BaseModel parses it.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

//黄页笔记
class NoteAdItem : BaseModel() {

    /**
     * Stays 0 and empty until parseJson runs.
     */
    var id = 0
    var title = ""


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        title = json["title"].string
    }

}
