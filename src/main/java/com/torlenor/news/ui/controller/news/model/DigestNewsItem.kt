/*
 * Extends CommonNews with digestDate; the inherited fields are parsed first, then digestDate.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string

class DigestNewsItem : CommonNews(){
    var digestDate:String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        digestDate =  json["digestDate"].string
    }

}
