/*
 * Adds lookup of an area by name, a duplicate-area check, the area list and a five-argument
 * closeQuery callback.
 */
package com.torlenor.news.base.house

import com.torlenor.news.model.house.AreaModel

interface INewhomeCompletePage : IHouseCompletePage {
    fun getAreaModel(name: String?): AreaModel?
    fun closeQuery(isM: Boolean, aType: Int, value: String?, logo: String?, isClose: Boolean)
    val allAreas: List<AreaModel>
    fun checkSameArea(queryText: String?): AreaModel?
}
