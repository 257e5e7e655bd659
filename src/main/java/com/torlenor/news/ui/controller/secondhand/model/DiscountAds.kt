/*
 * Discount ad model: parseJson fills three SecondHandItem lists from the todayDiscounts,
 * beforeDiscounts and cars arrays, each element parsed by its own SecondHandItem.parseJson.
 * getTypeAd then wraps one list in TodayDiscounts, BeforeDiscounts or CarDiscounts, so callers can
 * tell the sections apart by wrapper class.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel

class DiscountAds : BaseModel() {

    var todayDiscounts = listOf<SecondHandItem>()
    var beforeDiscounts = listOf<SecondHandItem>()
    var cars = listOf<SecondHandItem>()

    companion object {
        const val AD_TYPE_TODAY = 0
        const val AD_TYPE_BEFORE = 1
        const val AD_TYPE_CAR = 2
    }

    override fun parseJson(json: JsonObject) {
        // Runs the base parsing first, then replaces each list with a fresh one, so parsing again
        // does not append to old data.
        super.parseJson(json)
        val todayArr = json["todayDiscounts"].getArray()
        val todayList = ArrayList<SecondHandItem>(10)
        for (element in todayArr) {
            val todayItem = SecondHandItem()
            todayItem.parseJson(element.getObj())
            todayList.add(todayItem)
        }
        this.todayDiscounts = todayList

        val beforeArr = json["beforeDiscounts"].getArray()
        val beforeList = ArrayList<SecondHandItem>(10)
        for (element in beforeArr) {
            val beforeItem = SecondHandItem()
            beforeItem.parseJson(element.getObj())
            beforeList.add(beforeItem)
        }
        this.beforeDiscounts = beforeList

        val carArray = json["cars"].getArray()
        val carList = ArrayList<SecondHandItem>(10)
        for (element in carArray) {
            val carItem = SecondHandItem()
            carItem.parseJson(element.getObj())
            carList.add(carItem)
        }
        this.cars = carList
    }

    /**
     * Returns Any; any type outside 0 and 1, e.g. 5, falls to the else branch and yields the car
     * list.
     */
    fun getTypeAd(type: Int): Any {
        return when (type) {
            AD_TYPE_TODAY -> TodayDiscounts().apply { data = todayDiscounts }
            AD_TYPE_BEFORE -> BeforeDiscounts().apply { data = beforeDiscounts }
            else -> CarDiscounts().apply { data = cars }
        }
    }

}
