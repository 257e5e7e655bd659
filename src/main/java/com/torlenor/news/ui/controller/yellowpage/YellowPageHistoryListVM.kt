/*
 * Fetches the details for a batch of history ids with a POST whose JSON body is `{"ids": [...]}`.
 * The returned `SingleResData` is filled by a `JsonArrayCallbackO` that parses the response into
 * `YellowPageFavoriteNHistoryItem` objects and is given the page's offset and size.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem

class YellowPageHistoryListVM : BaseVM() {

    fun loadList(
        ids: List<Int>,
        page: Int,
        perPage: Int
    ): SingleResData<List<YellowPageFavoriteNHistoryItem>> {
        val response = SingleResData<List<YellowPageFavoriteNHistoryItem>>()
        val map = LinkedHashMap<String, Any>()
        map["ids"] = ids
        val request = HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-pages:batchGet")
            .post()
            .addParamJson(map.toJson())
            .build()
        request(request, object : JsonArrayCallbackO<YellowPageFavoriteNHistoryItem>(
            YellowPageFavoriteNHistoryItem::class.java,
            response,
            (page - 1) * perPage,
            perPage
        ) {}, false)
        // The caller observes this object, and results reach it through the callback it was
        // handed.
        return response
    }
}
