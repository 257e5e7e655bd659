/*
 * Copies one job record from a JSON object into this model's fields inside parseJson, which
 * BaseModel lets subclasses override. Scalar values go through the getInt, getString and getBool
 * helpers, each read from its own key. Two cases need more than one lookup: the work location is
 * read from a nested object, and the tag list is deserialized with Gson.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

/**
 * Each field starts with a default (0, "", false or null), and parseJson overwrites most of them
 * from the JSON object it is given.
 */
class JobManager : BaseModel() {
    var id = 0
    var title = ""
    var salaryType = 0
    var salaryRange = ""
    var salaryUnit = ""
    var isPromote = false
    var isUrgent = false
    var tags:List<String>? = null
    var pvList:List<PvData>? = null
    var viewCount = 0
    var statusVerification = 0 //审核状态
    var isHighlight = false
    var publishedAt = ""
    var userModifiedAt = ""
    var workLocation = ""
    var expiresAt = ""//过期时间
    var promoteExpireTime = ""
    var highlightExpireTime = ""
    var urgentExpireTime = ""
    var nextAutoPromoteTime = ""
    var isWaitingPublish = false
    var isAdPurchaseable = false
    var hasAd = false
    var url = ""
    var logoUrl = ""
    var description = ""
    var startDate = ""
    var endDate = ""
    override fun parseJson(json: JsonObject) {
        id = getInt(json["id"])
        title = getString(json["title"])
        // The location is nested, so its text comes from the "title" key inside the "location"
        // object rather than from a top-level key.
        workLocation = getString(json["location"]["title"])
        salaryType = getInt(json["salaryType"])
        salaryRange = getString(json["salaryRange"])
        salaryUnit = getString(json["salaryUnit"])
        isPromote = getBool(json["isPromote"])
        isUrgent = getBool(json["isUrgent"])
        // A missing "tags" value leaves tags null. A value that Gson cannot turn into a list of
        // strings also leaves tags null: its stack trace is printed, and parsing carries on with
        // the following fields.
        tags = json["tags"]?.let { try { Gsons.inst.fromJson<ArrayList<String>>(it.toString(),object : TypeToken<ArrayList<String>>() { }.type) } catch (e: Exception){ e.printStackTrace(); null } }
        viewCount = getInt(json["viewCount"])
        statusVerification = getInt(json["statusVerification"])
        isHighlight = getBool(json["isHighlight"])
        publishedAt = getString(json["publishedAt"])
        userModifiedAt = getString(json["userModifiedAt"])
        expiresAt = getString(json["expiresAt"])
        promoteExpireTime = getString(json["promoteExpireTime"])
        highlightExpireTime = getString(json["highlightExpireTime"])
        urgentExpireTime = getString(json["urgentExpireTime"])
        nextAutoPromoteTime = getString(json["nextAutoPromoteTime"])
        isWaitingPublish = getBool(json["isWaitingPublish"])
        isAdPurchaseable = getBool(json["isAdPurchaseable"])
        hasAd = getBool(json["hasAd"])
        url = getString(json["url"])
        logoUrl = getString(json["logoUrl"])
        description = getString(json["description"])
    }
}
