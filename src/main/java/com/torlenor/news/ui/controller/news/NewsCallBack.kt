/*
 * Handles a page of recommended NewsImage items. The page number and size go to the base
 * constructor. After the base success handling, any non-null pager in the parsed data is copied
 * onto the view model. On failure it clears the caller's shared success flag before deferring to
 * the base result.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsImage
import kotlin.jvm.internal.Ref

class NewsCallBack : JsonArrayCallbackO<NewsImage> {
    private val vm: NewsRecommendListVm?
    private val isLoadSuccess: Ref.BooleanRef?

    constructor(
        page: Int,
        vm: NewsRecommendListVm?,
        isLoadSuccess: Ref.BooleanRef?,
        c: Class<NewsImage>,
        size: Int
    ) : super(c, null, page, size) {
        this.vm = vm
        this.isLoadSuccess = isLoadSuccess
    }

    override fun success(content: JsonObject) {
        super.success(content)
        data.pager?.let { vm!!.pager = it }
    }

    override fun onFailure(): Boolean {
        isLoadSuccess!!.element = false
        return super.onFailure()
    }
}
