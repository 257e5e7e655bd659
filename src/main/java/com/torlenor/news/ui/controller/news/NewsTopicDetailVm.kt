/*
 * Loads one page of a topic's data view and publishes it as a flat list of mixed item types for
 * the list screen. loadTopicDetail ignores calls while an earlier load is still running. It
 * fetches on an IO coroutine, builds the list, then sets listData on the UI coroutine. Page 1 also
 * stores the topic in detail and may add a header item before the articles and a hot-article block
 * after them; later pages carry articles only. articleId must be set before loading because it
 * forms part of the request path.
 */
package com.torlenor.news.ui.controller.news

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsHotArticle
import com.torlenor.news.ui.controller.news.model.NewsTopic
import com.torlenor.news.ui.controller.news.model.NewsTopicDetail
import com.torlenor.news.ui.controller.news.model.NewsTopicDetailHeader
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class NewsTopicDetailVm : BaseVM() {
    /**
     * Success posts the built list with true; a failed load posts an empty list with false.
     */
    var listData = MutableLiveData<ResData<List<Any>>>()
    var job: Job? = null
    var pager = Pager()
    var articleId = 0
    var detail: NewsTopic? = null

    fun loadTopicDetail(page: Int) {
        // A load still in progress makes this call a no-op, not a queued request; a null job or
        // one that has finished, including by cancellation, lets it run.
        if (job?.isCompleted == false) return
        pager.page = page
        pager.perPage = 30
        job = launchIO {
            var count = 0
            var loaded = false
            val callBack = object : JsonCallbackY<NewsTopicDetail>(NewsTopicDetail::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    loaded = true
                    val pagination = content.get("pagination")
                    if (pagination is JsonObject) {
                        // hasMore is true only when the pagination count reaches the page size of
                        // 30. For example, a count of 30 gives true and a count of 12 gives false.
                        // A missing or non-object pagination also gives false.
                        pager.hasMore = pagination.get("count").getInt() >= 30
                    } else {
                        pager.hasMore = false
                    }
                }
            }
            async {
                val request = HttpBuilder(API.INFO_API + "/app-n/api/v1/topics/" + articleId + "/data-view").addParam("page", page.toString()).addParam("perPage", pager.perPage.toString()).build()
                connect(request, callBack, false)
            }.await()
            // loaded is set only in success, so any other outcome posts an empty failed result and
            // leaves detail and the list untouched.
            if (!loaded) {
                launchUI {
                    listData.value = ResData(emptyList<Any>(), false)
                }
                return@launchIO
            }
            val list = mutableListOf<Any>()
            val topicDetail = callBack.data.model
            if (page == 1) {
                val topic = topicDetail.topic
                if (topic != null) {
                    // detail is replaced only when page 1 returns a topic, so later pages keep the
                    // page-1 value.
                    detail = topic
                    val title = topic.title
                    val cover = topic.cover
                    val excerpt = topic.excerpt
                    list.add(NewsTopicDetailHeader(title, cover, excerpt))
                }
            }
            count = topicDetail.articles.size
            list.addAll(topicDetail.articles)
            if (page == 1) {
                val articles = topicDetail.hotArticles
                val articlesWithComments = topicDetail.hotCommentArticles
                // The third argument is 1 when hotArticles is empty and 0 otherwise.
                val hotArticle = NewsHotArticle(articlesWithComments, articles, if (articles.isEmpty()) 1 else 0)
                // Hot block is only appended when the first page is full and has something to show
                if (count >= 30 && (articles.isNotEmpty() || articlesWithComments.isNotEmpty())) {
                    list.add(hotArticle)
                }
            }
            // LiveData.value must be set on the main thread, so the result is posted through
            // launchUI.
            launchUI {
                listData.value = ResData(list, true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops an in-flight load so it does not post into listData after the view
        // model is cleared.
        job?.cancel()
    }
}
