/*
 * Extends CommonNews with only a favoredAt string, read after the inherited fields.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.string

class NewsFav : CommonNews() {

    var favoredAt = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        favoredAt = json["favoredAt"].string
    }
}
