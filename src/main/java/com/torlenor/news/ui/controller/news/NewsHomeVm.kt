/*
 * Builds the news home screen. loadData fetches flyer status, channel tabs, top-banner ads,
 * weather and the top button bar concurrently, waits for all of them, then assembles an ordered
 * row list for listData and publishes the tabs through tabListLiveData. Tabs, buttons and ad JSON
 * are cached between runs: in the top-level tabList, through SPUtil, in NewsHomeCache and in
 * NewsAdTime. A network result that comes back empty falls back to its cache, and the tab, ad and
 * button requests are skipped when their caches already hold data.
 */
package com.torlenor.news.ui.controller.news

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsListButton
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.ui.controller.news.model.NewsWeather
import com.torlenor.news.ui.controller.news.model.NewsWeatherWrap
import com.torlenor.news.ui.controller.news.model.TopHomeButton
import com.torlenor.news.util.Strings
import com.torlenor.news.util.appContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Process-wide tab cache; while it is non-empty, loadData skips the channels request.
 */
var tabList:List<NewsTab>? = null

/**
 * Decodes the tab JSON saved under home_NewsTab and returns an empty list when nothing is stored
 * or decoding fails. The local tabList shadows the top-level one, so this function never updates
 * that cache itself.
 */
fun getHomeTabList():List<NewsTab>{
    return try {
        var tabList:ArrayList<NewsTab>? = null
        SPUtil.getString(appContext(),"home_NewsTab",null)?.let {
            try {
                tabList = Gsons.inst.fromJson(it.toString(),object : TypeToken<ArrayList<NewsTab>>() {}.type)
            }catch (e:Exception){
                e.printStackTrace()
            }
            // This return leaves getHomeTabList, not just the let block, because let is inline.
            if (tabList != null) return tabList!!
        }
        listOf()
    }catch (e:Exception){
        listOf()
    }
}

fun saveHomeTabList(list: List<NewsTab>){
    SPUtil.put(appContext(),"home_NewsTab",list.toJson())
}

class NewsHomeVm:BaseVM() {
    private var job:Job? = null
    var listData = MutableLiveData<ResData<List<Any>>>()
    var tabListLiveData = MutableLiveData<List<NewsTab>>()

    var hasAd = false
    var hasWeather = false

