/*
 * Loads one page of a channel's videos and publishes it to listData as a ResData. The list request
 * and, on the first page only, a hot-videos request run concurrently inside one IO job. Both
 * requests are awaited before the items are assembled. A full first page gets a single
 * NewsHotVideo block appended after the regular videos, which the fragment's cells and divider
 * then render.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsHotVideo
import com.torlenor.news.ui.controller.news.model.NewsVideo
import kotlinx.coroutines.async

class NewsVideoListVm : BaseNewsVm() {
    fun loadData(page: Int) {
        // Returns while an earlier load is still running; a null job compares as null rather than
        // false, so the first call goes ahead.
        if (job?.isCompleted == false) return
        pager.page = page
        pager.perPage = 30
        // Zero-based index of the page's first item; for example, page 3 with 30 per page gives
        // 60.
        val offset = (page - 1) * pager.perPage
        var isSuccess = true

        job = launchIO {
            val listCallBack = object : JsonArrayCallbackO<NewsVideo>(NewsVideo::class.java, null, offset, pager.perPage) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // Replaces the pager with the one parsed from the response, when present, so
                    // later reads of pager use those values.
                    data.pager?.let { this@NewsVideoListVm.pager = it }
                }
                override fun onFailure(): Boolean {
                    isSuccess = false
                    return super.onFailure()
                }
            }

            val hotVideoCallBack = object : JsonArrayCallbackO<NewsVideo>(NewsVideo::class.java) {

            }

            // Hot videos are fetched only for page 1, and other pages leave hotJob null.
            val hotJob = if (page == 1) async {
                connect(HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/$slug/hot-articles").build(), hotVideoCallBack, false)
            } else null

            val listJob = async {
                val p = HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/$slug/articles")
                    .addParam("page", page.toString())
                    .addParam("perPage", pager.perPage.toString()).build()
                connect(p, listCallBack, false)
            }

            // Both requests finish before either callback's data is read below.
            listJob.await()
            hotJob?.await()

            val items = ArrayList<Any>()
            items.addAll(listCallBack.data.model)


            // The 30 is a literal, not pager.perPage, which the response may have replaced; a
            // first page shorter than 30 gets no hot block.
            if (page == 1 && hotVideoCallBack.data.model.isNotEmpty() && listCallBack.data.model.size >= 30) {
                // hot videos are split into up to two rows of three
                val hotRows = arrayListOf<List<NewsVideo>>()
                val firstRow = arrayListOf<NewsVideo>()
                val secondRow = arrayListOf<NewsVideo>()
                // The value index / 3 picks the row: indices 0 to 2 go to the first row, 3 to 5 go
                // to the second, and 6 to 8 hit Unit. Since the when has no other branch, every
                // video past the sixth is dropped, so eight videos give rows of 3 and 3.
                hotVideoCallBack.data.model.forEachIndexed { index, newsVideo ->
                    when (index / 3) {
                        0 -> firstRow.add(newsVideo)
                        1 -> secondRow.add(newsVideo)
                        2 -> Unit
                    }
                }
                if (firstRow.isNotEmpty()) hotRows.add(firstRow)
                if (secondRow.isNotEmpty()) hotRows.add(secondRow)
                items.add(NewsHotVideo(hotRows))
            }
            launchUI {
                // isSuccess turns false only when the list request fails, so a failed hot request
                // still reports success.
                listData.value = ResData(items, isSuccess)
            }
        }
    }
}
