/*
 * Builds a paged request to the market products endpoint and returns a SingleResData that the
 * JsonArrayCallbackO is given to fill with SecondHandItem results. isSearching is set true when a
 * search starts, and nothing here resets it.
 */
package com.torlenor.news.ui.controller.secondhand

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

class SecondHandSearchVM : BaseVM() {

    var isSearching = false

    fun searchSecondItems(
        keyword: String,
        page: Int,
        per: Int = 20
    ): SingleResData<List<SecondHandItem>> {
        val singleResData: SingleResData<List<SecondHandItem>> = SingleResData()
        // The offset counts items skipped before this page, so page 3 with per 20 gives 40, and
        // page 1 gives 0.
        val offset = (page - 1) * per
        val builder: HttpBuilder = HttpBuilder(API.CUSTOM_API + ("/market/app-n/api/v1/products"))
        builder.addParam("perPage", per.toString())
            .addParam("page", page.toString())
        // An empty keyword sends no keywords parameter at all.
        if (keyword.isNotEmpty()) {
            builder.addParam("keywords", keyword)
        }
        isSearching = true
        val result = object : JsonArrayCallbackO<SecondHandItem>(
            SecondHandItem::class.java,
            singleResData,
            offset,
            per
        ) {}
        request(builder.build(), result, false)
        return singleResData
    }

}
