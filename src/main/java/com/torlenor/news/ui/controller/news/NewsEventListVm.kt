/*
 * Loads one page of news events and publishes a mixed item list for the list screen. loadData
 * starts a coroutine that runs the requests as parallel async children and waits for all of them.
 * It then builds the result in a fixed order: on page 1 the filter model comes first, followed by
 * an empty placeholder if there are no events, then the events, then an optional hot-event block,
 * with ads spliced in by position. The pager, adList and offsetAd fields persist between calls, so
 * ad positions only line up when pages are loaded in order.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.ui.controller.news.model.NewsEventEmpty
import com.torlenor.news.ui.controller.news.model.NewsEventFilter
import com.torlenor.news.ui.controller.news.model.NewsHotEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class NewsEventListVm : BaseNewsVm() {
    var isFull: Boolean? = null
    /**
     * Reset to true at the start of every load and cleared only when page 1 returns no events.
     */
    var hasFooter = true
    fun loadData(page: Int) {
        // Starts a load only when no job exists or the previous one has finished or been cancelled,
        // so overlapping page loads are dropped rather than queued.
        if (job?.isActive != true) {
            hasFooter = true
            // Page size is forced to 30 before each request; page 3 gives an offset of (3-1)*30 =
            // 60 for the callback.
            pager.page = page
            pager.perPage = 30
            // Captured by the list callback's onFailure and read when the result is published, so
            // only a failure of the event-list request marks the result as unsuccessful.
            var isSuccess = true
            val offset = (page - 1) * pager.perPage
            job = launchIO {
                val callBack = object : JsonArrayCallbackO<NewsEvent>(
                    NewsEvent::class.java, null, offset, pager.perPage
                ) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        // Replaces the view model's pager with the one parsed from the response,
                        // when the response carries one.
                        data.pager?.also { pager = it }
                    }

                    override fun onFailure(): Boolean {
                        isSuccess = false
                        return super.onFailure()
                    }
                }
                val eventFilterCallBack = object : JsonCallbackY<NewsEventFilter>(NewsEventFilter::class.java) {}
                val hotEventListCallBack = object : JsonArrayCallbackO<NewsEvent>(NewsEvent::class.java) {}
                val eventFilterDeferred: Deferred<*>?
                val hotEventDeferred: Deferred<*>?
                val adDeferred: Deferred<*>?
                if (page == 1) {
                    eventFilterDeferred = async {
                        connect(
                            HttpBuilder("${API.INFO_API}/app-n/api/v1/event-list-filter").build(),
                            eventFilterCallBack, false
                        )
                    }
                    hotEventDeferred = async {
                        connect(
                            HttpBuilder("${API.INFO_API}/app-n/api/v1/hot-events").build(),
                            hotEventListCallBack, false
                        )
                    }
                    adDeferred = if (canRequestAd()) {
                        async { connect(HttpBuilder(NewsAdTime.getAdUrl()).build(), adCallBack, false) }
                    } else {
                        null
                    }
                } else {
                    eventFilterDeferred = null
                    hotEventDeferred = null
                    adDeferred = null
                }
                val listResult = async {
                    val httpBuilder = HttpBuilder("${API.INFO_API}/app-n/api/v1/events")
                    with(EventTime) {
                        // The category parameter is sent only for a non-empty filter id.
                        typeFilter?.idStr?.also {
                            if (it.isNotEmpty()) httpBuilder.addParam("categoryId", it)
                        }
                        val dateTag = timeFilter?.idStr
                        // The "select_time" tag sends a bracketed start/end range, any other
                        // non-empty tag is sent as is, and a null or empty tag adds no date
                        // filter.
                        if (dateTag == "select_time") {
                            httpBuilder.addParam("availableDate", "[${getStartTime()},${getEndTime()}]")
                        } else if (!dateTag.isNullOrEmpty()) {
                            httpBuilder.addParam("availableDate", dateTag)
                        }
                    }
                    connect(
                        httpBuilder.addParam("page", "$page")
                            .addParam("perPage", "${pager.perPage}").build(), callBack, false
                    )
                }
                // Every request must finish before the callbacks' data is read below; the await
                // order does not matter because all requests were already started.
                adDeferred?.await()
                listResult.await()
                eventFilterDeferred?.await()
                hotEventDeferred?.await()
                val list = ArrayList<Any>()
                val new = callBack.data.model
                if (page == 1) {
                    initAd()
                    list.add(eventFilterCallBack.data.model)
                    if (new.isEmpty()) {
                        list.add(NewsEventEmpty())
                        hasFooter = false
                    }
                }
                val dataList = ArrayList<Any>()
                dataList.addAll(new)
                val hotEventList = hotEventListCallBack.data.model
                // The hot-event block is added only after a full page: 30 events get the block at
                // the end, 12 do not.
                if (hotEventList.isNotEmpty() && new.size >= 30) {
                    dataList.add(NewsHotEvent(hotEventList))
                }
                // Insert ads at their positions; remaining ads shift by this page's size
                adList.iterator().run {
                    while (hasNext()) {
                        val ad = next()
                        // Example: an ad with index 5 and offsetAd 0 goes to position 4. An ad
                        // with index 40 on a 31-item page gives 39 > 31, so offsetAd becomes 31
                        // and the loop stops. On the next page that ad maps to 40-1-31 = 8. The
                        // break also holds back every later ad in the iterator.
                        val index = ad.index - 1 - offsetAd
                        if (index < 0 || index > dataList.size) {
                            offsetAd += dataList.size
                            break
                        } else {
                            dataList.add(index, ad)
                            remove()
                        }
                    }
                }
                list.addAll(dataList)
                // Dismisses the waiting indicator and posts the list on the UI side together with
                // the success flag.
                launchUI {
                    defUI.dismissWaiting.call()
                    listData.value = ResData(list, isSuccess)
                }
            }
        }
    }
}
