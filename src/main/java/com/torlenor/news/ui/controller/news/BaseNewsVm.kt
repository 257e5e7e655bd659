/*
 * Base view model for news list screens that keeps list LiveData, a pager and a slug, reads cached
 * ad JSON for that slug, decides when ads must be fetched again, and submits votes. adCallBack
 * stores each ad response and its time in NewsAdTime. canRequestAd reads that time and the cache
 * through getAd. initAd rebuilds adList from the same cache, so it should run after the cache is
 * filled.
 */
package com.torlenor.news.ui.controller.news

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.util.Strings
import kotlinx.coroutines.Job

open class BaseNewsVm : BaseVM() {

    /**
     * Cancelled in onCleared so a coroutine kept here does not outlive the view model.
     */
    var job: Job? = null
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    var listData: MutableLiveData<ResData<*>> = MutableLiveData()

    var pager: Pager = Pager()

    /**
     * Selects the ad entry: getAd reads key "list-" plus this slug under "news".
     */
    var slug = ""


    /**
     * Returns null when the lookup throws, the key is absent or the JSON cannot be parsed as a
     * Banner list. The outer try covers the lookup and the inner try covers parsing.
     */
    open fun getAd(): ArrayList<Banner>? {
        return try {
            NewsAdTime.getCacheAdJson().get("news").get("list-${slug}")?.let {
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
    val adCallBack: JsonCallbackY<JsonObject>
        get() = object : JsonCallbackY<JsonObject>(
            JsonObject::class.java
        ) {
            // Saves the whole response and stamps the current time, which canRequestAd uses to
            // judge the cache's age.
            override fun parse(json: JsonObject) {
                super.parse(json)
                NewsAdTime.saveCacheAdJson(json)
                NewsAdTime.time = Strings.getCurrentTimestamp()
            }
        }

    // Request again when no ads are cached or the cache is older than 15 minutes
    fun canRequestAd(): Boolean {
        // With a limit of 900, a cache stamped at 1000 is fetched again from 1900 onward, or at
        // any time if the cache is empty.
        return Strings.getCurrentTimestamp() - NewsAdTime.time >= 60 * 15 || getAd()
            .isNullOrEmpty()
    }

    var offsetAd = 0
    val adList = ArrayList<BannerList>()

    fun initAd() {
        adList.clear()
        offsetAd = 0
        (getAd() ?: emptyList<Banner>()).groupBy {
            it.index
        }.forEach {
            adList.add(BannerList(it.value, it.key))
        }
        if (adList.size > 1) {
            adList.sortBy {
                it.index
            }
        }
    }

    // 投票
    fun submitVote(id: Int, optionIds: List<Int>): SingleResData<NewsVote> {
        val data = SingleResData<NewsVote>()
        // The vote id goes into the path, before the ":submit" suffix.
        val httpInfo = HttpBuilder(API.INFO_API + "/app-n/api/v1/votes/$id:submit").apply {
            launchUI {
                defUI.showWaiting.postValue("加载中")
            }
            // The JSON body carries the chosen option ids and this device's id.
            post().addParamJson(
                hashMapOf(
                    Pair("optionIds", optionIds),
                    Pair("deviceId", CmnMyApp.setting.getDeviceID())
                ).toJson()
            )
        }.build()
        request(
            httpInfo,
            object : JsonCallbackY<NewsVote>(NewsVote::class.java, data) {
                // Hides the waiting indicator that was posted before the request.
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            false
        )
        // This is the same holder given to the callback, which fills it with the result.
        return data
    }
}
