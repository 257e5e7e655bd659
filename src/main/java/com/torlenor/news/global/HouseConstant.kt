/*
 * Maps numeric listing codes (transaction status, bed, bath and parking counts, building types,
 * square-footage bands, day ranges) to Chinese display labels, plus English building-type names,
 * and formats prices, dates and map marker colours. The array variants route each id through
 * textArrays, which wraps it in an EventAction, lets the callback fill obj with the single-value
 * label, and joins the results with commas. Code 0 maps to the "不限" label in most tables, which is
 * why the default filter arrays hold a single 0. The object holds no mutable state.
 */
package com.torlenor.news.global

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.torlenor.kit.base.event.EventAction
import com.torlenor.news.R
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.model.house.HouseItem

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

object HouseConstant {

    const val PROMOTE_TYPE_TOP = 2

    const val TYPE_TRANSACTION_DEFAULT = 0
    const val TYPE_TRANSACTION_SALE = 1   //出售
    const val TYPE_TRANSACTION_LEASE = 2   //出租
    const val TYPE_TRANSACTION_SOLD = 3   //已出售
    const val TYPE_TRANSACTION_LEASED = 4   //已出租
    const val TYPE_TRANSACTION_DISABLE = 5   //已下市

    const val TYPE_PRICE_DEFAULT = 0
    const val TYPE_MANAGE_FEE_DEFAULT = -1
    val TYPE_BEDS_DEFAULT = arrayOf(0)
    val TYPE_BATHS_DEFAULT = arrayOf(0)
    val TYPE_PARKINGS_DEFAULT = arrayOf(0)
    val TYPE_BUILDING_TYPES_DEFAULT = arrayOf(0)
    val TYPE_SQFT_DEFAULT = arrayOf(0)
    const val TYPE_MARKET_DAYS_DEFAULT = 0
    const val TYPE_SOLD_DAYS_DEFAULT = 30

    fun textParkings(ids: Array<Int>) = textArrays(ids) { it.obj = textParkings(it.type) }

    fun textBaths(ids: Array<Int>) = textArrays(ids) { it.obj = textBaths(it.type) }

    fun textBeds(ids: Array<Int>) = textArrays(ids) { it.obj = textBeds(it.type) }

    fun textSqft(ids: Array<Int>) = textArrays(ids) { it.obj = textSqft(it.type) }

    /**
     * Returns 1 when every id is a condo type, -1 when none are, and 0 for an empty array, any 0
     * entry or a mix; e.g. [18,19] gives 1, [1,2] gives -1, [1,18] gives 0.
     */
    fun isCondoType(typeIds: Array<Int>): Int {
        if (typeIds.isEmpty()) {
            return 0
        }
        // Stays null until the first id is classified, then each later id must match it.
        var preType: Boolean? = null
        for (typeId in typeIds) {
            if (typeId == 0) {
                return 0
            }
            val curType = isCondoType(typeId)
            if (preType == null || preType == curType) {
                preType = curType
            } else {
                return 0
            }
        }
        return if (preType == true) 1 else -1
    }

    /**
     * Only codes above 17 count as condo, so 18 and 19 (the condo building types) do and 17 does
     * not.
     */
    fun isCondoType(type: Int) = type > 17

    fun textSoldDays(type: Int) = when (type) {
        1 -> "今日成交"
        7 -> "7天内"
        30 -> "30天内"
        60 -> "60天内"
        90 -> "90天内"
        180 -> "半年内"
        365 -> "1年内"
        730 -> "2年内"
        else -> ""
    }

    fun textMarketDays(type: Int) = when (type) {
        0 -> "不限"
        1 -> "今日上市"
        3 -> "3天内"
        7 -> "7天内"
        14 -> "14天内"
        30 -> "30天内"
        else -> ""
    }

    fun textBeds(type: Int) = when (type) {
        0 -> "不限"
        1 -> "1卧"
        2 -> "2卧"
        3 -> "3卧"
        4 -> "4卧"
        5 -> "5+卧"
        else -> ""
    }

    fun textBaths(type: Int) = when (type) {
        0 -> "不限"
        1 -> "1卫"
        2 -> "2卫"
        3 -> "3卫"
        4 -> "4+卫"
        else -> ""
    }

    fun textParkings(type: Int) = when (type) {
        0 -> "不限"
        1 -> "1车位"
        2 -> "2车位"
        3 -> "3车位"
        4 -> "4车位"
        5 -> "5+车位"
        else -> ""
    }

    fun textBuildingTypes(type: Int) = when (type) {
        0 -> "不限"
        1 -> "独立屋"
        2 -> "半独立屋"
        3 -> "镇屋"
        4 -> "度假屋"
        7 -> "农场"
        9 -> "连屋"
        12 -> "多单元"
        17 -> "空地"
        18 -> "共管公寓"
        19 -> "共管镇屋"
        25 -> "储藏室"
        27 -> "停车位"
        else -> ""
    }

    fun textBuildingTypesEn(type: Int) = when (type) {
        0 -> "Any"
        1 -> "Detached"
        2 -> "Semi-Detached"
        3 -> "Townhouse"
        4 -> "Cottage"
        7 -> "Farm"
        9 -> "Link"
        12 -> "Multiplex"
        17 -> "Vacant Land"
        18 -> "Condo Apartment"
        19 -> "Condo Townhouse"
        25 -> "Locker"
        27 -> "Parking Space"
        else -> ""
    }

