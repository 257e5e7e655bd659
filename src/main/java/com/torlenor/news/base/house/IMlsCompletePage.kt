/*
 * Adds the area list, a duplicate-area check and the closeQuery callback that MlsCompleteAdapter
 * relies on.
 */
package com.torlenor.news.base.house

import com.torlenor.news.model.house.AreaModel

interface IMlsCompletePage : IHouseCompletePage {
    val allAreas: List<AreaModel>
    fun closeQuery(isClosed: Boolean, saveHistory: Int, query: String?, isMls: Boolean)
    fun checkSameArea(query: String?): AreaModel?
}
