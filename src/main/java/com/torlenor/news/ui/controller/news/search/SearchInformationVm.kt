/*
 * Runs the news search: loads one page of articles and, on the first unfiltered page, topics too,
 * then posts the combined rows to listData. Each load resets hasFooter and changes pager, which
 * the footer flag and later paging rely on. A new load starts only after the previous job has
 * completed.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsTopic
import com.torlenor.news.ui.controller.news.search.model.EmptyData
import com.torlenor.news.ui.controller.news.search.model.NewsSearchInfoTitle
import com.torlenor.news.ui.controller.news.search.model.NewsSearchTitle
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleTopic
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.news.search.model.SelectTimeBottom
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.util.color
import kotlinx.coroutines.async

@Keep
class SearchInformationVm : BaseSearchVm() {

    /**
     * Article total from the last page-1 load made with no time filter; a later filtered load does
     * not overwrite it.
     */
    var newsCount: Int = 0
    var selectTime: SelectTimeBottom? = null

    var hasFooter = true

    val newsTopicList = mutableListOf<NewsTopic>()


    override fun loadList(page: Int) {
        loadList(page, false)
    }

    fun loadList(page: Int, isFilter: Boolean) {
        // A call that arrives while a load is still running is dropped, not queued.
        if (job == null || job?.isCompleted == true) {
            hasFooter = true
            pager.page = page
            pager.perPage = 30
            // Zero-based index of the first row on this page, so page 3 gives (3 - 1) * 30 = 60.
            val offset = (page - 1) * pager.perPage
            job = launchIO {
                val newsTopicCallBack = object : JsonArrayCallbackO<NewsTopic>(NewsTopic::class.java) {}
                // Topics are fetched only on the first unfiltered page; a filter reload keeps and
                // reuses the topics already loaded.
                val topicTask = if (page == 1 && !isFilter) {
                    newsTopicList.clear()
                    async {
                        val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/topics")
                            .addParam("page", page.toString())
                            .apply { if (!keyword.isNullOrEmpty()) { addParam("keyword", keyword.orEmpty()) } }
                            .build()
                        connect(info, newsTopicCallBack, false)
                    }
                }else {
                    null
                }
                val callBack = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java, offset = offset, size = pager.perPage) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        // Takes on the pager the server sends back, when it sends one.
                        data.pager?.let { pager = it }
                    }
                }
                val putTask = async {
                    val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/articles")
                        .addParam("page", page.toString())
                        .addParam("perPage", pager.perPage.toString())
                        .apply { if ((keyword ?: "").isNotEmpty()) { addParam("q", keyword.orEmpty()) } }
                        .apply { if (selectTime?.time?.isNotEmpty() == true) { addParam("limitDays", selectTime?.time.orEmpty()) } else{addParam("limitDays","0")} }
                        .build()
                    connect(info, callBack, false)
                }

                // Both requests must finish before the rows are built from their callbacks.
                topicTask?.await()
                putTask.await()
                val list = callBack.data.model
                val data = mutableListOf<Any>()
                if (page == 1) {
                    if (!isFilter) {
                        newsTopicList.addAll(newsTopicCallBack.data.model)
                    }
                    if (newsTopicList.isNotEmpty()) {
                        data.add(NewsSearchTitle("专题"))
                        // Only the first two topics are shown, and the second slot is null when
                        // just one exists.
                        data.add(SearchDoubleTopic(newsTopicList.getOrNull(0), newsTopicList.getOrNull(1)))
                        data.add(CommonSpace(10.dp, color(R.color.tertiaryGrey)))
                    }
                    if (selectTime == null) {
                        newsCount = callBack.data.pager?.total ?: 0
                    }

                    // newsCount keeps the unfiltered total, so a time-filtered search returning 0
                    // still shows the title and an empty placeholder, and the footer is hidden.
                    if (newsCount > 0) {
                        data.add(NewsSearchInfoTitle(
                            callBack.data.pager?.total ?: 0))
                        if (callBack.data.pager?.total ?: 0 == 0) {
                            hasFooter = false
                            data.add(EmptyData(keyword ?: ""))
                        }
                    }
                }

                data.addAll(list)

                if (page == 1 && isContainKeyWord()) {
                    // The install row goes at the top, and the spacer after it is added only when
                    // other rows follow.
                    data.add(0, SearchInstall51App())
                    if (data.size > 1) {
                        data.add(1, CommonSpace(10.dp, color(R.color.tertiaryGrey)))
                    }
                }

                // The list is posted on the UI side, which also closes the waiting indicator.
                launchUI {
                    defUI.dismissWaiting.call()
                    listData.value = ResData(data, true)
                }
            }
        }
    }
}
