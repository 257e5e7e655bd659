/*
 * Loads the user's favored articles page by page and deletes single favorites. loadData runs one
 * fetch at a time in an IO coroutine, then posts the callback's parsed list to listData on the UI
 * thread. unFavClick returns a holder that it passes to the request callback.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.BaseNewsVm
import com.torlenor.news.ui.controller.news.model.NewsFav
import kotlinx.coroutines.async

class NewsFavListVm : BaseNewsVm() {
    fun loadData(page: Int) {
        // A call made while the previous job is still running is dropped, not queued.
        if (job != null && !job!!.isCompleted) {
            return
        }
        pager.page = page
        pager.perPage = 20
        // Offset of the page's first item: page 3 with 20 per page gives 40, and page 1 gives 0.
        val start = (page - 1) * pager.perPage
        job = launchIO {
            val cb = object : JsonArrayCallbackO<NewsFav>(NewsFav::class.java, null, start, pager.perPage) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // The response's pager replaces the view model's pager only when it is
                    // non-null.
                    data.pager?.let {
                        this@NewsFavListVm.pager = it
                    }
                }
            }
            async {
                val info = HttpBuilder(API.INFO_API +"/app-n/api/v1/my/favored-articles")
                    .addParam("page", page.toString())
                    .addParam("perPage", pager.perPage.toString()).build()
                connect(info, cb, false)
            }.await()
            launchUI {
                listData.value = ResData(cb.data.model, cb.data.success)
            }
        }
    }

    /**
     * 删除
     *
     * @param id            收藏id
     */
    fun unFavClick(id: Int): SingleResData<JsonObject> {
        val result: SingleResData<JsonObject> = SingleResData<JsonObject>()
        launchUI { defUI.showWaiting.postValue("加载中") }
        val info = HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-articles")
            .addParam("id", id.toString()).delete().build()
        request(info, object : JsonCallbackY<JsonObject>(JsonObject::class.java, result) {
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        // Returned before the delete finishes, so callers observe the outcome later.
        return result
    }
}
