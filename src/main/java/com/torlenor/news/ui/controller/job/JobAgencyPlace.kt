/*
 * Holds the contact details of a job agency place as eight string fields, each starting empty.
 * parseJson fills them from a Gson JsonObject after the base class has parsed it.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class JobAgencyPlace : BaseModel() {

    var contactName = ""
    var fullAddress = ""
    var contactPhone = ""
    var contactEmail = ""
    var contactPhoneSecondary = ""
    var contactFax = ""
    var contactMobile = ""
    var contactOffice = ""

    /**
     * Every field is overwritten from the JSON key with the same name, so a later parse replaces
     * all eight values.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        contactName = json["contactName"].getString()
        fullAddress = json["fullAddress"].getString()
        contactPhone = json["contactPhone"].getString()
        contactEmail = json["contactEmail"].getString()
        contactPhoneSecondary = json["contactPhoneSecondary"].getString()
        contactFax = json["contactFax"].getString()
        contactMobile = json["contactMobile"].getString()
        contactOffice = json["contactOffice"].getString()
    }

}
