/*
 * Holds one map marker parsed from JSON. A comma-separated coordinate string is split into lat and
 * lon, and the listing ids grouped at that point are collected into a list along with the
 * transaction type, building type and price. equals treats two markers as the same when their
 * position, listing ids and transaction type all match.
 */
package com.torlenor.news.model.house

import android.text.TextUtils

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings

import org.json.JSONObject

class MarkerModel : BaseModel() {
    var lat = 0.0
    var lon = 0.0
    var transactionType = 0
    var listingIds: MutableList<String> = ArrayList()
    var buildingType = 0
    var price = 0
    var isTextType = false

    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        // The first value of the coordinate string becomes lat and the second becomes lon. For
        // example, "43.6,-79.4" gives lat 43.6 and lon -79.4.
        val lngLat = getLatLng(Strings.getString(`object`, "coordinate")!!)
        lat = lngLat[0]
        lon = lngLat[1]
        transactionType = Strings.getInt(`object`, "transactionType")
        listingIds = ArrayList()
        val array = Strings.getArray(`object`, "listingIds")
        for (i in 0 until array.length()) {
            listingIds.add(Strings.getString(array, i)!!)
        }
        buildingType = Strings.getInt(`object`, "buildingType")
        price = Strings.getInt(`object`, "price")
    }

    /**
     * Compares exact coordinates, then the listing id count and membership, then transactionType;
     * buildingType, price and isTextType are ignored. Id order does not matter, so ["a","b"]
     * matches ["b","a"]. An argument that is not a MarkerModel falls back to BaseModel's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MarkerModel) {
            if (lat == other.lat && lon == other.lon) {
                if (listingIds.size != other.listingIds.size) {
                    return false
                }
                for (id in other.listingIds) {
                    if (!listingIds.contains(id)) {
                        return false
                    }
                }
                return transactionType == other.transactionType
            }
            return false
        }
        return super.equals(other)
    }

    companion object {
        /**
         * Splits the string at commas with TextUtils.split and converts the first two parts with
         * Strings.parseDouble; any further parts are ignored.
         */
        private fun getLatLng(latLngString: String): DoubleArray {
            val split = TextUtils.split(latLngString, ",")
            return doubleArrayOf(Strings.parseDouble(split[0]), Strings.parseDouble(split[1]))
        }
    }
}
