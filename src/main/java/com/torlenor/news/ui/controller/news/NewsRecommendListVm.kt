/*
 * Builds the recommended-news feed one page at a time by running several loaders concurrently and
 * then merging their results into one mixed list. On page 1 it also loads the headline, digest,
 * real-time, hot-rank, comment, flyer and ad data and restores recently read news, while later
 * pages fetch only news. After every loader has been awaited, flyers, comments, the hot-rank block
 * and ads are inserted at fixed positions. Any of these that do not fit the current page stay
 * queued, and a running offset carries them to later pages. Read news is recorded through
 * `newsHelper`, so `initSave` must run before `saveTrack`, `loadData` or `updateData`.
 */
package com.torlenor.news.ui.controller.news

import androidx.lifecycle.Lifecycle
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.getDp
import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.helper.NewsHelper
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.DiscountFly
import com.torlenor.news.ui.controller.news.model.DoubleLatestDigest
import com.torlenor.news.ui.controller.news.model.NewsComment
import com.torlenor.news.ui.controller.news.model.NewsFlyerItem
import com.torlenor.news.ui.controller.news.model.NewsFlyerMore
import com.torlenor.news.ui.controller.news.model.NewsHeadLine
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsLatestDigest
import com.torlenor.news.ui.controller.news.model.NewsLine
import com.torlenor.news.ui.controller.news.model.NewsMixHotRank
import com.torlenor.news.ui.controller.news.model.SaveNews
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.util.Strings
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class NewsRecommendListVm : BaseNewsVm() {
    /**
     * Reads the cached ad JSON at `news` then `list-recommend`. A parse error is printed and gives
     * null, and any other failure while reading the cache also gives null.
     */
    override fun getAd(): ArrayList<Banner>? {
        return try {
            NewsAdTime.getCacheAdJson().get("news").get("list-recommend")
                ?.let {
                    try {
                        Gsons.inst.fromJson<ArrayList<Banner>>(
                                it.toString(),
                                object : TypeToken<ArrayList<Banner>>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Ids of read news, sent as `excludeIds` so the server skips them. The list is appended both
     * by `saveTrack` and by `getMap` on page 1.
     */
    private var readIdList =
            CopyOnWriteArrayList<Int>()
    internal val historyList = arrayListOf<NewsImage>()

    /**
     * Running count of feed items already consumed, used to turn the global `index` of queued
     * comments into positions on the current page.
     */
    private var offsetComment = 0
    /**
     * Comments not yet placed. They are filled on page 1 and drained page by page.
     */
    private val commentList = arrayListOf<NewsComment>()
    var isDataEmpty = false
    /**
     * Same role as `offsetComment`, but for the queued flyer groups in `flyerList`.
     */
    private var offsetFlyer = 0
    private val flyerList = arrayListOf<DiscountFly>()

    lateinit var newsHelper: NewsHelper

    fun initSave(lifecycle: Lifecycle) {
        newsHelper = NewsHelper(lifecycle)
    }

    //记录点击过的新闻
    fun saveTrack(item: NewsImage) {
        // A news item already present in `historyList` is not recorded a second time.
        historyList.find { it.id == item.id }?.apply {
            return
        }
        // The delivery time is stored in seconds as an Int, the same unit `updateData` compares
        // against.
        val saveNews = SaveNews((System.currentTimeMillis() / 1000).toInt(), item.id, item)
        newsHelper.readList.add(saveNews)
        readIdList.add(item.id)
    }

    fun loadData(page: Int) {
        // A null job passes this check, so only a load that is still running blocks a new call.
        if (job?.isCompleted == false) return

        pager.page = page
        pager.perPage = 30

        // Page 3 with 30 per page gives offset 60.
        val offset = (page - 1) * pager.perPage

        // Every result object is filled by its loader, and the fields are read only after all the
        // awaits below.
        job = launchIO {
            var hasMore = true
            var saveNews = CopyOnWriteArrayList<SaveNews>()

            val digestResult = LatestDigestCallBack(NewsLatestDigest::class.java)
            val commentResult = CommentListCallBack(NewsComment::class.java)
            val headLineResult = HeadLineCallBack(NewsImage::class.java)
            // A short page ends paging. With perPage 30, a reply of 29 items sets hasMore to false.
            val newsRes = object : JsonArrayCallbackO<NewsImage>(NewsImage::class.java, null, offset, pager.perPage) {
                override fun success(content: JsonObject) {
                    //返回不足一页时没有更多数据
                    hasMore = data.model.size >= pager.perPage
                }
            }
            val h24CallBack = H24CallBack(NewsImage::class.java)
            val h48CallBack = H48CallBack(NewsImage::class.java)
            val realTimeRes = RealTimeCallBack(NewsImage::class.java)
            val flyRes = FlyCallBack(NewsFlyerItem::class.java)
            val resAd = adCallBack

            var deferredDigest: Deferred<*>? = null
            var deferredComment: Deferred<*>? = null
            var deferredHeadLine: Deferred<*>? = null
            var h24Job: Deferred<*>? = null
            var h48Job: Deferred<*>? = null
            var deferredMatchResult: Deferred<*>? = null
            var deferredRealTime: Deferred<*>? = null
            var deferredAd: Deferred<*>? = null
            var deferredFly: Deferred<*>? = null

            val deferredNews: Deferred<*>
            // Page 1 starts from the saved read history. The same list is passed to
            // `HistoryUpdater` and to `NewsJobLoader`.
            if (page == 1) {
                saveNews = newsHelper.getSaveNews()

                deferredDigest = async { LatestDigestLoader(this@NewsRecommendListVm, digestResult).load() }
                deferredComment = async { CommentListLoader(this@NewsRecommendListVm, commentResult).load() }
                deferredHeadLine = async { HeadLineLoader(this@NewsRecommendListVm, headLineResult).load() }
                h24Job = async { HotArticlesLoader(this@NewsRecommendListVm, h24CallBack).load() }
                h48Job = async { HotCommentArticlesLoader(this@NewsRecommendListVm, h48CallBack).load() }
                deferredMatchResult = async { HistoryUpdater(this@NewsRecommendListVm, saveNews).update() }
                deferredRealTime = async { RealTimeLoader(this@NewsRecommendListVm, realTimeRes).load() }
                // The ad loader is started only when `canRequestAd()` allows it, so `deferredAd`
                // can stay null even on page 1.
                if (canRequestAd()) {
                    deferredAd = async { AdLoader(this@NewsRecommendListVm, resAd).load() }
                }

                // Flyers are requested only when the home cache holds none. Otherwise no request
                // is made, and the cache is read later at the flyer step.
                deferredFly = if (NewsHomeCache.flyList.isEmpty()) {
                    async { FlyLoader(this@NewsRecommendListVm, flyRes).load() }
                } else {
                    NewsHomeCache.flyList
                    null
                }
            }
            deferredNews = async { NewsJobLoader(this@NewsRecommendListVm, page, saveNews, newsRes).load() }
            // Null deferreds, as on later pages, are skipped, so the assembly below always sees
            // finished results.
            deferredDigest?.await()
            deferredComment?.await()
            deferredHeadLine?.await()
            deferredNews.await()
            h24Job?.await()
            h48Job?.await()
            deferredMatchResult?.await()
            deferredRealTime?.await()
            deferredAd?.await()
            deferredFly?.await()

            val newsArrayList = arrayListOf<Any>()
            if (page == 1) {
                //添加轮播图和置顶图片
                headLineResult.data.model.apply {
                    if (isNotEmpty()) {
                        // Each headline becomes a `NewsHeadLine`, followed by a spacer.
                        newsArrayList.addAll(map { NewsHeadLine(it) })
                    }
                    if (isNotEmpty()) {
                        newsArrayList += CommonSpace(getDp(6), -1)
                    }
                }

                //添加实时有料
                digestResult.data.model.apply {
                    realTimeRes.data.model.apply {
                        if (isNotEmpty()) {
                            // Real-time items are paired two per row. For example, 5 items give
                            // (0,1), (2,3) and (4,null).
                            digestList.clear()
                            for (index in 0 until size step 2) {
                                digestList += DoubleLatestDigest(
                                        getOrNull(index),
                                        getOrNull(index + 1)
                                )
                            }
                            newsArrayList += digestResult.data.model
                        } else {
                            // With no real-time items, a spacer and a divider are added only if
                            // headlines exist and there is news or saved history below them.
                            val headLineList = headLineResult.data.model
                            val newsList = newsRes.data.model
                            if (headLineList.isNotEmpty() && (saveNews.isNotEmpty() || newsList.isNotEmpty())) {
                                newsArrayList += CommonSpace(getDp(4), -1)
                                newsArrayList += NewsLine()
                            }
                        }
                    }
                }
            }

            val newsList = newsRes.data.model
            // This is set only for an empty first page, so a short later page never marks the feed
            // as empty.
            isDataEmpty = page == 1 && newsList.isEmpty()

            val mixNewsList = arrayListOf<Any>()
            mixNewsList.addAll(newsList)
            if (page == 1) {
                // Restored read news is appended after the fresh news, but only on page 1.
                mixNewsList.addAll(historyList)
            }

            //热榜插在第30条新闻之后
            val anchor = mixNewsList.getOrNull(29)

            val news = mixNewsList

            // 获取投票数据
            val votesJob = arrayListOf<Deferred<*>>()
            // Vote data is fetched concurrently, one job per vote id, and every job is awaited
            // before items are placed.
            news.forEach { x ->
                if (x is NewsImage) {
                    x.voteList?.clear()
                    if (x.meta.showVoteInList) {
                        x.voteIds?.forEachIndexed { index, id ->
                            votesJob.add(
                                    async {
                                        VoteJob(this@NewsRecommendListVm, id, x, index).load()
                                    }
                            )
                        }
                    }
                }
            }
            votesJob.forEach { it.await() }

            if (page == 1) {
                offsetComment = 0
                commentList.clear()
                commentList += commentResult.data.model

                // Comments get global feed positions in cycles of 33: 6, 17 and 24, then 39, 50
                // and 57, and so on.
                commentList.forEachIndexed { index, item ->
                    when (index % 3) {
                        0 -> {
                            item.index = 6 + (33 * (index / 3))
                        }
                        1 -> {
                            item.index = 17 + (33 * (index / 3))
                        }
                        else -> {
                            item.index = 24 + (33 * (index / 3))
                        }
                    }
                }

                initAd()

                offsetFlyer = 0
                flyerList.clear()

                //先从接口获取,如果接口是空就获取缓存
                val flyList = arrayListOf<NewsFlyerItem>()
                flyList += flyRes.data.model
                if (flyList.isEmpty()) {
                    flyList.addAll(NewsHomeCache.flyList)
                }

                //过滤过期的优惠券
                val now = Strings.getCurrentTimestamp()
                // Removes null entries and flyers whose `expireAt` is earlier than now.
                flyList.removeAll { it == null || it.expireAt < now }
                //随机打乱
                flyList.shuffle()

                val size = flyList.size
                // Groups of up to 6 flyers get positions 60, 120, 180 and so on. With 14 flyers,
                // the groups are 6, 6 and 2 at positions 60, 120 and 180, and each group ends with
                // a `NewsFlyerMore`.
                for (num in 0 until size step 6) {
                    val subList = flyList.subList(num, (num + 6).coerceAtMost(size))

                    subList.forEach { it.apply {
                        listIndex = (num / 6 + 1) * 60
                        slug = "recommend"
                    } }

                    if (subList.isNotEmpty()) {
                        val flyMediaList = arrayListOf<Any>()
                        flyMediaList.addAll(subList)
                        flyMediaList += NewsFlyerMore()
                        flyerList += DiscountFly((num / 6 + 1) * 60, flyMediaList)
                    }
                }
            }

            val flyIter = flyerList.iterator()
            while (flyIter.hasNext()) {
                val fly = flyIter.next()
                // A global position is converted to a page index. Position 60 with an offset of 0
                // goes to index 59.
                val pos = fly.index - 1 - offsetFlyer
                // `add` accepts any index from 0 to the size. Once a position falls past this
                // page, the offset grows by the page length, and this and the following groups
                // wait for the next page.
                if (pos < 0 || pos > news.size) {
                    offsetFlyer += news.size
                    break
                } else {
                    news.add(pos, fly)
                    flyIter.remove()
                }
            }

            //news cmt
            val commentIter = commentList.iterator()
            while (commentIter.hasNext()) {
                val cmt = commentIter.next()
                // Comments use the same global-to-page rule as flyers. Position 6 is inserted at
                // index 5 on the first page.
                val pos = cmt.index - 1 - offsetComment
                if (pos < 0 || pos > news.size) {
                    offsetComment += news.size
                    break
                } else {
                    news.add(pos, cmt)
                    commentIter.remove()
                }
            }

            //news 热榜
            val hotRankListH24 = h24CallBack.data.model
            val hotRankListH48 = h48CallBack.data.model

            if (page == 1) {
                anchor?.let {
                    val index = news.indexOf(it)
                    // The hot-rank block needs an anchor at an index above 0 and a list of at
                    // least 30 items. At least one of the two rank lists must also be non-empty.
                    if (index > 0 && news.size >= 30) {
                        if (hotRankListH24.isNotEmpty() || hotRankListH48.isNotEmpty()) {
                            // The last argument is 1 when the h24 list is empty and 0 otherwise.
                            val pos = if (hotRankListH24.isEmpty()) 1 else 0
                            news.add(index + 1, NewsMixHotRank(hotRankListH24, hotRankListH48, pos))
                        }
                    }
                }
            }

            //banner icon 广告
            val adIter = adList.iterator()
            while (adIter.hasNext()) {
                val adListItem = adIter.next()
                val pos = adListItem.index - 1 - offsetAd
                if (pos < 0 || pos > news.size) {
                    offsetAd += news.size
                    break
                } else {
                    news.add(pos, adListItem)
                    adIter.remove()
                }
            }

            newsArrayList.addAll(news)
            // `hasMore` and the list are pushed to the pager on the UI side.
            launchUI { pager.hasMore = hasMore; ListDataUpdater(this@NewsRecommendListVm, newsArrayList, newsRes.data.success).update() }
        }
    }

    /**
     * 删除3天前保存的新闻，
     * 返回从今天凌晨3点(加东时间)起保存和浏览过的新闻
     */
    internal fun updateData(saveNews: CopyOnWriteArrayList<SaveNews>): ArrayList<NewsImage> {
        // Removes entries older than 3 days from `saveNews` itself, because the list is shared
        // with the caller.
        val list = arrayListOf<NewsImage>()

        // The cutoff is 259200 seconds before now.
        val historyPeriod = Strings.getCurrentTimestamp() - 3 * 24 * 3600
        saveNews.removeAll { t ->
            t.deliveryTime < historyPeriod
        }
        //这里获取这段时间的开始时间
        val timeZ = TimeZone.getTimeZone("Canada/Eastern")
        val calendar = Calendar.getInstance(timeZ)
        // Before 03:00 Eastern, the window starts at 03:00 of the previous day. For example, at
        // 01:30 it goes back to yesterday at 03:00, and at 10:00 it is today at 03:00.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 3) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, 3)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val point = (calendar.timeInMillis / 1000).toInt()
        val exist = hashSetOf<Int>()

        // Duplicate ids are dropped, and the first entry for each id is kept.
        val saveList = arrayListOf<SaveNews>().apply {
            saveNews.forEach {
                if (exist.add(it.id)) {
                    add(it)
                }
            }
        }
        saveList.forEach {
            // Entries need a non-null item with a positive id, delivered strictly after the 03:00
            // cutoff.
            if (it.item != null && it.item.id > 0) {
                if (it.deliveryTime > point) {
                    val item = it.item
                    item["hasTrack"] = false
                    list.add(item)
                }
            }
        }

        // 获取当前页面的记录的新闻浏览数据
        newsHelper.readList.forEach { save ->
            if (save.item != null && save.item.id > 0) {
                // Reads recorded in this session are added unless that id is already in the list.
                if (save.deliveryTime > point && list.none { it.id == save.item.id }) {
                    val item = save.item
                    item["hasTrack"] = false
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * 返回请求参数，excludeIds为已阅读的新闻id
     */
    internal fun getMap(
            page: Int,
            saveNews: CopyOnWriteArrayList<SaveNews>
    ): ConcurrentHashMap<String, Any> {

        // Saved ids are added to the exclusions only on page 1, once per refresh.
        if (page == 1) {
            readIdList.addAll(saveNews.map { it.id })
        }

        return ConcurrentHashMap<String, Any>().apply {
            // `distinct` removes duplicate ids, because `readIdList` itself keeps every id that
            // was added.
            put("excludeIds", readIdList.distinct())
        }
    }

}
