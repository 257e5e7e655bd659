/*
 * Holds the search filter for new-home listings and converts it to and from query strings.
 * parseString builds a fresh instance from a query and uses the type code to decide which keys
 * fill text. toString writes type followed by the same keys, so parseString can read its output
 * back. toListUrl writes those keys without type. Zero prices, BuildingType.all and an empty
 * availYear are left out of any written query.
 */
package com.torlenor.news.model.newhome

import android.text.TextUtils
import com.torlenor.news.model.house.TextModel
import com.torlenor.news.util.Strings

class NewhomeFilterData {
    /**
     * Decides which location keys are read and written. Every code other than area, map address
     * and point, including FILTER_TYPE_UNKNOWN and FILTER_TYPE_DEFAULT, is handled by the keyword
     * branch.
     */
    var type = FILTER_TYPE_DEFAULT
    /**
     * text.value holds the keyword, location id or coordinate. text.text is the label written out
     * as keyword or addr.
     */
    var text = TextModel()
    /**
     * 0 means no bound, and toQuery skips a zero price.
     */
    var minPrice = 0
    var maxPrice = 0
    var buildingType = BuildingType.all
    var availYear = ""

    companion object {
        const val FILTER_TYPE_UNKNOWN = 0
        const val FILTER_TYPE_KEYWORD = 1
        const val FILTER_TYPE_MAP_ADDR = 2
        const val FILTER_TYPE_AREA = 3
        const val FILTER_TYPE_POINT = 7
        const val FILTER_TYPE_DEFAULT = 8

        fun parseString(query: String): NewhomeFilterData {
            val data = Strings.splitQuery(query)
            val filter = NewhomeFilterData()
            // When the query has no type key, the default FILTER_TYPE_DEFAULT is used, which the
            // when below treats as a keyword search.
            filter.type = Strings.parseInt(Strings.getValue(data, "type", "${FILTER_TYPE_DEFAULT}"))
            when (filter.type) {
                FILTER_TYPE_AREA -> {
                    filter.text.value = Strings.getValue(data, "locationId", "")
                }
                // For example, type=2&addr=X&coordinate=Y gives text.text X and text.value Y.
                FILTER_TYPE_MAP_ADDR -> {
                    filter.text.text = Strings.getValue(data, "addr", "")
                    filter.text.value = Strings.getValue(data, "coordinate", "")
                }
                FILTER_TYPE_POINT -> {
                    filter.text.value = Strings.getValue(data, "coordinate", "")
                }
                // every other type is read as a keyword search
                else -> {
                    filter.text.value = Strings.getValue(data, "keyword", "")
                    // Copied because toQuery writes text.text as the keyword, so the keyword
                    // survives a parse and write round trip.
                    filter.text.text = filter.text.value
                }
            }
            filter.minPrice = Strings.parseInt(Strings.getValue(data, "priceMin", ""))
            filter.maxPrice = Strings.parseInt(Strings.getValue(data, "priceMax", ""))
            val type = Strings.getValue(data, "buildingType", "")
            // A missing or unrecognized id becomes BuildingType.all through parse.
            filter.buildingType = BuildingType.parse(Strings.parseInt(type))
            filter.availYear = Strings.getValue(data, "completedYear", "")
            return filter
        }
    }

    enum class BuildingType(var id: Int, var text: String){
        all(0, "不限"),
        condo(1, "Condo"),
        townhouse(2, "Townhouse"),
        house(3, "House"),
        apartment(4, "Apartment");

        companion object {
            /**
             * Searches the entries in order; for example, parse(2) returns townhouse and parse(9)
             * falls through to all.
             */
            fun parse(id: Int): BuildingType {
                BuildingType.values().forEach {
                    if(it.id == id)
                        return it
                }
                return all
            }
        }
    }

    /**
     * Unlike toString, the type key is not written here.
     */
    fun toListUrl(): String {
        val sb = StringBuilder()
        toQuery(sb, true)
        return sb.toString()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        Strings.addPairUrl(sb, "type", type)
        toQuery(sb, false)
        // Removes a leading '&' if one was written before the first pair.
        if(sb[0] == '&')
            sb.deleteCharAt(0)
        return sb.toString()
    }

    /**
     * Appends the location keys chosen by type, then only the optional filters that differ from
     * their defaults.
     */
    private fun toQuery(sb: StringBuilder, encode: Boolean){
        when (type) {
            FILTER_TYPE_AREA -> {
                Strings.addPairUrl(sb, "locationId", text.value)
            }
            FILTER_TYPE_MAP_ADDR -> {
                Strings.addPairUrl(sb, "addr", text.text)
                Strings.addPairUrl(sb, "coordinate", text.value)
            }
            FILTER_TYPE_POINT -> {
                Strings.addPairUrl(sb, "coordinate", text.value)
            }
            else -> {
                Strings.addPairUrl(sb, "keyword", text.text)
            }
        }

        if(minPrice != 0){
            Strings.addPairUrl(sb, "priceMin", minPrice)
        }
        if(maxPrice != 0){
            Strings.addPairUrl(sb, "priceMax", maxPrice)
        }
        if(buildingType != BuildingType.all){
            Strings.addPairUrl(sb, "buildingType", buildingType.id)
        }
        if(!TextUtils.isEmpty(availYear)){
            Strings.addPairUrl(sb, "completedYear", availYear)
        }
    }
}
