/*
 * Merchant model filled from a JSON object. parseJson first lets BaseModel parse, then reads each
 * field by its key through the int, string and bool helpers.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class JobMerchant : BaseModel() {
    /**
     * Until parseJson runs, every field holds its default value of 0, an empty string or false.
     */
    var id = 0
    var uid = 0
    var title = ""

    //介绍
    var subTitle = ""

    var logo = ""
    var url = ""
    /**
     * These four flags are each read from their own key and set independently of one another.
     */
    var isCorporationCertified = false
    var isInsuranceCertified = false
    var isLicenseCertified = false
    var isBrandAuthCertified = false
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        uid = json["uid"].int
        title = json["title"].string
        subTitle = json["subTitle"].string
        logo = json["logo"].string
        url = json["url"].string
        isCorporationCertified = json["isCorporationCertified"].bool
        isInsuranceCertified = json["isInsuranceCertified"].bool
        isLicenseCertified = json["isLicenseCertified"].bool
        isBrandAuthCertified = json["isBrandAuthCertified"].bool
    }
}
