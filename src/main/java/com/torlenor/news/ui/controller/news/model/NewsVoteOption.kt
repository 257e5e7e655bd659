/*
 * Parses one poll option with its id, title, vote count and percentage text.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class NewsVoteOption : BaseModel() {
    var id: Int = 0
    var title = ""
    var votes = 0
    var percentage = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        title = json["title"].string
        votes = json["votes"].int
        percentage = json["percentage"].string
        // An empty percentage is normalised to "0", so "" becomes "0" while "12.5" is kept as is.
        if (percentage.isEmpty()) {
            percentage = "0"
        }
    }
}
