/*
 * Paging state parsed from JSON. hasMore is true when lastPage is present and greater than page.
 * Without lastPage, hasMore is true when curCount has reached perPage.
 */
package com.torlenor.kit.base.recycler

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullInt
import com.torlenor.kit.base.model.BaseModel

class Pager : BaseModel() {

    var total: Int = 0
    var hasMore = false
    var curCount: Int = 0
    var page: Int = 1
    var perPage: Int = 20

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        total = json["total"].getInt()


        // page and curCount are read as they stand when parsing. For example, lastPage 3 with page
        // 1 gives true. With no lastPage, curCount 20 and perPage 20 give true.
        val lastPage = json["lastPage"].getNullInt()
        hasMore = lastPage?.let {
            it > page
        } ?: (curCount >= perPage)
    }
}
