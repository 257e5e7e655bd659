/*
 * Loads one page of a channel's article list, adds headline, hot-article, vote and ad data, and
 * publishes the finished rows. loadData starts one IO coroutine and skips the call while an
 * earlier one is still running. The coroutine sends the list request, and on page one also the
 * headline, hot, hot-comment and optional ad requests, all in parallel. Once they finish it
 * fetches votes for articles that show them. Rows are ordered as the headline block, the articles,
 * an optional hot block and then ads, whose positions depend on offsetAd, which carries over
 * between pages.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsComment
import com.torlenor.news.ui.controller.news.model.NewsHeadLine
import com.torlenor.news.ui.controller.news.model.NewsHotArticle
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsLine
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.concurrent.CopyOnWriteArrayList

class NewsArticleListVm : BaseNewsVm() {
    var isFull: Boolean? = null
    fun loadData(page: Int) {
        // A call made while the previous load is unfinished is dropped entirely, so the pager is
        // left unchanged and no request is sent.
        job?.apply {
            if (!isCompleted) {
                return
            }
        }
        pager.page = page
        pager.perPage = 30
        // Offset of the page's first row, e.g. page 3 with 30 per page gives (3 - 1) * 30 = 60.
        val offset = (page - 1) * pager.perPage
        job = launchIO {
            var isSuccess = true
            val data = ArrayList<Any>()
            //普通的列表数据
            val listCallBack = object : JsonArrayCallbackO<JsonObject>(
                JsonObject::class.java,
                offset = offset,
                size = pager.perPage,
            ) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    content.get("data").getArray().forEach {
                        // Rows whose displayType matches the comment type become NewsComment.
                        // Every other row, including one with no displayType, becomes NewsImage.
                        if (it["displayType"].getString() == NewsType.ARTICLE_COMMENT.value) {
                            val model = NewsComment()
                            model.parseJson(it.getObj())
                            data.add(model)
                        } else {
                            val model = NewsImage()
                            model.parseJson(it.getObj())
                            data.add(model)
                        }
                    }
                    // The response's pager, when present, replaces the one set above, so page and
                    // perPage follow the server.
                    this.data.pager?.let {
                        pager = it
                    }
                }

                // Only a failure of the main list request clears isSuccess. The failure of any
                // other request still leaves the result marked as successful.
                override fun onFailure(): Boolean {
                    isSuccess = false
                    return super.onFailure()
                }

            }
            //热点文章
            val hotArticleCallBack = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java) {

            }
            //热评文章
            val hotCommentArticleCallBack = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java) {

            }
            //头条文章
            val headLineCallBack = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java) {

            }
            // Each async request runs concurrently inside the launchIO scope, and each callback
            // fills its own data.
            val listJob = async {
                connect(
                    HttpBuilder(API.INFO_API + "/app-n/api/v1/channels/$slug/articles")
                        .addParam("page", page.toString())
                        .addParam("perPage", pager.perPage.toString())
                        .build(), listCallBack, false
                )
            }
            var headLineJob: Deferred<*>? = null
            var hotArticleJob: Deferred<*>? = null
            var hotCommentArticleJob: Deferred<*>? = null
            var adJob: Deferred<*>? = null
            // Headlines, hot lists and ads are requested only when the first page loads.
            if (page == 1) {
                headLineJob = async {
                    connect(
                        HttpBuilder(API.INFO_API + "/app-n/api/v1/channels/$slug/lead-articles")
                            .build(), headLineCallBack, false
                    )
                }
                hotArticleJob = async {
                    connect(
                        HttpBuilder(API.INFO_API + "/app-n/api/v1/channels/$slug/hot-articles")
                            .build(), hotArticleCallBack, false
                    )
                }
                hotCommentArticleJob = async {
                    connect(
                        HttpBuilder(API.INFO_API + "/app-n/api/v1/channels/$slug/hot-comment-articles")
                            .build(), hotCommentArticleCallBack, false
                    )
                }
                if (canRequestAd()) {
                    adJob = async {
                        connect(
                            HttpBuilder(NewsAdTime.getAdUrl()).build(), adCallBack, false
                        )
                    }
                }
            }
            // All requests must finish before their callbacks' data is read below.
            listJob.await()
            headLineJob?.await()
            hotArticleJob?.await()
            hotCommentArticleJob?.await()
            adJob?.await()

            val dataList = ArrayList<Any>()
            if (page == 1) {
                val headLine: List<NewsImage> = headLineCallBack.data.model
                if (headLine.isNotEmpty()) {
                    // The headline rows are framed by a 10 dp space on each side and followed by a
                    // divider line.
                    dataList.add(CommonSpace(10.getDp(), -1))
                    dataList.addAll(headLine.map {
                        NewsHeadLine(it)
                    })
                    dataList.add(CommonSpace(10.getDp(), -1))
                    dataList.add(NewsLine())
                }
                initAd()
            }
            //投票接口
            val vote = ArrayList<Deferred<*>>()
            data.forEach {
                if (it is NewsImage) {
                    // Clears any votes already held on the model, so the list keeps only the
                    // responses from this load.
                    it.voteList?.clear()
                    if (it.meta.showVoteInList) {
                        // Shared by all vote callbacks of one article and guarded by synchronizing
                        // on that article. It holds, in sorted order, the indexes of the votes
                        // that have already arrived.
                        val voteOrder = ArrayList<Int>()
                        it.voteIds?.forEachIndexed { index, voteId ->
                            vote += async {
                                connect(
                                    HttpBuilder(API.INFO_API + "/app-n/api/v1/votes/$voteId")
                                        .build(),
                                    object : JsonCallbackY<NewsVote>(NewsVote::class.java) {
                                        override fun success(content: JsonObject) {
                                            super.success(content)
                                            synchronized(it) {
                                            if (it.voteList == null)
                                                it.voteList = CopyOnWriteArrayList()
                                            // Vote responses can arrive in any order. The vote
                                            // goes in after every vote with a lower index that
                                            // has already arrived; otherwise it is
                                            // appended.
                                            val position = voteOrder.count { i -> i < index }
                                            // Example: indexes arrive as 2, 0, 1. Vote 2 gets
                                            // position 0 and is appended, giving [v2]. Vote 0 gets
                                            // position 0 and is inserted, giving [v0, v2]. Vote 1
                                            // gets position 1 because index 0 is lower, giving
                                            // [v0, v1, v2].
                                            voteOrder.add(position, index)
                                            if ((it.voteList
                                                    ?: emptyList<NewsVote>()).size > position
                                            ) {
                                                it.voteList?.add(position, this.data.model)
                                            } else {
                                                it.voteList?.add(this.data.model)
                                            }
                                            }
                                        }
                                    },
                                    false
                                )
                            }
                        }
                    }
                }
            }
            // The rows are assembled only after every vote request has completed.
            vote.forEach {
                it.await()
            }
            val tempList = ArrayList<Any>()
            tempList.addAll(data)
            // The hot block is appended only when the articles fill a full page of 30.
            if (data.size >= 30) {
                val hotArticle: List<NewsImage> = hotArticleCallBack.data.model
                val hotCommentArticle: List<NewsImage> = hotCommentArticleCallBack.data.model
                if (hotArticle.isNotEmpty() || hotCommentArticle.isNotEmpty()) {
                    tempList.add(
                        NewsHotArticle(
                            hotCommentArticle,
                            hotArticle,
                            if (hotArticle.isEmpty()) 1 else 0
                        )
                    )
                }
            }
            //广告直接套进列表里
            val iterator = adList.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // An ad's index is 1-based across all loaded pages, and offsetAd is the count of
                // rows already placed by earlier pages. For example, index 35 with offsetAd 0 on a
                // 31-row page gives 34.
                val adIndex = it.index - 1 - offsetAd
                val size = tempList.size
                // The range is inclusive of size, so an ad can go right after the last row. A
                // placed ad is removed so later pages do not add it again.
                if (adIndex in 0..size) {
                    tempList.add(adIndex, it)
                    iterator.remove()
                } else {
                    // An ad that belongs to a later page stops the loop. The rows of this page are
                    // added to offsetAd, so in the example the next page sees 35 - 1 - 31 = 3.
                    offsetAd += tempList.size
                    break
                }
            }
            dataList.addAll(tempList)
            // listData is set on the UI thread, together with the success flag of the main list
            // request.
            launchUI {
                listData.value = ResData(dataList, isSuccess)
            }

        }
    }

}
