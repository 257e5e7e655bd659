/*
 * Holds one job posting as mutable fields and fills them from a Gson JsonObject in parseJson. Each
 * field is read from the JSON key spelled the same as the field, through the getInt, getString and
 * getBool helpers, so renaming a field does not change which key it reads. Until parseJson runs,
 * every field keeps its declared default of 0, an empty string or false.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class UserJobInfo : BaseModel() {

    var id: Int = 0
    var jobCategoryId: Int = 0
    var title: String = ""
    var headcount: Int = 0
    var jobLocationId: Int = 0
    var workingAddress: String = ""
    /**
     * workBeginAt and expiresAt stay as the raw strings from the JSON; no date parsing is done in
     * this class.
     */
    var workBeginAt: String = ""
    /**
     * salaryType is an Int code, while salaryLow and salaryHigh are kept as strings, so callers
     * format or compare the range themselves.
     */
    var salaryType: Int = 0
    var salaryLow: String = ""
    var salaryHigh: String = ""
    var employmentPeriods: Int = 0
    /**
     * The shift flags and the full-time and part-time flags are separate booleans; nothing here
     * keeps them exclusive, so fullTime and partTime can both be true.
     */
    var shiftDayTime: Boolean = false
    var shiftMidday: Boolean = false
    var shiftNightTime: Boolean = false
    var shiftAtHome: Boolean = false
    var fullTime: Boolean = false
    var partTime: Boolean = false

    var speakEnglish: Boolean = false
    var speakMandarin: Boolean = false
    var speakCantonese: Boolean = false
    var experienced: Boolean = false
    var certificated: Boolean = false
    var ownCar: Boolean = false
    var strongBody: Boolean = false
    var acceptStudent: Boolean = false
    var workPermit: Boolean = false
    var proofOfEmployment: Boolean = false
    var freeWorkMeal: Boolean = false

    var isNotShowPhone: Boolean = false
    var isDisableInquiry: Boolean = false
    var description: String = ""
    var expiresAt: String = ""
    var contactName: String = ""
    var contactPhone: String = ""
    var contactEmail: String = ""
    var contactPhoneSecondary: String = ""
    var employerDescription: String = ""

    /**
     * Runs the base model's parsing first, then overwrites each field from its key. Fields are
     * assigned in place, so parsing twice into the same object leaves the values from the last
     * JSON.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        jobCategoryId = json["jobCategoryId"].getInt()
        title = json["title"].getString()
        headcount = json["headcount"].getInt()
        jobLocationId = json["jobLocationId"].getInt()
        workingAddress = json["workingAddress"].getString()
        workBeginAt = json["workBeginAt"].getString()
        salaryType = json["salaryType"].getInt()
        salaryLow =  json["salaryLow"].getString()
        salaryHigh = json["salaryHigh"].getString()
        employmentPeriods = json["employmentPeriods"].getInt()
        shiftDayTime = json["shiftDayTime"].getBool()
        shiftMidday = json["shiftMidday"].getBool()
        shiftNightTime = json["shiftNightTime"].getBool()
        shiftAtHome = json["shiftAtHome"].getBool()
        fullTime = json["fullTime"].getBool()
        partTime = json["partTime"].getBool()

        speakEnglish = json["speakEnglish"].getBool()
        speakMandarin = json["speakMandarin"].getBool()
        speakCantonese = json["speakCantonese"].getBool()
        experienced = json["experienced"].getBool()
        certificated = json["certificated"].getBool()
        ownCar = json["ownCar"].getBool()
        strongBody = json["strongBody"].getBool()
        acceptStudent = json["acceptStudent"].getBool()
        workPermit = json["workPermit"].getBool()

        isNotShowPhone = json["isNotShowPhone"].getBool()
        isDisableInquiry = json["isDisableInquiry"].getBool()
        // proofOfEmployment and freeWorkMeal are declared with the requirement flags but read
        // here; each assignment stands alone, so this order has no effect.
        proofOfEmployment = json["proofOfEmployment"].getBool()
        freeWorkMeal = json["freeWorkMeal"].getBool()

        description = json["description"].getString()
        expiresAt = json["expiresAt"].getString()
        contactName = json["contactName"].getString()
        contactPhone = json["contactPhone"].getString()
        contactEmail = json["contactEmail"].getString()
        contactPhoneSecondary = json["contactPhoneSecondary"].getString()
        employerDescription = json["employerDescription"].getString()
    }


}
