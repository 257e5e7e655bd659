/*
 * Runs a keyword search against four endpoints at once and merges the results into one mixed list
 * posted through listData. It also fetches full details for a chosen place. loadData cancels any
 * unfinished earlier search, starts four async requests and waits for all of them. It then merges
 * restaurants into the merchants, puts two randomly chosen merchants at the top, appends
 * yellow-page and location hits, and posts the list on the UI thread. sessionToken is shared by
 * the autocomplete request and getCompleteDetail, which replaces it once a detail lookup finishes.
 */
package com.torlenor.app.ui.controller.merchant

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Md5Util
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.EmptyLocation
import com.torlenor.news.ui.controller.merchant.model.SearchLocation
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

@Keep
class MerchantSearchVm : BaseVM() {
    private var job: Job? = null
    private var placeDetailJob: Job? = null
    var listData = MutableLiveData<ResData<List<Any>>>()
    var needRefreshRecomend: Boolean = false
    /**
     * MD5 of the current millisecond time; the same token goes with every autocomplete request
     * until getCompleteDetail replaces it, which ties those requests to the later details call.
     */
    var sessionToken = Md5Util.md5(System.currentTimeMillis().toString())
    fun loadData(keyWord: String?, latLng: LatLng?) {
        // A null or empty keyword returns before anything is posted, so listData keeps the
        // previous results.
        if (keyWord.isNullOrEmpty()) return
        // Cancelling the unfinished search stops it at its next await, so a slower earlier query
        // cannot post its list over a newer one.
        job?.let { if (!it.isCompleted) it.cancel() }
        job = launchIO {
            val recomendList = ArrayList<SearchMerchant>()
            val data = ArrayList<Any>()
            // Each anonymous callback keeps its parsed array in data.model, which is read only
            // after all four requests have been awaited.
            val jsonMerchant = object : JsonArrayCallbackO<SearchMerchant>(SearchMerchant::class.java) {}
            val jsonYellow = object : JsonArrayCallbackO<SearchMapYellow>(SearchMapYellow::class.java) {}
            val jsonLoc = object : JsonArrayCallbackO<SearchLocation>(SearchLocation::class.java) {}
            val jsonRes = object : JsonArrayCallbackO<SearchMapRestaurants>(SearchMapRestaurants::class.java) {}
            val merchantJob =
                    async {
                        val searchHttpBuilder = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants")
                        if (keyWord.isNotEmpty()) searchHttpBuilder.addParam("keywords", "$keyWord")
                        latLng?.let {
                            // Center is sent as "latitude,longitude", for example 22.3 and 114.1
                            // give "22.3,114.1".
                            val center = "${it.latitude},${it.longitude}"
                            searchHttpBuilder.addParam("center", center)
                        }
                        connect(searchHttpBuilder.build(), jsonMerchant, false)
                    }
            val restaurantJob =
                    async {
                        val searchHttpBuilder = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants")
                        if (keyWord.isNotEmpty()) searchHttpBuilder.addParam("keywords", "$keyWord")
                        latLng?.let {
                            val center = "${it.latitude},${it.longitude}"
                            searchHttpBuilder.addParam("center", center)
                        }
                        connect(searchHttpBuilder.build(), jsonRes, false)
                    }
            val yellowJob =
                    async {
                        val searchHttpBuilder = HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-pages/region-search")
                        if (keyWord.isNotEmpty()) searchHttpBuilder.addParam("keywords", "$keyWord")
                        latLng?.let {
                            val center = "${it.latitude},${it.longitude}"
                            searchHttpBuilder.addParam("center", center)
                        }
                        connect(searchHttpBuilder.build(), jsonYellow, false)
                    }
            val locationJob =
                    async {
                        val builder = HttpBuilder(API.URL_HOUSE + "/app-n/api/v1/google/place/autocomplete/details")
                        if (keyWord.isNotEmpty()) builder.addParam("keyword", "$keyWord")
                        builder.addParam("sessionToken", sessionToken)
                        connect(builder.build(), jsonLoc, false)
                    }
            // All four requests are already running, so the await order only decides when the
            // merge starts, not how long the requests take.
            merchantJob.await()
            restaurantJob.await()
            yellowJob.await()
            locationJob.await()
            val merchantModel = jsonMerchant.data.model
            val restaurantModel = jsonRes.data.model
            val merchant = ArrayList<SearchMerchant>(merchantModel)
            // Restaurants are converted to SearchMerchant so they can be picked as recommendations
            // alongside the merchants.
            val restaurantMerchants = SearchMapRestaurants.convertRestaurantsToMerchant(restaurantModel)
            merchant.addAll(restaurantMerchants)
            ///计算随机推荐商家
            val shopFilterList = merchant.filter { it.id > 0 }
            // For example, with 5 eligible shops the indices 0..4 are shuffled and two are taken,
            // say [3,1]. Those two shops go first, and every other merchant follows in its
            // original order.
            if (shopFilterList.isNotEmpty() && shopFilterList.size >= 2) {
                val randomList =
                        shopFilterList.indices.shuffled()
                                .take(2).map { shopFilterList[it] }
                        //防止item的重复
                val tempShopList = merchant.filterNot {
                    randomList.contains(it)
                }
                recomendList.clear()
                recomendList.addAll(randomList.take(2))
                // Only the last recommended item shows a divider, which separates the pair from
                // the normal results.
                recomendList[recomendList.size - 1].showDivider = true
                recomendList.forEach { it.isRecommend = true }
                data.addAll(recomendList)
                data.addAll(tempShopList)
            } else {
                // With fewer than two eligible shops there is no recommendation, and the merchants
                // keep their original order.
                data.addAll(merchant)
            }
            ///推荐商家计算完成
            val jsonYellowModel = jsonYellow.data.model
            // Final order is recommendations, then remaining merchants, then yellow pages, then
            // locations.
            if (jsonYellowModel.isNotEmpty()) data.addAll(jsonYellowModel)
            val jsonLocModel = jsonLoc.data.model
            if (jsonLocModel.isNotEmpty()) data.addAll(jsonLocModel)
            if (data.isEmpty()) {
                // The placeholder means the posted list is never empty.
                data.add(EmptyLocation())
            }
            // LiveData.value must be set on the main thread, so both hiding the indicator and
            // posting the result happen through launchUI.
            launchUI {
                defUI.dismissWaiting.call()
                listData.value = ResData(data, true)
            }
        }
    }

    /**
     * Shows the waiting indicator, cancels any earlier detail request and returns resultData at
     * once; the JsonCallbackY fills resultData when the response arrives.
     */
    fun getCompleteDetail(placeId: String): SingleResData<SearchLocation> {
        launchUI { defUI.showWaiting.postValue("加载中") }
        val resultData = SingleResData<SearchLocation>()
        placeDetailJob?.cancel()
        placeDetailJob =
                request(
                        HttpBuilder(API.URL_HOUSE + "/app-n/api/v1/google/place/details")
                                .addParams(
                                        mutableMapOf<String, String>().apply {
                                            this["placeId"] = placeId
                                            this["sessionToken"] = sessionToken
                                        }
                                )
                                .setRequestType(2)
                                .build(),
                        object : JsonCallbackY<SearchLocation>(SearchLocation::class.java, resultData) {
                            override fun onFinish() {
                                super.onFinish()
                                // the place session ends with this lookup, so start a new one
                                sessionToken = Md5Util.md5(System.currentTimeMillis().toString())
                                // Hides the indicator that was shown when the lookup started.
                                launchUI { defUI.dismissWaiting.call() }
                            }
                        }
                )
        // This object is still empty when returned, so callers must observe it rather than read
        // it.
        return resultData
    }
}
