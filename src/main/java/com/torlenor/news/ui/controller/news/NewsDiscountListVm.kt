/*
 * Loads one page of the discount feed and turns it into a mixed list of view items, posted to
 * listData on the UI thread. The deals request always runs. On page 1 the hot-deals, ad and flyer
 * requests also run, concurrently with it, each inside the job coroutine. Once every started
 * request has finished, the list is built in this order: flyer strip, category filter, deals, a
 * grab section and ads placed among the deals. The pager, job, adList and offsetAd state carries
 * over between calls, so pages are expected to be loaded in order.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.DiscountFly
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import com.torlenor.news.ui.controller.news.model.NewsDiscountFilter
import com.torlenor.news.ui.controller.news.model.NewsDiscountGrab
import com.torlenor.news.ui.controller.news.model.NewsFlyerItem
import com.torlenor.news.ui.controller.news.model.NewsFlyerMore
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.util.Strings
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class NewsDiscountListVm : BaseNewsVm() {
    /**
     * Zero adds no categoryId parameter to the request; the value also decides which filter tab is
     * marked selected.
     */
    var categoryId = 0

    fun loadData(page: Int, showWaiting: Boolean) {
        // A load still running (not cancelled) makes this call return at once, so repeated
        // triggers are dropped, not queued.
        if ((job?.isActive == true)) {
            return
        }
        if (showWaiting) {
            launchUI { defUI.showWaiting.postValue("加载中") }
        }
        pager.page = page
        pager.perPage = 30
        // Offset is zero-based, for example page 3 with 30 per page gives 60.
        val offset = (page - 1) * pager.perPage
        // Only a failure of the deals request clears this, so failed hot, ad or flyer requests
        // still report success.
        var isSuccess = true
        job = launchIO {
            val limitCallBack = object : JsonArrayCallbackO<NewsDiscount>(
                NewsDiscount::class.java,
                null,
                offset,
                pager.perPage
            ) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // When the response carries paging info, it replaces the pager set above,
                    // including perPage.
                    data.pager?.let {
                        this@NewsDiscountListVm.pager = it
                    }
                }

                override fun onFailure(): Boolean {
                    isSuccess = false
                    return super.onFailure()
                }
            }
            val hotCallBack = object : JsonArrayCallbackO<NewsDiscount>(NewsDiscount::class.java) {}
            // 广告
            val adCallBack = adCallBack
            // 飞行图
            val flyCallBack = object : JsonArrayCallbackO<NewsFlyerItem>(NewsFlyerItem::class.java) {}
            // These stay null when a request is not sent, so the null-safe awaits below skip them.
            val hotJob: Deferred<Any?>?
            val adJob: Deferred<Any?>?
            val flyJob: Deferred<Any?>?
            if (page == 1) {
                hotJob = async {
                    connect(
                        HttpBuilder(
                            "${API.INFO_API}/app-n/api/v1/hot-deals"
                        ).build(), hotCallBack, false
                    )
                }
            } else {
                hotJob = null
            }
            // 广告
            if (page == 1 && canRequestAd()) {
                adJob = async { connect(HttpBuilder(NewsAdTime.getAdUrl()).build(), adCallBack, false) }
            } else {
                adJob = null
            }
            // 飞行图
            if (page == 1) {
                // The flyer request is sent only when the cache is empty. Otherwise flyCallBack
                // stays empty and the cached list is used further down.
                if (NewsHomeCache.flyList.isEmpty()) {
                    flyJob = async {
                        connect(
                            HttpBuilder(
                                "${API.URL_CARD}/api/v1/flyers?origin=app"
                            ).build(), flyCallBack, false
                        )
                    }
                } else {
                    flyJob = null
                    NewsHomeCache.refreshFlyList()
                }
            } else {
                flyJob = null
            }
            // 正常数据
            val url = "${API.INFO_API}/app-n/api/v1/deals"
            val requestBuilder = HttpBuilder(
                url
            ).addParam(
                "page",
                page.toString()
            ).addParam(
                "perPage",
                pager.perPage.toString()
            )
            if (categoryId != 0) {
                requestBuilder.addParam("categoryId", categoryId.toString())
            }
            // Each async starts at once, so the requests run side by side. The awaits only gate
            // the list building until every started request is done.
            val limitJob = async { connect(requestBuilder.build(), limitCallBack, false) }

            flyJob?.await()
            adJob?.await()
            limitJob.await()
            hotJob?.await()
            // Runs only after the ad request has completed.
            if (page == 1) {
                initAd()
            }
            val list = ArrayList<Any>()
            if (page == 1) {
                // 飞行图
                var flightMap: List<NewsFlyerItem> = flyCallBack.data.model
                // 接口无数据时使用缓存
                if (flightMap.isEmpty()) {
                    // Copies a snapshot under the cache's lock, so the list is not read while it
                    // changes.
                    synchronized(NewsHomeCache.flyList) {
                        flightMap = NewsHomeCache.flyList.toList()
                    }
                }
                val currentTimestamp = Strings.getCurrentTimestamp()
                // Keeps only flyers that have not expired, at most 10 of them, and tags each with
                // this view model's slug. A NewsFlyerMore item is then appended at the end.
                val filterList = flightMap.filter {
                    it.expireAt >= currentTimestamp
                }.take(10).map {
                    it.apply { slug = this@NewsDiscountListVm.slug }
                }
                if (filterList.isNotEmpty()) {
                    val copy = ArrayList<Any>(filterList)
                    copy.add(NewsFlyerMore())
                    list.add(DiscountFly(list = copy))
                }
                // 过滤分类
                tabList?.find { it.type == "discount" }?.subChannels?.takeIf { it.isNotEmpty() }?.let { old ->
                    val copy = ArrayList(old)
                    val allTab = NewsTab().also {
                        it.name = "全部"
                    }
                    copy.add(0, allTab)
                    copy.onEach {
                        it.selected = it.id == categoryId
                    }
                    list.add(NewsDiscountFilter(copy))
                }
            }
            val goods = ArrayList<Any>()
            goods.addAll(limitCallBack.data.model)
            // 抢购
            val hotList = hotCallBack.data.model
            // The grab section needs hot deals and at least 30 deals. Hot items fill two rows of
            // three. With 8 items, indexes 0–2 and 3–5 are kept, and 6–7 are dropped.
            if (hotList.isNotEmpty() && goods.size >= 30) {
                val grabs: MutableList<List<NewsDiscount>> = ArrayList()
                val one: MutableList<NewsDiscount> = ArrayList()
                val two: MutableList<NewsDiscount> = ArrayList()
                for ((index, goodsItem) in hotList.withIndex()) {
                    when (index / 3) {
                        0 -> one.add(goodsItem)
                        1 -> two.add(goodsItem)
                    }
                }
                if (one.isNotEmpty()) {
                    grabs += one
                }
                if (two.isNotEmpty()) {
                    grabs += two
                }
                goods.add(NewsDiscountGrab(grabs))
            }
            // 加广告位
            val mutableListIterator = adList.iterator()
            while (mutableListIterator.hasNext()) {
                val next = mutableListIterator.next()
                val index = next.index - 1 - offsetAd
                val size = goods.size
                if (index < 0 || index > size) {
                    offsetAd += goods.size
                    break
                }
                goods.add(
                    index,
                    next
                )
                mutableListIterator.remove()
            }

            list.addAll(goods)
            // The waiting dialog is dismissed only if this call showed it.
            launchUI {
                if (showWaiting) defUI.dismissWaiting.call()
                listData.value = ResData(list, isSuccess)
            }
        }
    }
}
