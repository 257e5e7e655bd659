/*
 * Reads the date and dateStr string keys into two fields after the base class has parsed the
 * object.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class DigestListItem:BaseModel(){

    var date: String = ""
    var dateStr:String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        date =  json["date"].string
        dateStr  =  json["dateStr"].string
    }
}
