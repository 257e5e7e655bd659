/*
 * Holds the details of one job posting and fills them from a JSON object in parseJson, after the
 * base model's own parsing. Flat fields are read straight from the top-level object. Category is
 * parsed only when it is an object. Publisher fields, merchant and agency come from the nested
 * "publishUser" object. The two string lists are deserialized through Gson. Each Gson step catches
 * its own exception and leaves only its own field null, so one bad nested value does not stop the
 * rest.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class JobDetail : BaseModel() {
    var id: Int = 0
    var uid: Int = 0
    var title = ""
    var salaryRange: String = ""
    var salaryReadableUnit: String = ""
    var category: JobCategory? = null
    var isPromote: Boolean = false
    var headcount: Int = 0
    var workBeginAt: String = ""
    var overview: String = ""
    var employerDescription: String = ""
    var workPlaceAddress: String = ""
    var isAcceptStudent: Boolean = false
    var contactName: String = ""
    var description: String = ""
    var employerPhone: String = ""
    var contactEmail: String = ""
    var tips: String = ""
    var url: String = ""
    var logoUrl: String = ""
    var publishUid: Int = 0
    var publishName: String = ""
    var regDate: String = ""
    var publishedAt: String = ""
    var avatar: String? = ""
    var isLiked: Boolean = false
    var merchant: JobMerchant? = null
    var jobAgency: JobMerchant? = null
    var isDisableInquiry: Boolean = false
    /**
     * Null when the key is absent, since Gson returns null for a null input string. Also null when
     * the value cannot be parsed as a string list.
     */
    var languageRequirements: MutableList<String>? = null
    var otherOptions: MutableList<String>? = null

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt
        uid = json["uid"].getInt
        title = json["title"].getString
        salaryRange = json["salaryRange"].getString
        salaryReadableUnit = json["salaryReadableUnit"].getString
        isPromote = json["isPromote"].getBool
        headcount = json["headcount"].getInt
        workBeginAt = json["workBeginAt"].getString
        overview = json["overview"].getString
        employerDescription = json["employerDescription"].getString
        workPlaceAddress = json["workPlaceAddress"].getString
        isAcceptStudent = json["isAcceptStudent"].getBool
        contactName = json["contactName"].getString
        description = json["description"].getString
        employerPhone = json["employerPhone"].getString
        contactEmail = json["contactEmail"].getString
        url = json["url"].getString
        logoUrl = json["logoUrl"].getString
        publishedAt = json["publishedAt"].getString
        isLiked = json["isLiked"].getBool
        tips = json["tips"].getString
        isDisableInquiry = json["isDisableInquiry"].getBool
        // A category that is missing or not an object, such as a string or null, is skipped, so
        // category keeps its previous value (null on a fresh instance).
        if (json["category"]?.isJsonObject == true) {
            json["category"].getObj?.also {
                category = JobCategory().apply { parseJson(it) }
            }
        }
        json["publishUser"].getObj.also {
            // Merchant and agency each have their own try block, so a malformed merchant still
            // lets jobAgency and the publisher fields below be read.
            merchant = try {
                // The nested element is turned back into JSON text and re-parsed by Gson. A
                // missing "merchant" key gives a null string and so a null merchant.
                Gsons.inst.fromJson<JobMerchant>(it.get("merchant")?.toString(), JobMerchant::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            jobAgency = try {
                Gsons.inst.fromJson<JobMerchant>(it.get("jobAgency")?.toString(), JobMerchant::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // These publisher fields come from the same "publishUser" object, not the top level,
            // so publishUid is separate from uid.
            publishUid = it["uid"].getInt
            publishName = it["name"].getString
            avatar = it["avatar"].getString
            regDate = it["regDate"].getString
        }
        languageRequirements = try {
            // The anonymous TypeToken keeps the String element type through erasure, so Gson
            // builds an ArrayList of strings.
            Gsons.inst.fromJson<MutableList<String>>(json["languageRequirements"]?.toString(), object : TypeToken<ArrayList<String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        otherOptions = try {
            Gsons.inst.fromJson<MutableList<String>>(json["otherOptions"]?.toString(), object : TypeToken<ArrayList<String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
