/*
 * Reads the quick-consult id and hash from a JSON object into mutable fields, which hold 0 and an
 * empty string until parseJson runs.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class ConsultResult : BaseModel() {
    var yellowPageQuickConsultId = 0
    var yellowPageQuickConsultHash = ""
    /**
     * Each call overwrites both fields.
     */
    override fun parseJson(json: JsonObject) {
        yellowPageQuickConsultId = json.get("yellowPageQuickConsultId").getInt()
        yellowPageQuickConsultHash = json.get("yellowPageQuickConsultHash").getString()
    }
}
