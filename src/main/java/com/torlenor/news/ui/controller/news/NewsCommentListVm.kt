/*
 * Loads one page of a channel's article list for the comment feed and posts it, with ads and, on
 * the first page, a hot-comment block, to listData. loadData starts the list, hot and ad requests
 * together with async, waits for all of them, then reads each callback's data. Ads are placed by
 * their index in the whole feed, using offsetAd, which carries over from one call to the next. The
 * isSuccess flag reflects only the list request.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import kotlinx.coroutines.async
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsComment
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsRecentHotComment

class NewsCommentListVm : BaseNewsVm() {

    fun loadData(page: Int) {
        // A call made while an earlier load is still running is dropped, not queued.
        if (job == null || job?.isCompleted == true) {
            pager.page = page
            pager.perPage = 30
            // Offset of the first item on this page, e.g. page 3 with 30 per page gives 60.
            val offset = (page - 1) * pager.perPage
            // Set to false only by the list callback's onFailure, so failures of the hot or ad
            // requests leave it true.
            var isSuccess = true
            job = launchIO {
                val listCallBack =
                    object :
                        JsonArrayCallbackO<NewsComment>(
                            NewsComment::class.java,
                            null,
                            offset = offset,
                            size = pager.perPage
                        ) {
                        override fun success(content: JsonObject) {
                            super.success(content)
                            // When the response carries no pager, the current pager is kept.
                            pager = data.pager ?: return
                        }

                        override fun onFailure(
                        ): Boolean {
                            isSuccess = false
                            return super.onFailure()
                        }
                    }
                val listDeferred = async {
                    val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/$slug/articles")
                        .addParam("page", page.toString())
                        .addParam("perPage", pager.perPage.toString())
                        .build()
                    return@async connect(info, listCallBack, false)
                }
                val adCallBack = this@NewsCommentListVm.adCallBack
                val hotCallBack = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java) {}
                // Only page 1 requests hot-comment articles and ads; other pages get null
                // deferreds and skip those steps.
                val (hotDeferred, adDeferred) = if (page == 1) {
                    val hotDeferred = async {
                        val info = HttpBuilder("${API.INFO_API}/app-n/api/v1/channels/$slug/hot-comment-articles")
                            .build()
                        return@async connect(info, hotCallBack, false)
                    }
                    val adDeferred = if (canRequestAd()) async {
                        val info = HttpBuilder(NewsAdTime.getAdUrl())
                            .build()
                        return@async connect(info, adCallBack, false)
                    } else null
                    hotDeferred to adDeferred
                } else null to null
                // All requests already run at the same time, so the await order does not matter;
                // the callbacks' data is read only after all have finished.
                adDeferred?.await()
                listDeferred.await()
                hotDeferred?.await()
                if (page == 1) {
                    initAd()
                }
                val data: MutableList<Any> = mutableListOf()
                val temp =
                    mutableListOf<Any>()
                val list = listCallBack.data.model
                temp.addAll(list)
                val hotList = hotCallBack.data.model
                // The hot block is added at the end of the page, and only when the first page is
                // full (30 or more items) and the hot list is not empty.
                if (page == 1 && list.size >= 30 && hotList.isNotEmpty()) {
                    temp.add(NewsRecentHotComment(hotList))
                }
                // Insert ads at their positions; ads beyond this page are kept for the next one
                val ads = adList
                val iterator = ads.iterator()
                while (iterator.hasNext()) {
                    val ad = iterator.next()
                    // ad.index is a 1-based position in the whole feed, and offsetAd is a count of
                    // items from earlier pages. Example: page 1 has 31 items and ads sit at 5 and
                    // 40. The ad at 5 goes to index 4 and temp grows to 32. The ad at 40 gives 39,
                    // which is out of range, so offsetAd becomes 32. On the next page that ad
                    // gives 40-1-32=7.
                    val newIndex = ad.index - 1 - offsetAd
                    // The range includes temp.size so an ad can be appended at the end of the
                    // page. The loop stops at the first ad that does not fit, and later ads are
                    // not checked.
                    if (newIndex in 0..temp.size) {
                        temp.add(newIndex, ad)
                        iterator.remove()
                    } else {
                        offsetAd += temp.size
                        break
                    }
                }
                data.addAll(temp)
                // listData is set on the UI side because the work above runs in the IO job.
                launchUI {
                    listData.value = ResData(data, isSuccess)
                }
            }
        }

    }


}
