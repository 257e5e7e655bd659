/*
 * Carries an outcome parsed from JSON: parseJson runs the BaseModel parse, then reads the success
 * flag, the message text and authCode.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class CheckResult : BaseModel() {
    var success = false
    var message = ""
    var authCode = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        success = getBool(json["success"])
        message = getString(json["message"])
        authCode = getString(json["authCode"])
    }
}
