/*
 * Builds one mixed search-result list for a keyword. On page 1 it starts the article request
 * alongside requests for topics, yellow pages, jobs, second-hand items and cars, plus a
 * house-count request when the keyword has six or more characters. Later pages request only
 * articles. Each request fills its own callback object. Once every started deferred has been
 * awaited, the callbacks' data is read to build titled sections, "more" entries and spacers, with
 * the remaining articles appended at the end. The finished list is posted to listData from
 * launchUI after the waiting indicator is dismissed.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsTopic
import com.torlenor.news.ui.controller.news.search.model.ExtraHouseTip
import com.torlenor.news.ui.controller.news.search.model.NewsSearchTitle
import com.torlenor.news.ui.controller.news.search.model.SearchComplexMore
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleCar
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleSecond
import com.torlenor.news.ui.controller.news.search.model.SearchDoubleTopic
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.news.search.model.SearchJob
import com.torlenor.news.ui.controller.news.search.model.SearchType
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.util.color
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Keep
class SearchComplexVm : BaseSearchVm() {

    /**
     * Pages are counted from 1 because the offset is (pageNo - 1) * perPage; for example, pageNo 3
     * with perPage 30 gives offset 60.
     */
    override fun loadList(pageNo: Int) {
        // A call made while the previous load is still running is dropped, not queued, so two
        // loads can never interleave their updates to pager and listData.
        if (job != null && !job!!.isCompleted) return
        pager.page = pageNo
        // perPage is reset to 30 here because the article callback may have replaced pager with
        // the server's pager on an earlier load, which could carry a different value.
        pager.perPage = 30
        val offset = (pageNo - 1) * pager.perPage

        job = launchIO {
            //资讯
            val listCallBack = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java, null, offset, pager.perPage) {
                // After the base handling, a pager returned by the server replaces the local
                // pager; it keeps that value until the next loadList call sets its page and
                // perPage again.
                override fun success(content: JsonObject) {
                    super.success(content)
                    if (data.pager != null) {
                        pager = data.pager!!
                    }
                }
            }

            //专题
            val topicCallBack = object : JsonArrayCallbackO<NewsTopic>(NewsTopic::class.java) {}

            //二手
            val secondHandCallBack = object : JsonArrayCallbackO<SecondHandItem>(SecondHandItem::class.java) {}

            //汽车
            val carCallBack = object : JsonArrayCallbackO<CarItem>(CarItem::class.java) {}

            //黄页
            val yellowPageCallBack = object : JsonArrayCallbackO<YellowPageFavoriteNHistoryItem>(YellowPageFavoriteNHistoryItem::class.java) {

            }

            //工作
            val workCallBack = object : JsonArrayCallbackO<SearchJob>(SearchJob::class.java) {

            }

            //房源
            val houseCallBack = object : JsonCallbackY<ExtraHouseTip>(ExtraHouseTip::class.java) {}

            // Each section's deferred stays null unless page 1 starts it, so the later safe-call
            // awaits skip any section that was never requested.
            val deferredTopic: Deferred<*>?
            val deferredSecondHand: Deferred<*>?
            val deferredCar: Deferred<*>?
            val deferredYellowPage: Deferred<*>?
            val deferredWork: Deferred<*>?
            val deferredHouse: Deferred<*>?

            if (pageNo == 1) {
                // Only two topics are requested because the page-1 layout shows them as a single
                // SearchDoubleTopic pair.
                deferredTopic = async {
                    HttpBuilder(API.INFO_API + "/app-n/api/v1/topics")
                            .addParam("page", pageNo.toString())
                            .addParam("perPage", "2")
                            .apply {
                                if (!keyword.isNullOrEmpty()) addParam("keyword", keyword ?: "")
                            }.build().let { connect(it, topicCallBack, false) }
                }

                // Four yellow-page entries are requested but at most three are shown; a fourth
                // entry only makes the size exceed 3, which adds the "more yellow pages" entry.
                deferredYellowPage = async {
                    HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/search")
                            .addParam("page", pageNo.toString())
                            .addParam("perPage", "4")
                            .apply {
                                if (!keyword.isNullOrEmpty()) addParam("keyword", keyword.toString())
                            }.build().let { connect(it, yellowPageCallBack, false) }
                }

                deferredSecondHand = async {
                    HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/products")
                            .addParam("perPage", "3")
                            .addParam("page", pageNo.toString())
                            .apply {
                                // The second-hand and car endpoints take the search text as
                                // "keywords", the other section endpoints take "keyword", and the
                                // article endpoint takes "q".
                                if (!keyword.isNullOrEmpty()) addParam("keywords", keyword.toString())
                            }.build().let { connect(it, secondHandCallBack, false) }
                }

                deferredCar = async {
                    HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/cars")
                            .addParam("perPage", "3")
                            .addParam("page", pageNo.toString())
                            .apply {
                                if (!keyword.isNullOrEmpty()) addParam("keywords", keyword.toString())
                            }.build().let { connect(it, carCallBack, false) }
                }

                // As with yellow pages, four job posts are requested so that a fourth one can
                // signal that a "more jobs" entry is needed.
                deferredWork = async {
                    HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-posts")
                            .addParam("page", pageNo.toString())
                            .addParam("perPage", "4")
                            .apply {
                                if (!keyword.isNullOrEmpty()) addParam("keyword", keyword.toString())
                            }.build().let { connect(it, workCallBack, false) }
                }

                // A null keyword counts as empty, so the house lookup runs only for keywords of at
                // least six characters; for example, "abcde" has five characters, so deferredHouse
                // stays null.
                if ((keyword ?: "").length >= 6) {
                    deferredHouse = async {
                        HttpBuilder(API.URL_HOUSE + "/app-h/api/v1/global/property-count")
                                .apply {
                                    if (!keyword.isNullOrEmpty()) addParam("keyword", keyword.toString())
                                }
                                .build()
                                .let { connect(it, houseCallBack, false) }
                    }
                } else deferredHouse = null
            } else {
                deferredTopic = null
                deferredSecondHand = null
                deferredCar = null
                deferredYellowPage = null
                deferredWork = null
                deferredHouse = null
            }

            // The article request runs on every page, with the page size taken from pager and
            // limitDays set to "0".
            val deferredList = async {
                HttpBuilder(API.INFO_API + "/app-n/api/v1/articles")
                        .addParam("page", pageNo.toString())
                        .addParam("perPage", pager.perPage.toString())
                        .addParam("limitDays", "0")
                        .apply {
                            if (!keyword.isNullOrEmpty()) addParam("q", keyword ?: "")
                        }.build().let { connect(it, listCallBack, false) }
            }

            // Every request is started before any await, so they can progress together. Each
            // callback's data is read only after all started deferreds have finished.
            deferredTopic?.await()
            deferredList.await()
            deferredYellowPage?.await()
            deferredSecondHand?.await()
            deferredCar?.await()
            deferredWork?.await()
            deferredHouse?.await()

            // The article model is copied so that removing the first three items below leaves the
            // callback's own list unchanged.
            val newsList = ArrayList(listCallBack.data.model)
            val dataList = ArrayList<Any>()

            val threeImageList = ArrayList<NewsImage>()
            // On page 1 the first three articles move out of newsList into threeImageList; after
            // that the loop keeps going but removes nothing. Thirty articles leave three in the
            // news section and 27 for the tail.
            val imageIterator = newsList.iterator()
            if (pageNo == 1) {
                while (imageIterator.hasNext()) {
                    val item = imageIterator.next()
                    if (threeImageList.size < 3) {
                        threeImageList.add(item)
                        imageIterator.remove()
                    }
                }
            }

            if (pageNo == 1) {
                val topicList = topicCallBack.data.model
                if (topicList.isNotEmpty()) {
                    dataList.add(NewsSearchTitle("专题"))
                    // getOrNull keeps a single-topic result from throwing, and the missing second
                    // slot is passed as null.
                    dataList.add(SearchDoubleTopic(topicList.getOrNull(0), topicList.getOrNull(1)))
                    dataList.add(CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
                }

                if (threeImageList.isNotEmpty()) {
                    dataList.add(NewsSearchTitle("资讯"))
                    dataList.addAll(threeImageList)

                    // The two sizes add up to the original article count, so the "more news" entry
                    // appears only when more than three articles came back.
                    if (threeImageList.size + newsList.size > 3) {
                        dataList.add(SearchComplexMore("更多资讯", SearchType.INFO))
                    }
                    dataList.add(CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
                }

                val yellowPageList = yellowPageCallBack.data.model
                if (yellowPageList.isNotEmpty()) {
                    dataList.add(NewsSearchTitle("黄页"))
                    // Only the first three entries are listed; any further entry only triggers the
                    // "more" entry below.
                    yellowPageList.forEachIndexed { index, yellowPageFavoriteNHistoryItem ->
                        if (index < 3)
                            dataList.add(yellowPageFavoriteNHistoryItem)
                    }

                    if (yellowPageList.size > 3) {
                        dataList.add(SearchComplexMore("更多黄页", SearchType.YELLOW_PAGE))
                    }
                    dataList.add(CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
                }

                val searchWorkList = workCallBack.data.model
                if (searchWorkList.isNotEmpty()) {
                    dataList.add(NewsSearchTitle("工作"))
                    searchWorkList.forEachIndexed { index, job ->
                        if (index < 3)
                            dataList.add(job)
                    }

                    if (searchWorkList.size > 3) {
                        dataList.add(SearchComplexMore("更多工作", SearchType.JOB))
                    }
                    dataList.add(CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
                }

                val secondHandList = secondHandCallBack.data.model
                if (secondHandList.isNotEmpty()) {
                    dataList.add(NewsSearchTitle("二手"))
                    // The whole second-hand list goes into one paired entry, and neither this
                    // section nor the car section adds a "more" entry or a spacer.
                    dataList.add(SearchDoubleSecond(secondHandList))
                }

                val carList = carCallBack.data.model
                if (carList.isNotEmpty()) {
                    dataList.add(NewsSearchTitle("汽车"))
                    dataList.add(SearchDoubleCar(carList))
                }

                val searchHouseData = houseCallBack.data.model
                // The elvis operator binds tighter than the comparison, so a null data list counts
                // as zero and the house section is skipped.
                if (searchHouseData.data?.size ?: 0 > 0) {
                    dataList.add(NewsSearchTitle("找房"))
                    dataList.add(searchHouseData)
                    dataList.add(SearchComplexMore("更多房源", SearchType.HOUSE))

                    // The spacer after the house section is added only when more than three
                    // articles remain to follow it.
                    if (newsList.size > 3) {
                        dataList.add(CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
                    }
                }
            }

            // The remaining articles always come last; on pages after the first they make up the
            // entire list.
            dataList.addAll(newsList)

            // On page 1, when isContainKeyWord() is true, the SearchInstall51App entry is put
            // first. A spacer is inserted after it only if something else follows, so an otherwise
            // empty result gets no trailing spacer.
            if (pageNo == 1 && isContainKeyWord()) {
                dataList.add(0, SearchInstall51App())
                if (dataList.size > 1)
                    dataList.add(1, CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
            }

            // The list is published only after the waiting indicator is dismissed; it replaces the
            // value held in listData.
            launchUI {
                defUI.dismissWaiting.call()
                listData.value = ResData(dataList, true)
            }
        }
    }
}
