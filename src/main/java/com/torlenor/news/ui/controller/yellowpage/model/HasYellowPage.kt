/*
 * Parses one boolean, hasYellowPage, from a JSON object; it stays false until parseJson assigns
 * it.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.kit.base.model.BaseModel

class HasYellowPage : BaseModel() {
    var hasYellowPage = false
    override fun parseJson(json: JsonObject) {
        hasYellowPage = json.get("hasYellowPage").getBool()
    }
}
