/*
 * Builds the yellow-page screen's list from a category menu and recommended merchants, refreshing
 * the cached ad config along the way, then posts the result to LiveData. loadData runs in an IO
 * coroutine: menus come from the stored setting when present, otherwise from the network, while
 * merchants are always requested. The ad JSON is refetched when getAd finds no cached banners or
 * the cache is old. The requests run concurrently through async and are all awaited before the
 * rows are assembled. The job field blocks overlapping loads and is cancelled in onCleared.
 */
package com.torlenor.news.ui.controller.yellowpage

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.Zip2
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsAdTime
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkVP
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMerchantItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMerchantWrap
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceTitleWrap
import com.torlenor.news.util.Strings
import com.torlenor.news.util.color
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

open class YellowPageVM : BaseVM() {
    private var job: Job? = null
    /**
     * Each value pairs the full row list (menu pager, spacers, optional merchant block, service
     * title) with the menu entries on their own.
     */
    var listData = MutableLiveData<ResData<Zip2<ArrayList<Any>, ArrayList<YellowPageMarkWrap>>>>()

    /**
     * Reads the cached ad JSON under service, then topbanner, and parses it into banners; any
     * exception during lookup or parsing yields null instead of propagating.
     */
    fun getAd(): ArrayList<Banner>? {
        try {
            val element = NewsAdTime.getCacheAdJson().get("service").get("topbanner")
            if (element != null) {
                try {
                    return Gsons.inst.fromJson(
                        element.toString(),
                        object : TypeToken<ArrayList<Banner>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    fun loadData() {
        // Ignores the call while a previous load is still running, so repeated triggers don't
        // issue duplicate requests.
        if (job != null && job?.isCompleted == false) return
        job = launchIO {
            val list = ArrayList<YellowPageMarkWrap>()
            // Menus saved by an earlier load; a parse failure is treated the same as having no
            // saved menus.
            val local = CmnMyApp.setting.yellowPageMenus?.let {
                try {
                    Gsons.inst.fromJson<java.util.ArrayList<YellowPageMarkWrap>>(
                        it.toString(), object : TypeToken<ArrayList<YellowPageMarkWrap>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            val merchantCallBack =
                object : JsonArrayCallbackO<YellowPageMerchantItem>(YellowPageMerchantItem::class.java) {}
            val markCallBack =
                object : JsonArrayCallbackO<YellowPageMarkWrap>(YellowPageMarkWrap::class.java) {}
            // Stays null when saved menus are used, so the await below is skipped.
            var getLocal: Deferred<Any?>? = null
            if (local != null && local.isNotEmpty()) {
                list.addAll(local)
            } else {
                getLocal = async {
                    connect(
                        HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-page-categories/menu").build(),
                        markCallBack,
                        false
                    )
                }
            }
            val merchant = async {
                connect(
                    HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/merchant/index-recom-vip").build(),
                    merchantCallBack,
                    false
                )
            }
            val saveAdCallBack =
                object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    // Stores the whole ad JSON and stamps the time, which the age check below
                    // compares against.
                    override fun parse(json: JsonObject) {
                        super.parse(json)
                        NewsAdTime.saveCacheAdJson(json)
                        NewsAdTime.time = Strings.getCurrentTimestamp()
                    }
                }
            var adJob: Deferred<Any?>? = null
            val diff = Strings.getCurrentTimestamp() - NewsAdTime.time
            val ad = getAd()
            // Refetch the ad config when nothing is cached or the cache is stale
            if (ad == null || ad.isEmpty() || diff >= 900)
                adJob = async { connect(HttpBuilder(NewsAdTime.getAdUrl()).build(), saveAdCallBack, false) }
            // Every started request is awaited before anything is read from the callbacks' data,
            // since that data is filled in by connect.
            getLocal?.await()
            merchant.await()
            adJob?.await()
            val marks = markCallBack.data?.model
            // A non-empty menu response is appended and saved as JSON, so the next load can skip
            // the menu request.
            if (marks?.isNotEmpty() == true) {
                list.addAll(marks)
                CmnMyApp.setting.yellowPageMenus =
                    marks.toJson()
            }
            val all = ArrayList<Any>()
            // The menu pager is always the first row, even when the menu list is empty.
            all.add(YellowPageMarkVP(list))
            all.add(CommonSpace(getDp(8), color(R.color.tertiaryGrey)))
            val merchantList = merchantCallBack.data?.model
            // The merchant block and its spacer are added only when merchants came back.
            if (merchantList?.isNotEmpty() == true) {
                all.add(YellowPageMerchantWrap(merchantList))
                all.add(CommonSpace(getDp(8), color(R.color.tertiaryGrey)))
            }
            all.add(YellowPageServiceTitleWrap())
            // LiveData.value has to be set on the main thread, hence the switch out of the IO
            // coroutine.
            launchUI {
                listData.value = ResData(Zip2(all, list))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an in-flight load so it doesn't post to a cleared view model.
        job?.cancel()
    }
}
