/*
 * Loads one page of keyword-matched news and publishes it as a single mixed list. Inside the job
 * started by launchIO, it sends the topics request (first page only) and the articles request as
 * concurrent async calls, then waits for both. The list it builds holds a topic header row, if any
 * topics came back, followed by the articles. The pager is shared state: loadList writes the page
 * and page size, and the article callback may then replace the whole pager. The result is posted
 * to listData through launchUI.
 */
package com.torlenor.news.ui.controller.news

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsKeyWordHeader
import com.torlenor.news.ui.controller.news.model.NewsTopic
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class NewsKeyWordVm : BaseVM() {

    var job: Job? = null

    var listData = MutableLiveData<ResData<List<Any>>>()

    var pager = Pager()

    fun loadList(page: Int, keyword: String) {
        // A call made while an earlier load is still running is dropped, not queued. When job is
        // null the check is null == false, so the load goes ahead.
        if (job?.isCompleted == false) return

        pager.page = page
        pager.perPage = 30

        // Number of articles on earlier pages, passed to the callback: for example, page 3 gives
        // 30 * 2 = 60.
        val offset = pager.perPage * (page - 1)
        job = launchIO {
            val callBackTopic =
                object : JsonArrayCallbackO<NewsTopic>(NewsTopic::class.java) {}
            // Topics are only requested for the first page
            val topicJob: Deferred<Any?>? = if (page == 1) {
                async {
                    val builder = HttpBuilder(API.INFO_API + "/app-n/api/v1/topics")
                        .addParam("page", "$page")
                    if (keyword.isNotEmpty()) builder.addParam("keyword", keyword)
                    return@async connect(builder.build(), callBackTopic)
                }
            } else null

            val callBack =
                object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java, offset = offset, size = pager.perPage) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        // If the response has a pager, it replaces the local one, so later reads
                        // of pager see the server's values. If not, the values set above stay.
                        val p = data.pager ?: return
                        pager = p
                    }
                }
            val articleJob = async {
                val builder = HttpBuilder(API.INFO_API + "/app-n/api/v1/articles")
                    .addParam("page", "$page")
                    .addParam("perPage", "${pager.perPage}")
                if (keyword.isNotEmpty()) builder.addParam("keyword", keyword)
                builder.addParam("limitDays", "30")
                return@async connect(builder.build(), callBack)
            }

            // Both requests must finish before either callback's data is read.
            topicJob?.await()
            articleJob.await()

            val list = mutableListOf<Any>()

            // The header goes in first and only when topics are present, so it always sits above
            // the articles.
            if (callBackTopic.data.model.isNotEmpty()) {
                list.add(NewsKeyWordHeader(callBackTopic.data.model))
            }

            if (callBack.data.model.isNotEmpty()) {
                list.addAll(callBack.data.model)
            }
            launchUI {
                // success is always true here, even when both lists are empty.
                listData.value = ResData(model = list, success = true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any load still in flight when the ViewModel is destroyed.
        job?.cancel()
    }
}
