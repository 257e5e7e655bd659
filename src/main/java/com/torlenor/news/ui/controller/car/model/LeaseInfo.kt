/*
 * Holds the terms of a car lease (deposit, fees and who pays them, buy-out price, pickup and
 * return dates, remaining mileage, insurance flags and restriction types) and fills them from a
 * Gson JsonObject. parseJson lets BaseModel parse first, then reads each field by its own key
 * through the shared get helpers. These assignments overwrite any value given in the constructor.
 * price is never read here, so it keeps its constructor or caller value.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

data class LeaseInfo(
    // 定金
    var downPayment: Double? = null,
    // 过户费承担
    var takeoverFeeType: String? = null,
    // 过户费承担方
    var takeoverFeeId: Int? = null,
    // 过户费金额
    var takeoverFee: Double? = null,
    // buyOut：买断价格
    var buyOut: Double? = null,
    // 押金
    var securityDeposits: Double? = null,
    // 附加费用承担方
    var transferType: String? = null,
    // 附加费用承担方id
    var transferId: Int? = null,
    // 提车日期
    var receiveAt: String? = null,
    // 还车日期
    var expiresAt: String? = null,
    // 剩余里程
    var leftMileage: Int? = null,
    // 轮胎险
    var isTireInsurance: Boolean? = null,
    // 保险
    var isInsurance: Boolean? = null,
    // 限制类型
    var identity: List<Int?>? = null,
    // 限制类型对应的名字，和上面id位置对应
    var identityString: List<String?>? = null,

    var price: Double? = null
) : BaseModel() {
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        downPayment = json["downPayment"].getDouble()
        takeoverFeeType = json["takeoverFeeType"].getString()
        takeoverFeeId = json["takeoverFeeId"].getInt()
        takeoverFee = json["takeoverFee"].getDouble()
        buyOut = json["buyOut"].getDouble()
        securityDeposits = json["securityDeposits"].getDouble()
        transferType = json["transferType"].getString()
        transferId = json["transferId"].getInt()
        receiveAt = json["receiveAt"].getString()
        expiresAt = json["expiresAt"].getString()
        leftMileage = json["leftMileage"].getInt()
        isTireInsurance = json["isTireInsurance"].getBool()
        isInsurance = json["isInsurance"].getBool()
        // identity and identityString come from two separate arrays whose positions are meant to
        // match, but nothing here checks that their lengths agree.
        identity = json["identity"].getArray().map { it.getInt() }
        identityString = json["identityString"].getArray().map { it.getString() }
    }

}
