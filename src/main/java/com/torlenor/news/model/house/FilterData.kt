package com.torlenor.news.model.house

import android.text.TextUtils
import com.torlenor.kit.base.event.EventAction
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.util.Strings

class FilterData {
    @JvmField
    var type = FILTER_TYPE_DEFAULT
    @JvmField
    var text = TextModel()
    var transactionType = 0
    var isOpenHouse = false
    var marketDays = 0
    var soldDays = 30
    var buildingTypes = HouseConstant.TYPE_BUILDING_TYPES_DEFAULT
    var beds = HouseConstant.TYPE_BEDS_DEFAULT
    var baths = HouseConstant.TYPE_BATHS_DEFAULT
    var parkings = HouseConstant.TYPE_PARKINGS_DEFAULT
    var sqfts = HouseConstant.TYPE_SQFT_DEFAULT
    var minPrice = 0
    var maxPrice = 0
    var maxManageFee = -1

    companion object {
        const val FILTER_TYPE_UNKNOWN = 0
        const val FILTER_TYPE_MLS = 1
        const val FILTER_TYPE_ADDR = 2
        const val FILTER_TYPE_AREA = 3
        const val FILTER_TYPE_REGION = 4
        const val FILTER_TYPE_ADDR_MULTI = 5
        const val FILTER_TYPE_MLS_MULTI = 6
        const val FILTER_TYPE_POINT = 7
        const val FILTER_TYPE_DEFAULT = 8

        @JvmStatic
        fun parseString(value: String?): FilterData {
            val info = Strings.splitQuery(value)
            val data = FilterData()
            data.type = Strings.parseInt(Strings.getValue(info, "type", FILTER_TYPE_DEFAULT.toString()))
            data.text.value = Strings.getValue(info, "query", "")
            data.text.region = Strings.getValue(info, "region", "")
            data.transactionType = Strings.parseInt(Strings.getValue(info, "transactionType", "0"))
            data.isOpenHouse = Strings.parseInt(Strings.getValue(info, "openHouse", "0")) == 1
            data.marketDays = Strings.parseInt(Strings.getValue(info, "listingDays", "0"))
            data.soldDays = Strings.parseInt(Strings.getValue(info, "soldDays", "30"))
            data.buildingTypes = Strings.parseArray(Strings.getValue(info, "buildingType", "0"))
            data.beds = Strings.parseArray(Strings.getValue(info, "bedrooms", "0"))
            data.baths = Strings.parseArray(Strings.getValue(info, "bathrooms", "0"))
            data.parkings = Strings.parseArray(Strings.getValue(info, "parkings", "0"))
            data.sqfts = Strings.parseArray(Strings.getValue(info, "approximateSf", "0"))
            data.minPrice = Strings.parseInt(Strings.getValue(info, "priceMin", "0"))
            data.maxPrice = Strings.parseInt(Strings.getValue(info, "priceMax", "0"))
            data.maxManageFee = Strings.parseInt(Strings.getValue(info, "maintenanceFee", "-1"))
            return data
        }
    }

    fun toMapUrl(): String {
        val builder = StringBuilder()
        when (type) {
            FILTER_TYPE_UNKNOWN, FILTER_TYPE_MLS, FILTER_TYPE_MLS_MULTI -> {
                Strings.addPairUrl(builder, "searchType", 0)
                Strings.addPairUrl(builder, "keyword", text.value)
            }
            FILTER_TYPE_REGION -> {
                Strings.addPairUrl(builder, "region", text.value)
                Strings.addPairUrl(builder, "searchType", 4)
            }
            FILTER_TYPE_AREA -> {
                Strings.addPairUrl(builder, "searchType", 3)
                Strings.addPairUrl(builder, "locationId", text.value)
            }
            FILTER_TYPE_ADDR, FILTER_TYPE_ADDR_MULTI, FILTER_TYPE_POINT, FILTER_TYPE_DEFAULT -> {
                Strings.addPairUrl(builder, "searchType", 4)
            }
        }
        toQuery(builder, true)
        return builder.toString()
    }

