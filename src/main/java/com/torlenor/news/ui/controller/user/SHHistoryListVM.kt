/*
 * Fetches full second-hand items for a list of IDs with a JSON POST. It returns a SingleResData at
 * once, and the callback fills it later.
 */
package com.torlenor.news.ui.controller.user

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

class SHHistoryListVM : BaseVM() {
    fun loadList(ids: List<Int>, pageIndex: Int, perPage: Int): SingleResData<List<SecondHandItem>> {
        val res = SingleResData<List<SecondHandItem>>()
        val builder = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/products/ids")
        // The body sent is an object with one key, ids, holding the list of IDs.
        val params = linkedMapOf<String, Any>().apply {
            put("ids", ids)
        }
        request(
            builder.post().addParamJson(toJson(params)).build(),
            object : JsonArrayCallbackO<SecondHandItem>(
                SecondHandItem::class.java, res,
                (pageIndex - 1) * perPage, perPage
            ) {},
            false
        )
        return res
    }
}
