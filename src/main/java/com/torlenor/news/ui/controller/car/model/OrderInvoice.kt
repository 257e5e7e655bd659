/*
 * Holds one invoice read from JSON: parseJson lets BaseModel parse first, then copies each invoice
 * key into a field, so fields keep their defaults (0, "" or false) until it runs.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class OrderInvoice : BaseModel() {
    var invoiceId = 0
    var invoiceNo = ""

    //唯一标识符
    var invoiceIdHash = ""

    //发票总额
    var invoiceTotal = ""

    //剩余未付
    var invoiceBalanceDue = ""
    var canMakePayment = false

    //附件链接
    var invoiceViewUrl = ""

    /**
     * Amounts are kept as the received strings, so no number formatting or rounding happens here.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        invoiceId = json["invoiceId"].getInt()
        invoiceNo = json["invoiceNo"].getString()
        invoiceIdHash = json["invoiceIdHash"].getString()
        invoiceTotal = json["invoiceTotal"].getString()
        invoiceBalanceDue = json["invoiceBalanceDue"].getString()
        canMakePayment = json["canMakePayment"].getBool()
        invoiceViewUrl = json["invoiceViewUrl"].getString()
    }
}
