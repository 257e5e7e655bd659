/*
 * Holds the header shown above a nearby listing: a location point and address, a search distance
 * that starts at DISTANCE_DEFAULT, sort options and a count.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.common.SelectItem

class NearbyHeaderItem : BaseModel() {
    companion object {
        const val DISTANCE_DEFAULT = 5
    }
    var point = ""
    var address = ""
    var distance = DISTANCE_DEFAULT
    var hasSort = false
    var sort = 0
    var count = 0
    var sortItems: List<SelectItem> = emptyList()
}