    // 列表url
    fun toListUrl(): String {
        val builder = StringBuilder()
        when (type) {
            FILTER_TYPE_UNKNOWN, FILTER_TYPE_MLS, FILTER_TYPE_ADDR, FILTER_TYPE_MLS_MULTI, FILTER_TYPE_ADDR_MULTI -> {
                Strings.addPairUrl(builder, "searchType", 0)
                Strings.addPairUrl(builder, "keyword", text.value)
            }
            FILTER_TYPE_AREA -> {
                Strings.addPairUrl(builder, "searchType", 3)
                Strings.addPairUrl(builder, "locationId", text.value)
            }
            FILTER_TYPE_REGION, FILTER_TYPE_DEFAULT -> {
                Strings.addPairUrl(builder, "region", text.value)
                Strings.addPairUrl(builder, "searchType", 4)
            }
        }
        toQuery(builder, true)
        return builder.toString()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        Strings.addPairUrl(builder, "type", type)
        Strings.addPairUrl(builder, "query", text.value)
        if (!TextUtils.isEmpty(text.region)) {
            Strings.addPairUrl(builder, "region", text.region)
        }
        toQuery(builder, false)
        if (builder[0] == '&') {
            builder.deleteCharAt(0)
        }
        return builder.toString()
    }

    private fun toQuery(builder: StringBuilder, url: Boolean) {
        if (transactionType != 0) {
            Strings.addPairUrl(builder, "transactionType", transactionType)
        }
        if (transactionType != 3 && transactionType != 4) {
            if (isOpenHouse) Strings.addPairUrl(builder, "openHouse", 1)
            if (marketDays != 0) Strings.addPairUrl(builder, "listingDays", marketDays)
        }
        if (transactionType != 1 && transactionType != 2) {
            if (soldDays != 30) Strings.addPairUrl(builder, "soldDays", soldDays)
        }
        if (buildingTypes.size == 0) buildingTypes = HouseConstant.TYPE_BUILDING_TYPES_DEFAULT
        if (!buildingTypes.contentEquals(HouseConstant.TYPE_BUILDING_TYPES_DEFAULT))
            Strings.addPairUrl(builder, "buildingType", Strings.textArray(buildingTypes))
        if (beds.size == 0) beds = HouseConstant.TYPE_BEDS_DEFAULT
        if (!beds.contentEquals(HouseConstant.TYPE_BEDS_DEFAULT))
            Strings.addPairUrl(builder, "bedrooms", Strings.textArray(beds))
        if (baths.size == 0) baths = HouseConstant.TYPE_BATHS_DEFAULT
        if (!baths.contentEquals(HouseConstant.TYPE_BATHS_DEFAULT))
            Strings.addPairUrl(builder, "bathrooms", Strings.textArray(baths))
        if (parkings.size == 0) parkings = HouseConstant.TYPE_PARKINGS_DEFAULT
        if (!parkings.contentEquals(HouseConstant.TYPE_PARKINGS_DEFAULT))
            Strings.addPairUrl(builder, "parkings", Strings.textArray(parkings))
        if (HouseConstant.isCondoType(buildingTypes) != 0) {
            if (sqfts.size == 0) sqfts = HouseConstant.TYPE_SQFT_DEFAULT
            if (!sqfts.contentEquals(HouseConstant.TYPE_SQFT_DEFAULT)) {
                val values = ArrayList(listOf(*sqfts))
                if (url) {
                    if (values.contains(19)) {
                        values.add(9)
                        values.addAll(listOf(20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32))
                    }
                    if (values.contains(1)) values.add(2)
                    if (values.contains(10)) values.add(11)
                }
                Strings.addPairUrl(builder, "approximateSf", Strings.textArray(values.toTypedArray()))
            }
        }
        if (minPrice != 0) Strings.addPairUrl(builder, "priceMin", minPrice)
        if (maxPrice != 0) Strings.addPairUrl(builder, "priceMax", maxPrice)
        if (transactionType != 2 && transactionType != 4 && HouseConstant.isCondoType(buildingTypes) != -1) {
            if (maxManageFee != -1) Strings.addPairUrl(builder, "maintenanceFee", maxManageFee)
        }
    }

