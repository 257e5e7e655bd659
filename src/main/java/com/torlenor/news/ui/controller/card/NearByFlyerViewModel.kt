/*
 * Builds a mixed list for a nearby-flyers screen and publishes it through LiveData. On page 1
 * only, loadList posts the coordinates to the location endpoint and puts a NearByTitleModel header
 * before the returned NearbyFlyer items. It then fetches one page of other flyers, excluding ids
 * already listed, and appends them as Flyer objects. On page 1 a MoreFlyerTitleModel header goes
 * before them. Each call cancels any unfinished earlier load, and the result is set on the UI
 * thread.
 */
package com.torlenor.news.ui.controller.card

import androidx.lifecycle.MutableLiveData

import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.model.card.MoreFlyerTitleModel
import com.torlenor.news.model.card.NearByTitleModel
import com.torlenor.news.model.card.NearbyFlyer

import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class NearByFlyerViewModel : BaseVM() {
    /**
     * The load still in flight, kept so the next loadList call can cancel it.
     */
    private var job: Job? = null
    var pager: Pager = Pager()
    /**
     * Holds headers, NearbyFlyer and Flyer items together, hence the element type Any.
     */
    var listData: MutableLiveData<ResData<List<Any>>> = MutableLiveData()

    fun loadList(page: Int, latitude: String, longitude: String) {
        val list = mutableListOf<Any>()
        pager.page = page
        pager.perPage = 30
        // Offset into the other-flyers results, for example page 3 gives (3 - 1) * 30 = 60.
        val offset = (page - 1) * pager.perPage
        if (job != null && job?.isCompleted == false) {
            job?.cancel()
        }
        job = launchIO {
            val nearByCallback = object : JsonArrayCallbackO<NearbyFlyer>(NearbyFlyer::class.java) {}
            // the "other flyers" request is paged by offset and page size
            val moreFlyerCallback = object : JsonArrayCallbackO<NearbyFlyer>(NearbyFlyer::class.java, null, offset, pager.perPage) {}
            if (page == 1) {
                val params = HashMap<String, Any>()
                params["longitude"] = longitude
                params["latitude"] = latitude
                params["type"] = 1
                params["removeDuplicates"] = 1
                // async followed at once by await runs the request in sequence, so the callback's
                // data is read only after it completes.
                async {
                    val info = HttpBuilder("${API.URL_CARD}/api/v1/flyers/location")
                        .addParamJson(params.toJson())
                        .post()
                        .build()
                    connect(info, nearByCallback, false)
                }.await()
            }
            val nearbyResData = nearByCallback.data
            if (nearbyResData.success) {
                val nearbyList = nearbyResData.model
                if (nearbyList.isNotEmpty()) {
                    list.add(NearByTitleModel())
                    list.addAll(nearbyList)
                }
            }
            val params = HashMap<String, Any>()
            // Ids of the nearby flyers added above, or an empty string where a flyer has no id,
            // sent so the other endpoint leaves them out.
            params["excludeIds"] = list.filterIsInstance<NearbyFlyer>().map { it.flyer?.id ?: "" }
            async {
                val info = HttpBuilder("${API.URL_CARD}/api/v1/flyers/other")
                    .addParamJson(params.toJson())
                    .post()
                    .build()
                connect(info, moreFlyerCallback, false)
            }.await()
            val resData = moreFlyerCallback.data
            if (resData.success) {
                val moreFlyers = resData.model
                // The header is added only on the first page, because later pages append below it.
                if (page == 1) {
                    if (moreFlyers.isNotEmpty()) {
                        list.add(MoreFlyerTitleModel())
                    }
                }

                // Each NearbyFlyer is flattened into a Flyer, using 0, an empty string or false
                // where the nested flyer or merchant is null; the Long times are narrowed with
                // toInt.
                val newList = moreFlyers.map {
                    Flyer().apply {
                        id = it.flyer?.id?:0
                        title  = it.flyer?.flyerTitle?:""
                        subscribeId = it.subscribeId
                        coverImg = it.flyer?.flyerCoverImgUri?:""
                        url = it.flyer?.url?:""
                        validAt = (it.flyer?.validAt?:0L).toInt()
                        expireAt = (it.flyer?.expiresAt?:0L).toInt()
                        merchantLogoImgUrl = it.merchant?.merchantLogo?:""
                        merchantId = it.merchant?.id.toSafeInt()
                        hasAd = it.flyer?.hasAd?:false
                    }
                }
                list.addAll(newList)
            }
            // The list is published with success = true even if both requests failed, and then it
            // is empty.
            launchUI {
                listData.value = ResData(model = list, success = true)
            }
        }
    }
}
