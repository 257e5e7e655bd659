/*
 * Parses an invoice response, keeping only the view URL that is nested under invoice.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class InvoiceCaptureResult : BaseModel() {
    var viewUrl: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        viewUrl = json["invoice"]["viewUrl"].getString()
    }
}
