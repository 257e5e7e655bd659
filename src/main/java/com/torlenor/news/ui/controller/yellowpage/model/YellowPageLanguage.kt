/*
 * Label and value pair for one language option, filled from JSON.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class YellowPageLanguage :BaseModel() {
    var label : String = ""
    var value : String = ""


    /**
     * Reads both keys after the base parse; Gson passes null for an absent key.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        label = json.get("label").getString()
        value = json.get("value").getString()
    }
}
