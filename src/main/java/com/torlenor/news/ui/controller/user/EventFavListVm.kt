/*
 * Loads the signed-in user's favored events page by page and removes single favorites. loadData
 * keeps one load at a time through the shared job and derives the offset from the page number. It
 * runs the request on an IO coroutine, then posts the list to listData on the UI thread. During a
 * load, the shared pager may be replaced by the paging object the server sends back. unFavClick
 * shows a waiting indicator and sends a DELETE. It returns its SingleResData at once; the callback
 * is bound to that object, and the indicator is hidden when the request finishes.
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
import com.torlenor.news.ui.controller.news.model.NewsEvent
import kotlinx.coroutines.async

class EventFavListVm : BaseNewsVm() {

    fun loadData(page: Int) {
        // A call made while an earlier load is still running is dropped without any change, so the
        // page it asked for is never loaded unless the caller retries.
        if (job != null) {
            if (!job!!.isCompleted) return//防止重复提交加载
        }
        pager.page = page
        pager.perPage = 20
        // The offset is zero-based: page 1 gives 0, and page 3 with 20 per page gives 40.
        val offset = (page - 1) * pager.perPage
        job = launchIO {
            val listCallBack = object : JsonArrayCallbackO<NewsEvent>(
                NewsEvent::class.java, null,
                offset, pager.perPage
            ) {
                // After the base handling, pager is replaced by the server's paging object when
                // one is present, so later reads of pager.perPage use the server's value.
                override fun success(content: JsonObject) {
                    super.success(content)
                    //服务器传回的分页对象
                    data.pager?.let { pager = it }
                }
            }
            // Awaiting here means listData is only set after connect has returned and the callback
            // has filled its data.
            async {
                val info = HttpBuilder(
                    API.INFO_API + "/app-n/api/v1/my/favored-events"
                )
                    .addParam("page", page.toString())
                    .addParam("perPage", pager.perPage.toString())
                    .build()
                connect(info, listCallBack, false)
            }.await()
            // Posting to listData from the UI thread keeps LiveData observers on the main thread.
            launchUI {
                listData.value = ResData(listCallBack.data.model, listCallBack.data.success)
            }
        }
    }


    /**
     * 取消收藏
     * @param id 收藏模块ID
     * @return 收藏结果
     */
    fun unFavClick(id: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // showWaiting is posted from a UI coroutine, and onFinish later dismisses it for success
        // and failure alike.
        launchUI { defUI.showWaiting.postValue("加载中") }
        val callBack = object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }
        val info = HttpBuilder(
            API.INFO_API + "/app-n/api/v1/my/favored-events"
        )

            .addParam("id", id.toString())
            .delete()
            .build()

        request(info, callBack, false)
        // This is returned before the DELETE completes, so callers must observe it for the result.
        return data
    }

}
