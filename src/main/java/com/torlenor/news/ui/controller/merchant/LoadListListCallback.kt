/*
 * Parses a page of SecondHandItem entries and copies the response's pager onto MerchantDetailVm,
 * and publishListData later reads the parsed model.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

/**
 * start is passed to the base class as offset, and end is passed as size.
 */
class LoadListListCallback(
    start: Int,
    end: Int,
    private val vm: MerchantDetailVm,
    c: Class<SecondHandItem>
) : JsonArrayCallbackO<SecondHandItem>(c, offset = start, size = end) {

    override fun success(content: JsonObject) {
        super.success(content)
        // A missing pager leaves the view model's previous one in place.
        data.pager?.let { vm.pager = it }
    }

}