    fun toTextText(callback: EventCallback<String>): String {
        return when (type) {
            FILTER_TYPE_UNKNOWN, FILTER_TYPE_MLS, FILTER_TYPE_ADDR, FILTER_TYPE_MLS_MULTI, FILTER_TYPE_ADDR_MULTI -> text.value
            FILTER_TYPE_AREA -> {
                val action = EventAction(text.value)
                callback.onEvent(action)
                Strings.get(action.arg, "")
            }
            FILTER_TYPE_REGION -> "地图所在位置"
            FILTER_TYPE_POINT -> "上次定位位置"
            else -> ""
        }
    }

    fun toTextFilter(): String {
        val builder = StringBuilder()
        if (transactionType != 0) {
            builder.append(HouseConstant.textTransactionType(transactionType, false)).append(", ")
        }
        if (isOpenHouse) builder.append("Open House").append(", ")
        if (marketDays != 0) {
            builder.append("上市天数: ").append(HouseConstant.textMarketDays(marketDays)).append(", ")
        }
        if (soldDays != 30) {
            builder.append("成交天数: ").append(HouseConstant.textSoldDays(soldDays)).append(", ")
        }
        if (!buildingTypes.contentEquals(HouseConstant.TYPE_BUILDING_TYPES_DEFAULT)) {
            val str = StringBuilder()
            for (type in buildingTypes) {
                str.append(HouseConstant.textBuildingTypes(type)).append('/')
            }
            if (str.isNotEmpty()) str.deleteCharAt(str.length - 1)
            builder.append(str).append(", ")
        }
        if (!beds.contentEquals(HouseConstant.TYPE_BEDS_DEFAULT)) {
            val str = StringBuilder()
            for (type in beds) {
                str.append(HouseConstant.textBeds(type)).append('/')
            }
            if (str.isNotEmpty()) str.deleteCharAt(str.length - 1)
            builder.append(str).append(", ")
        }
        if (!baths.contentEquals(HouseConstant.TYPE_BATHS_DEFAULT)) {
            val str = StringBuilder()
            for (type in baths) {
                str.append(HouseConstant.textBaths(type)).append('/')
            }
            if (str.isNotEmpty()) str.deleteCharAt(str.length - 1)
            builder.append(str).append(", ")
        }
        if (!parkings.contentEquals(HouseConstant.TYPE_PARKINGS_DEFAULT)) {
            val str = StringBuilder()
            for (type in parkings) {
                str.append(HouseConstant.textParkings(type)).append('/')
            }
            if (str.isNotEmpty()) str.deleteCharAt(str.length - 1)
            builder.append(str).append(", ")
        }
        if (!sqfts.contentEquals(HouseConstant.TYPE_SQFT_DEFAULT)) {
            val str = StringBuilder("室内面积: ")
            for (type in sqfts) {
                str.append(HouseConstant.textSqft(type)).append(" / ")
            }
            if (str.isNotEmpty()) {
                str.delete(str.length - 3, str.length)
            }
            builder.append(str).append(", ")
        }
        if (minPrice != 0 || maxPrice != 0) {
            builder.append(HouseConstant.getPriceTitle(minPrice, maxPrice)).append(", ")
        }
        if (maxManageFee != -1) {
            builder.append(if (maxManageFee == 0) "无管理费" else "管理费: $$maxManageFee").append(", ")
        }
        if (builder.isNotEmpty()) builder.delete(builder.length - 2, builder.length)
        return builder.toString()
    }
}
