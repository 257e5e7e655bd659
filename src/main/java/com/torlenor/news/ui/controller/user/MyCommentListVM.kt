/*
 * Requests one page of the user's comments and returns a SingleResData at once. The request fills
 * it later through JsonArrayCallbackO, so callers must observe the result instead of reading it
 * directly.
 */
package com.torlenor.news.ui.controller.user

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.user.model.MyComment

class MyCommentListVM : BaseVM() {
    /**
     * Pages count from 1, so page 3 with the default limit of 10 gives the callback offset 20.
     */
    fun loadList(page: Int, limit: Int = 10): SingleResData<List<MyComment>> {
        val data = SingleResData<List<MyComment>>()
        // the callback gets the offset of the page's first item and the page size
        request(HttpBuilder(API.INFO_API + "/app-n/api/v1/my/comments")
            .addParam("perPage", limit.toString())
            .addParam("page", page.toString())
            .build(), object : JsonArrayCallbackO<MyComment>(MyComment::class.java, data, (page - 1) * limit, limit) {}, false)
        return data
    }

}
