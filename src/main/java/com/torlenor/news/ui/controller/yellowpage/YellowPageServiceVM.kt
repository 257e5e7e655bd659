/*
 * Fetches the service menu items for one category. The id goes in the URL path. The returned
 * SingleResData is filled when the response arrives.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceItem

open class YellowPageServiceVM : BaseVM() {
    fun loadList(categoryId: String): SingleResData<List<YellowPageServiceItem>> {
        val singleResData = SingleResData<List<YellowPageServiceItem>>()
        val request = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/yellow-pages/better-service/menu-data/$categoryId")
            .build()
        // No offset or count is passed, unlike the paged search callback, so the whole list comes
        // in one response.
        request(request, object : JsonArrayCallbackO<YellowPageServiceItem>(YellowPageServiceItem::class.java, singleResData) {}, false)
        return singleResData
    }
}
