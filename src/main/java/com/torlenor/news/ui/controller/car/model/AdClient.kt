/*
 * A model for a user's ad account: identifiers, the default case id, the e-dollar count, and
 * balances kept as strings. parseJson reads the scalars, then rebuilds cases from the JSON array
 * by having each element parse itself as an AdCase.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class AdClient : BaseModel() {
    /**
     * id : 用户广告信息
     * uid : 汽车深度创建用户id
     * defaultCaseId : 默认报价案例id
     * cases : 用户报价案例信息
     * eDollars : 用户修改信息剩余e币数量
     * creditBalance : 用户广告金额信息
     * outstandingBalance : 用户未完结广告信息
     */
    var id = 0
    var uid = 0
    var defaultCaseId = 0
    var eDollars = 0
    var creditBalance: String = ""
    var outstandingBalance: String = ""
    /**
     * This list is never reassigned; parseJson refills the same instance, so any reference held
     * elsewhere sees the new contents.
     */
    var cases = arrayListOf<AdCase>()


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        uid = json["uid"].getInt()
        defaultCaseId = json["defaultCaseId"].getInt()
        eDollars = json["eDollars"].getInt()
        creditBalance = json["creditBalance"].getString()
        outstandingBalance = json["outstandingBalance"].getString()

        // Clearing first keeps a repeat parse on the same object from appending duplicates:
        // parsing a response with 2 cases twice leaves 2, not 4.
        cases.clear()
        cases.addAll(json["cases"].getArray().map {
            AdCase().apply {
                parseJson(it.getObj())
            }
        })
    }


}