    /**
     * Decoded again on every access from the cached ad JSON at news.home-topbanner; a missing key
     * or bad JSON yields null rather than throwing.
     */
    private val homeAd: ArrayList<Banner>?
        get() {
            return try {
                val cacheAdJson = NewsAdTime.getCacheAdJson().get("news").get("home-topbanner")
                if(cacheAdJson!=null){
                    try {
                        Gsons.inst.fromJson<ArrayList<Banner>>(
                            cacheAdJson.toString(),
                            object : TypeToken<ArrayList<Banner>>() {}.type
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                        null
                    }
                }else{
                    null
                }
            } catch (ignore: Exception) {
                null
            }
        }

    /**
     * The last non-empty button list saved by loadData, used only when neither the aggregate
     * response nor NewsHomeCache supplied buttons.
     */
    private val topHomeButton: List<TopHomeButton>
        get() {
            return try {
                SPUtil.getString(appContext(), "home_topHomeButton", null)?.let{
                    try {
                        Gsons.inst.fromJson<ArrayList<TopHomeButton>>(
                            it.toString(),
                            object : TypeToken<ArrayList<TopHomeButton>>() {}.type
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                        null
                    }
                }?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

    private fun saveTopHomeButton(list:List<TopHomeButton>) {
        SPUtil.put(appContext(), "home_topHomeButton", list.toJson())
    }

    fun loadData() {
        // A call made while the previous load is still running is ignored, so two loads never
        // overlap.
        if(job!=null&&(job?.isCompleted!!.not())){
            return
        }
        job = launchIO {
            // Filled by homeButtonCallBack when the aggregate request runs here; it stays empty
            // when buttonJob is skipped.
            val listTopButton:ArrayList<TopHomeButton> = ArrayList()
            val listCallBack = object :
                JsonArrayCallbackO<NewsTab>(NewsTab::class.java) {}
            val homeButtonCallBack = object :JsonCallbackY<JsonObject>(JsonObject::class.java){
                override fun success(content: JsonObject) {
                    super.success(content)
                    content.get("data").get("nav")?.let {
                        try {
                            Gsons.inst.fromJson<ArrayList<TopHomeButton>>(
                                it.toString(),
                                object : TypeToken<ArrayList<TopHomeButton>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }?.let { list ->
                            if (list.isNotEmpty()) {
                                listTopButton.addAll(list)
                            }
                        }
                    }
                }
            }
            val adCallBack =  object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                // The raw response is cached in parse, so the homeAd getter picks it up after
                // adJob completes. The timestamp set here drives the reuse check below.
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    NewsAdTime.saveCacheAdJson(json)
                    NewsAdTime.time = Strings.getCurrentTimestamp()
                }
            }
            val fetchFlyer =  object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // A has_new_flyer value of 1 sets flyerNewStatus to true; any other value sets
                    // it to false.
                    val hasNewFlyer = content.get("data").get("has_new_flyer").int == 1
                    CmnMyApp.CmnSetting.flyerNewStatus = hasNewFlyer
                }
            }

            // Read once when the load starts and sent as a path segment of the flyer-status URL.
            val flyerRefreshTime = CmnMyApp.CmnSetting.flyerRefreshTime
            val flyerJob = async {
                val url = API.URL_CARD + "/api/v1/flyer-statuses/${flyerRefreshTime}?origin=app"
                val result1 = HttpBuilder(url).build()
                connect(result1, fetchFlyer, false)
            }
            val newTabList = tabList
            val tabJob = if ( newTabList.isNullOrEmpty() ) {
                async {
                    val result = HttpBuilder(API.INFO_API+"/app-n/api/v1/channels").build()
                    connect(result, listCallBack, false)
                }
            } else {
                null
            }
            // Elapsed time since ads were last fetched, in the units of getCurrentTimestamp. For
            // example, cached banners with time 600 are under the 900 (15 * 60) limit, so no ad
            // request is made; with no cached banners, a request is made whatever the time.
            val time = Strings.getCurrentTimestamp() - NewsAdTime.time
            val homeAdList = homeAd
            // cached ads fetched within the last 15 minutes are reused
            val adJob = if(homeAdList.isNullOrEmpty().not() && time < 15 * 60){
                null
            }else {
                async {
                    val adResult = HttpBuilder(NewsAdTime.getAdUrl()).build()
                    connect(adResult, adCallBack, false)
                }
            }

            val weatherCallBack = object :
                JsonArrayCallbackO<NewsWeather>(NewsWeather::class.java) {}
            val weatherJob = async {
                val wResult = HttpBuilder(API.INFO_API + "/app-n/api/v1/weathers-and-gas-prices").build()
                connect(wResult, weatherCallBack, false)
            }
            val aggregateRequest = HttpBuilder(API.API_APP+"/app-n/api/v1/global/aggregate").build()
            // With an empty cache, the buttons come from this job's own aggregate request.
            // Otherwise the cached channelList is used now, and refreshChannelList updates it in
            // the background for a later load without being awaited.
            val buttonJob = if (NewsHomeCache.channelList.isEmpty()) {
                async {
                    connect(aggregateRequest,homeButtonCallBack, false)
                }
            } else {
                NewsHomeCache.refreshChannelList()
                null
            }
            // All jobs were started above and run together; awaiting every one before reading
            // callback data ensures each model has been filled. The await order does not change
            // the total wait.
            flyerJob.await()
            weatherJob.await()
            tabJob?.await()
            adJob?.await()
            buttonJob?.await()

            val mList = listCallBack.data.model
            // An empty result, including when tabJob was skipped, falls back to homeTabList rather
            // than clearing the tabs.
            if (mList.isNotEmpty()) {
                tabList = mList
                saveHomeTabList(mList)
            } else {
                tabList = getHomeTabList()
            }

            val list = weatherCallBack.data.model
            val listData = ArrayList<Any>()
            // homeAdList was read before adJob ran, so it may be empty or stale; reading the
            // getter again picks up banners fetched during this run.
            val adList = homeAd
            if (!adList.isNullOrEmpty()) {
                // hasAd and hasWeather tell consumers whether a banner row and a weather row are
                // present in listData.
                hasAd = true
                listData.add(BannerList(adList))
            }else{
                hasAd = false
            }

            // Buttons come first from the fresh aggregate nav, then from
            // NewsHomeCache.channelList, then from the stored topHomeButton list; only the first
            // two sources are saved back.
            if (listTopButton.isEmpty()) {
                listTopButton.addAll(NewsHomeCache.channelList)
            }
            if (listTopButton.isNotEmpty()) {
                listData.add(NewsListButton(listTopButton))
                saveTopHomeButton(listTopButton)
            }else{
                topHomeButton.let {
                    if (it.isNotEmpty()) {
                        listData.add(NewsListButton(it))
                    }
                }
            }
            // Rows end up ordered banner, buttons, weather, and each row appears only when it has
            // data.
            if (list.isNotEmpty()) {
                hasWeather = true
                listData.add(NewsWeatherWrap(list))
            }else{
                hasWeather = false
            }
            // MutableLiveData.value must be set on the main thread, which is why both assignments
            // sit inside launchUI.
            launchUI {
                listData.let {
                    this@NewsHomeVm.listData.value = ResData(it, true)
                }
                tabList.let {
                    // A null tabList is published as an empty list.
                    tabListLiveData.value = it?: emptyList()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still running when the ViewModel is cleared.
        job?.cancel()
    }
}
