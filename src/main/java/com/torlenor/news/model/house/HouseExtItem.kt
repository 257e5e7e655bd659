/*
 * Adds to HouseItem parsing: disabled is true only when listingStatus equals "disable"; isNew is
 * not read from JSON.
 */
package com.torlenor.news.model.house

import com.torlenor.news.util.Strings
import org.json.JSONObject

class HouseExtItem : HouseItem() {
    var isNew = false
    var disabled = false

    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        disabled = "disable" == Strings.getString(`object`, "listingStatus")
    }
}
