/*
 * Reads a location entry from a JSON object through the Strings helpers. It fills an id, an image,
 * an English and a Chinese name, and a province, and leaves any other keys alone.
 */
package com.torlenor.news.model.househome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class HotLocationModel : BaseModel() {
    var locationId = 0
    var image = ""
    var name = ""
    var nameCn = ""
    var province = ""

    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        // The JSON key is id, stored here as locationId.
        locationId = Strings.getInt(`object`, "id")
        image = Strings.getString(`object`, "image")
        name = Strings.getString(`object`, "name")
        nameCn = Strings.getString(`object`, "nameCn")
        province = Strings.getString(`object`, "province")
    }
}
