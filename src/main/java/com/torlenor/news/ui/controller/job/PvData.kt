/*
 * Parses one dated count entry: pv comes from the "count" key, and the "date" string, expected as
 * yyyy-MM-dd, is reformatted into a short form and a full form.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Strings
import java.text.SimpleDateFormat
import java.util.Locale

class PvData : BaseModel() {
    var date: String? = null
    var showDate: String? = null
    var pv = 0
    override fun parseJson(json: JsonObject) {
        val time = getString(json["date"])
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = try {
            originalFormat.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A parsed input gives date as MM-dd and showDate as yyyy-MM-dd; if parsing fails, the raw
        // string is kept in both fields.
        this.date = if (date != null) Strings.format(date, "MM-dd") else time
        this.showDate = if (date != null) Strings.format(date, "yyyy-MM-dd") else time
        pv = getInt(json["count"])
    }
}
