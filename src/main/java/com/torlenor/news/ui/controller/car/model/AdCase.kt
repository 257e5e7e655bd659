/*
 * A model for one quote case of an ad client, filled from a Gson object. parseJson copies the flat
 * string fields directly and reduces the phone and email lists to their first entry.
 * AdClient.parseJson creates and fills one instance for each element of its cases array.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getString
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.model.BaseModel

class AdCase : BaseModel() {
    /**
     * id : 报价案例id
     * billingTo : 计费客户信息
     * company : 报价客户公司名称
     * contacts : 报价客户联系人名字
     * phone : 报价客户电话列表中的第一个
     * email : 报价客户邮箱地址列表中的第一个
     * address : 发票地址
     * city : 发票城市
     * province : 发票省份
     * postalCode : 发票邮政编码
     * country : 发票国家
     */
    var id = 0
    var billingTo: String = ""
    var company: String = ""
    var contacts: String = ""
    var phone: String = ""
    var email: String = ""
    var address: String = ""
    var city: String = ""
    var province: String = ""
    var postalCode: String = ""
    var country: String = ""



    override fun parseJson(json: JsonObject) {
        // The base class parses its own part before the keys of this class are read.
        super.parseJson(json)
        id = json["id"].getInt()
        billingTo = json["billingTo"].getString()
        company = json["company"].getString()
        contacts = json["contacts"].getString()

        // The JSON keys are plural lists: each entry is mapped to a string and only the first is
        // kept. For example, ["a","b"] gives "a", and an empty array gives "".
        phone = json["phones"].getArray().map {
            it.getString()
        }.firstOrNull() ?: ""

        // This works the same way as phones: only the first email string is kept, and an empty
        // list leaves "".
        email = json["emails"].getArray().map {
            it.getString()
        }.firstOrNull() ?: ""

        address = json["address"].getString()
        city = json["city"].getString()
        province = json["province"].getString()
        postalCode = json["postalCode"].getString()
        country = json["country"].getString()
    }
}
