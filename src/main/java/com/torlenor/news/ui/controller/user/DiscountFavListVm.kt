/*
 * Fetches the user's favoured deals page by page and deletes single favourites, both on one info
 * API path. loadData runs a GET in an IO coroutine and posts the parsed model to listData on the
 * UI thread. unFavClick sends a DELETE and returns a SingleResData that fills only when the
 * response arrives, so callers must observe it.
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
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import kotlinx.coroutines.async

class DiscountFavListVm : BaseNewsVm() {

    fun loadData(page: Int) {
        // While an earlier page request is still running, this call does nothing, so repeated
        // calls cannot start overlapping loads; the later page is dropped, not queued.
        if (job != null && job!!.isCompleted.not()) {
            return
        }
        pager.page = page
        pager.perPage = 20
        // This is the zero-based item offset handed to the callback; for example, page 3 with 20
        // per page gives 40.
        val offset = (page - 1) * pager.perPage

        job = launchIO {
            val callBack = object : JsonArrayCallbackO<NewsDiscount>(
                NewsDiscount::class.java,
                null,
                offset,
                pager.perPage
            ) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // When the server sends a pager, it replaces the local one, so later loads see
                    // its values.
                    val pager = data.pager
                    if (pager != null) {
                        this@DiscountFavListVm.pager = pager
                    }
                }
            }

            val dt = async {
                val info =
                    HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-deals")
                        .addParam("page", page.toString())
                        .addParam("perPage", pager.perPage.toString())
                        .build()
                connect(info, callBack, isShowDialog = false)
            }
            // listData is set only after the request has finished and the callback has filled its
            // data.
            dt.await()
            launchUI {
                listData.value = ResData(callBack.data.model, callBack.data.success)
            }
        }
    }


    fun unFavClick(id: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val build = HttpBuilder(API.INFO_API + "/app-n/api/v1/my/favored-deals")
            .addParam("id", id.toString())
            .delete()
            .build()
        val done = object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }
        // The method returns at once, and data gets its value only when the DELETE response
        // arrives.
        request(build, done, isShowDialog = false)
        return data
    }


}
