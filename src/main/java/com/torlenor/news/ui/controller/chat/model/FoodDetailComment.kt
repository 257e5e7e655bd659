/*
 * Holds one food review filled from a JSON object by parseJson, which runs the base parser and
 * then reads each field through the shared get helpers. After reading reviewedAt, it rewrites that
 * field through caTime. A whole-number value is treated as epoch seconds and formatted in
 * Canada/Eastern time as year.month.day hour:minute. Any other text is kept as it is.
 */
package com.torlenor.news.ui.controller.chat.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getFloat
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class FoodDetailComment : BaseModel() {

    var id = 0
    var restaurantId = 0
    var reviewerName = ""
    var rating = 0f
    var content = ""
    var photos = listOf<String>()

    var reviewedAt = ""
    var isHidden = false
    var source = ""
    var canHidden = false

    /**
     * Matches only the exact lowercase source string "google".
     */
    val isGoogle: Boolean
        get() = source == "google"

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        restaurantId = json["restaurantId"].getInt()
        reviewerName = json["reviewerName"].getString()
        rating = json["rating"].getFloat()
        content = json["content"].getString()
        // photos is replaced only when the JSON holds an array; otherwise it keeps its earlier
        // value, an empty list by default.
        if (json["photos"] is JsonArray) {
            photos = json["photos"].getArray().map { it.getString() }
        }
        reviewedAt = json["reviewedAt"].getString()

        // Must come after reviewedAt is read, because caTime converts that just-parsed value.
        reviewedAt = caTime

        isHidden = json["isHidden"].getBool()
        source = json["source"].getString()
        canHidden = json["canHidden"].getBool()
    }

    private val caTime: String
        get() {
            // Non-numeric text, including an empty string, is returned unchanged.
            if (reviewedAt.toLongOrNull() == null) return reviewedAt
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
            // Seconds are scaled to milliseconds, and Calendar.MONTH is zero-based, hence the +1
            // below.
            calendar.timeInMillis = reviewedAt.toLong() * 1000
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DATE)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            return String.format(Locale.getDefault(), "%d.%02d.%02d %02d:%02d", year, month, day, hour, minute)
        }
}