    fun textSqft(type: Int) = when (type) {
        0 -> "不限"
        1 -> "<1100"
        3 -> "1100 - 1499"
        4 -> "1500 - 1999"
        5 -> "2000 - 2499"
        6 -> "2500 - 2999"
        7 -> "3000 - 3499"
        8 -> "3500 - 4999"
        9 -> "5000+"
        10 -> "<600"
        12 -> "600 - 699"
        13 -> "700 - 799"
        14 -> "800 - 899"
        15 -> "900 - 999"
        16 -> "1000 - 1199"
        17 -> "1200 - 1399"
        18 -> "1400 - 1599"
        19 -> "1600+"
        else -> ""
    }

    /**
     * havCondition only changes the sale and lease labels; sold, leased and delisted ignore it.
     */
    fun textTransactionType(type: Int, havCondition: Boolean) = when (type) {
        TYPE_TRANSACTION_SALE -> if (havCondition) "有条件售出" else "出售"
        TYPE_TRANSACTION_LEASE -> if (havCondition) "有条件租出" else "出租"
        TYPE_TRANSACTION_SOLD -> "已出售"
        TYPE_TRANSACTION_LEASED -> "已出租"
        TYPE_TRANSACTION_DISABLE -> "已下市"
        else -> ""
    }

    /**
     * Each label is preceded by a space and followed by a comma, and the last comma is dropped, so
     * beds [1,2] yields " 1卧, 2卧"; an empty array yields "".
     */
    fun textArrays(ids: Array<Int>, callback: EventCallback<String>): String {
        val str = StringBuilder()
        for (id in ids) {
            val eventAction = EventAction<String>().apply {
                type = id
            }
            callback.onEvent(eventAction)
            str.append(' ').append(eventAction.obj).append(',')
        }
        if (str.isNotEmpty()) str.deleteCharAt(str.length - 1)
        return str.toString()
    }

    /**
     * Prices under 1000 print whole, thousands are truncated by integer division (45600 gives
     * "$45K"), and millions keep up to two decimals (1234567 gives "$1.23M"); zero or negative
     * gives "".
     */
    fun getPrice(price: Int): String {
        if (price in 1..999) {
            return "$$price"
        }
        if (price in 1000..999999) {
            return "$" + price / 1000 + "K"
        }
        if (price >= 1000000) {
            return "$" + DecimalFormat("#.##").format(price / 1000000.0f) + "M"
        }
        return ""
    }

    /**
     * A 0 bound means open-ended: from 0 gives "不超过" plus the upper price, to 0 gives e.g.
     * "$500K+"; when both are 0 the first branch wins.
     */
    fun getPriceTitle(rangeFrom: Int, rangeTo: Int): String {
        return when {
            rangeFrom == HouseConstant.TYPE_PRICE_DEFAULT -> {
                "不超过" + getPrice(rangeTo)
            }
            rangeTo == HouseConstant.TYPE_PRICE_DEFAULT -> {
                getPrice(rangeFrom) + "+"
            }
            else -> {
                getPrice(rangeFrom) + " - " + getPrice(rangeTo)
            }
        }
    }

    fun textAddress(houseData: HouseItem) = if (!TextUtils.isEmpty(houseData.streetAddress)) houseData.streetAddress else "不详"

    /**
     * plus is shown only when part is positive: (2,1) gives "2+1", (2,0) gives "2", and part 0
     * gives "不详" whatever plus is.
     */
    fun textPartPlus(part: Int, plus: Int) = when {
        part > 0 && plus > 0 -> "$part+$plus"
        part > 0 -> "$part"
        else -> "不详"
    }

    /**
     * A new formatter is built on each call; listingAt and soldAt are multiplied by 1000 to turn
     * seconds into the milliseconds Date expects.
     */
    fun textMainDate(item: HouseItem): String {
        val format: DateFormat = SimpleDateFormat("yyyy.MM.dd")
        // Active sale or lease listings show their listing date, and every other status shows the
        // sold date.
        return when (item.transactionType) {
            HouseConstant.TYPE_TRANSACTION_SALE, HouseConstant.TYPE_TRANSACTION_LEASE -> format.format(Date(1000L * item.listingAt)) + "上市"
            else -> format.format(Date(1000L * item.soldAt)) + "成交"
        }
    }

    /**
     * select picks the darker shade of each status colour; delisted uses one gray either way, and
     * unknown types fall back to the default red.
     */
    fun getMarkerColor(context: Context, type: Int, select: Boolean): Int {
        val colorRes = when (type) {
            TYPE_TRANSACTION_DEFAULT -> if (select) R.color.red_CC5200 else R.color.red_ff
            TYPE_TRANSACTION_SALE -> if (select) R.color.green_337248 else R.color.green_33CC66
            TYPE_TRANSACTION_LEASE -> if (select) R.color.blue_C7690 else R.color.blue_1ebce2
            TYPE_TRANSACTION_SOLD -> if (select) R.color.orange_A7445B else R.color.orange_FC7493
            TYPE_TRANSACTION_LEASED -> if (select) R.color.yellow_9A730B else R.color.yellow_F4BA1C
            TYPE_TRANSACTION_DISABLE -> R.color.gray_e6
            else -> if (select) R.color.red_CC5200 else R.color.red_ff
        }
        return ContextCompat.getColor(context, colorRes)
    }

}
