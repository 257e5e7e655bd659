/*
 * Reads a payment intent from JSON: its id and client secret, plus an invoice number and balance
 * due, all kept as strings after BaseModel parses first.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class PaymentIntent : BaseModel() {
    var id = ""
    var clientSecret = ""
    var invoiceNo: String = ""
    var invoiceBalanceDue: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getString()
        clientSecret = json["clientSecret"].getString()
        invoiceNo = json["invoiceNo"].getString()
        invoiceBalanceDue = json["invoiceBalanceDue"].getString()
    }
}
