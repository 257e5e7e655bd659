/*
 * Fetches pages of liked job posts and batch-removes them through the shared request helper; each
 * method returns a SingleResData at once, which the callback fills when the HTTP call completes.
 * cancelFavorites shows the waiting dialog before sending and dismisses it in onFinish.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.job.cell.JobItem

class JobCollectVM : BaseVM() {

    fun loadList(page: Int): SingleResData<List<JobItem>> {
        val res = SingleResData<List<JobItem>>()
        request(
            HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/my/liked/job-posts").apply {
                addParam("page", page.toString())
                addParam("perPage", 20.toString())
            }.build(),
            object : JsonArrayCallbackO<JobItem>(JobItem::class.java, res, (page - 1) * 20, 20) {},
            showToast = false
        )
        return res
    }

    fun cancelFavorites(ids: List<Int>): SingleResData<String> {
        launchUI { defUI.showWaiting.postValue("加载中") }
        val res = SingleResData<String>()
        request(
            HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/my/liked/job-posts:batchDelete").also {
                // Sends a POST whose JSON body has a single ids key holding the list, e.g. ids
                // mapped to [4, 7].
                it.post().addParamJson(toJson(mutableMapOf<String, Any>().also { map ->
                    map["ids"] = ids
                }))
            }.build(),
            object : JsonCallbackY<String>(String::class.java, res) {
                // Runs super first, then hides the waiting dialog shown before the request.
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            showToast = false
        )
        return res
    }
}
