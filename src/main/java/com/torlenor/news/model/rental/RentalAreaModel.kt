/*
 * Builds a tree of areas from JSON: each area parses its nested "cities" array into child models
 * that point back to it through provinceId.
 */
package com.torlenor.news.model.rental

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class RentalAreaModel : BaseModel() {

    var id = 0
    var title = ""
    var titleCn = ""
    var lat = 0.0
    var lon = 0.0
    var mlsLocationId = 0
    var provinceId = 0
    /**
     * parseJson appends without clearing, so parsing one instance twice duplicates its children.
     */
    var cities: MutableList<RentalAreaModel> = ArrayList()

    override fun parseJson(obj: JSONObject?) {
        super.parseJson(obj)
        id = Strings.getInt(obj, "id")
        val name = Strings.getJson(obj, "name")
        // Without a "name" object, both titles keep their previous values.
        if (name != null) {
            title = Strings.getString(name, "en")
            titleCn = Strings.getString(name, "cn")
        }
        val coordinate = Strings.getJson(obj, "coordinate")
        if (coordinate != null) {
            lat = Strings.getDouble(coordinate, "latitude")
            lon = Strings.getDouble(coordinate, "longitude")
        }
        mlsLocationId = Strings.getInt(obj, "mlsLocationId")
        val citiesArray = Strings.getArray(obj, "cities")
        if (citiesArray != null) {
            val len = citiesArray.length()
            for (i in 0 until len) {
                val item = RentalAreaModel()
                item.parseJson(Strings.getJson(citiesArray, i))
                // Children with id 99999 or 109999 are parsed, then dropped.
                if (item.id == 99999 || item.id == 109999) continue
                // A parent with id 5 gives each kept child provinceId 5.
                item.provinceId = id
                cities.add(item)
            }
        }
    }

}
