/*
 * Loads one page of news topics in a background coroutine and hands the parsed list with a success
 * flag to listData on the UI side. The request sends page and perPage to the topics endpoint, and
 * a JSON array callback parses the reply. The shared job blocks overlapping loads, and pager is
 * replaced when the reply carries one.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsTopic
import kotlinx.coroutines.async

class NewsTopicListVm : BaseNewsVm() {

    fun loadData(index: Int) {
        // A load that is still running turns a new call into a no-op, while a null job on the
        // first call passes through.
        if (job?.isCompleted == false) return

        pager.page = index
        pager.perPage = 30
        // The offset is zero-based, so page 1 gives 0 and page 3 at 30 per page gives 60.
        val offset = (index - 1) * pager.perPage
        // The callback captures this flag and only onFailure clears it, so it stays true unless a
        // failure is reported.
        var isSuccess = true

        job = launchIO {
            val listCallBack = object : JsonArrayCallbackO<NewsTopic>(NewsTopic::class.java, offset = offset, size = pager.perPage) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    data.pager?.let { this@NewsTopicListVm.pager = it }
                }

                override fun onFailure(): Boolean {
                    isSuccess = false
                    return super.onFailure()
                }
            }

            val deferred = async {
                val info = HttpBuilder(API.INFO_API + "/app-n/api/v1/topics")
                    .addParam("page", "$index")
                    .addParam("perPage", "${pager.perPage}")
                    .build()
                connect(info, listCallBack, false)
            }

            // This waits for the request, so listCallBack.data is filled before the UI post reads
            // it.
            deferred.await()
            launchUI {
                // The post happens on failure too, with isSuccess false, so observers get an
                // answer for every completed load.
                listData.value = ResData(listCallBack.data.model, isSuccess)
            }
        }
    }
}
