/*
 * Holds one merchant post parsed from JSON, including photos and an optional videoHub object that
 * supplies the generated video, cover and status. parseJson runs the base parser first and copies
 * infoModifiedAt unchanged. createdAt is passed through convertCreatedAt so that only its date
 * part is kept.
 */
package com.torlenor.news.ui.controller.chat.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import java.text.SimpleDateFormat
import java.util.Locale

class MerchantDetailMoment : BaseModel() {

    var id = 0
    var merchantId = 0
    var relatedId = ""
    var relatedTitle = ""
    var content = ""
    var photos = listOf<String>()

    var generatedVideo =""
    var generatedCover =""

    var createdAt = ""
    var infoModifiedAt = ""

    var status = 0


    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        merchantId = json["merchantId"].getInt()
        relatedId = json["relatedId"].getString()
        relatedTitle = json["relatedTitle"].getString()
        content = json["content"].getString()
        if (json["photos"] is JsonArray) {
            photos = json["photos"].getArray().map { it.getString() }
        }
        // Without a videoHub object, the video, cover and status fields keep their defaults or
        // earlier values.
        val videoHub = json["videoHub"]
        if (videoHub is JsonObject) {
            generatedVideo = videoHub["generatedVideo"].getString()
            generatedCover = videoHub["generatedCover"].getString()
            status = videoHub["status"].getInt()
        }

        infoModifiedAt = json["infoModifiedAt"].getString()
        createdAt = convertCreatedAt(json["createdAt"].getString())
    }

    private fun convertCreatedAt(value: String): String {
        // Text in year-month-day hour:minute:second form is cut to year-month-day using the device
        // locale. A null parse result or any exception returns the input unchanged.
        return try {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val output = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = input.parse(value)
            if (date != null) output.format(date) else value
        } catch (_: Exception) {
            value
        }
    }
}
