/*
 * Holds one customer lead read from a Gson JsonObject, with status codes defined in the companion.
 * parseJson copies each field by key. showTime then chooses the display time by status: the
 * relative text for new leads, or otherwise the readableCreatedAt seconds formatted to the minute.
 */
package com.torlenor.news.model.user

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 我的客户.
 */
class MyCustomer : BaseModel() {
    var id = 0L
    var url = ""
    var contactName = ""
    var contactPhone = ""
    var contactEmail = ""
    var status = 0
    var statusClass = ""
    var statusTxt = ""
    var readableCreatedAt = ""
    var relativeCreatedAtTime = ""
    var categoryName = ""

    /**
     * Both flags stay true until parseJson overwrites them.
     */
    var isExpired = true
    var isAccepted = true

    val showTime: String
        get() {
            // For any status other than NEW, readableCreatedAt must hold a whole number, because
            // toLong throws NumberFormatException on text such as the empty default.
            return if (status == NEW) {
                relativeCreatedAtTime
            } else {
                // readableCreatedAt 是以秒为单位的时间戳
                val time = readableCreatedAt.toLong()
                // The formatter uses the default locale and time zone, and the seconds are
                // multiplied by 1000 because Date expects milliseconds; "60" becomes 60000.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
                formatter.format(Date(time * 1000L))
            }
        }

    /**
     * Reads every key in turn without checking json.get for absence, so a missing key is handled
     * by the getLong, getString, getInt and getBool helpers.
     */
    override fun parseJson(json: JsonObject) {
        id = json.get("id").getLong()
        url = json.get("url").getString()
        contactName = json.get("contactName").getString()
        contactPhone = json.get("contactPhone").getString()
        contactEmail = json.get("contactEmail").getString()
        status = json.get("status").getInt()
        statusClass = json.get("statusClass").getString()
        statusTxt = json.get("statusTxt").getString()
        readableCreatedAt = json.get("readableCreatedAt").getString()
        relativeCreatedAtTime = json.get("relativeCreatedAtTime").getString()
        categoryName = json.get("categoryName").getString()
        isExpired = json.get("isExpired").getBool()
        isAccepted = json.get("isAccepted").getBool()
    }

    /**
     * Codes 1 to 5 are compared against status, and only NEW changes how showTime renders. The
     * TYPE_ and SERVER_LIST strings are not read in this class.
     */
    companion object {
        const val TYPE_ACCEPTED = "accepted"
        const val SERVER_LIST = "server-list"
        const val TYPE_NEW = "new"
        const val NEW = 1
        const val ACCEPT = 2
        const val REFUSE = 3
        const val UN_REPLY = 4
        const val CLOSED = 5
    }
}
