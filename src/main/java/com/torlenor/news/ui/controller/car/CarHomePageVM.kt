/*
 * Backs a car listing screen. It builds filtered car-list requests, merges a separately fetched ad
 * list into each page, and posts the merged rows through listData. loadList runs on an IO
 * coroutine and fetches cars, plus ads on page 1, at the same time. It waits for both, then
 * inserts pending ads at positions spaced four apart across the whole listing. The tab, filter,
 * sort and location fields are read by getBuilder when a request is built, so they must be set
 * before loadList is called.
 */
package com.torlenor.news.ui.controller.car

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.AdItemCar
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.car.model.CarTab
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.LocationLabel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class CarHomePageVM : BaseVM() {

    /**
     * Starts with a preset display name. getBuilder sends orderBy only when this label's nameToKey
     * is non-empty.
     */
    var sortLabel = CommonLabel().apply {
        name = "默认排序"
    }
    var locationLabel = LocationLabel()
    var carTab = CarTab()
    var carFilter = CarFilter()

    /**
     * Counts the rows of earlier pages that ads have already been placed across. Subtracting it
     * from an ad's absolute index gives the ad's position within the current page; it resets to 0
     * on page 1.
     */
    private var offsetAd = 0
    /**
     * Ads not yet placed. This is filled on page 1, and each ad is removed once it has been
     * handled.
     */
    private val adList = mutableListOf<AdItemCar>()

    var count = 0
    var listData = MutableLiveData<ResData<Any>>()
    var pager = Pager()
    /**
     * The running loadList coroutine, used to drop overlapping loads and cancelled in onCleared.
     */
    var job: Job? = null

    /**
     * Returns res at once; JsonCallbackY fills it when the response arrives. The waiting indicator
     * is dismissed in onFinish, whatever the outcome.
     */
    fun collect(collect: Boolean, ids: List<Int>): SingleResData<String> {
        val res = SingleResData<String>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        // The path ends in batchPut when collect is true and in batchDelete otherwise.
        val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/favorite/" +
                "posts:${if (collect) "batchPut" else "batchDelete"}")
        val params = mutableMapOf<String, Any>()
        params["ids"] = ids.toTypedArray()
        request(builder.post().addParamJson(toJson(params)).build(), object : JsonCallbackY<String>(String::class.java, res) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return res
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun loadList(page: Int) {
        // A call made while an earlier load is still running is ignored, not queued.
        if (job != null && job!!.isCompleted.not()) return
        pager.page = page
        pager.perPage = 20
        // For example, page 3 with 20 per page gives an offset of 40.
        val offset = (page - 1) * pager.perPage!!
        // Set to false in onFailure and posted with the rows, so the observer receives the failure
        // flag alongside whatever list was built.
        var status = true
        job = launchIO {
            val callBack =
                object : JsonArrayCallbackO<CarItem>(CarItem::class.java, offset = offset, size = pager.perPage!!) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        data.pager?.let {
                            // Replaces the local pager with the server's pager when the response
                            // carries one.
                            pager = it
                        }
                    }

                    override fun onFailure(): Boolean {
                        status = false
                        return super.onFailure()
                    }
                }
            val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/cars")
                .addParam("page", page.toString()).addParam("perPage", pager.perPage.toString())

            // Started with async so the car request and the ad request run at the same time.
            val list = async {
                connect(getBuilder(builder).build(), callBack, false)
            }
            val adCallBack = object : JsonArrayCallbackO<AdItemCar>(AdItemCar::class.java) {}
            val adBuilder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/ads-cars")
            // Ads are only fetched for page 1. Later pages only place the ads still left in
            // adList.
            val adDeferred = if (page == 1) {
                offsetAd = 0
                adList.clear()
                async { connect(adBuilder.build(), adCallBack, false) }
            } else null
            adDeferred?.await()
            list.await()
            val carItems = mutableListOf<Any>()
            carItems.addAll(callBack.data.model)
            if (adCallBack.data.model.isNotEmpty()) {
                adList.addAll(adCallBack.data.model)
                // Gives 1-based absolute positions 4, 8, 12 and so on, one ad after every three
                // rows across the whole listing.
                adList.forEachIndexed { index, adItemCar ->
                    adItemCar.index = 4 * (index + 1)
                }
            }
            // Insert pending ads at their absolute positions; ads beyond this page stay for the next one
            val iterator = adList.iterator()
            while (iterator.hasNext()) {
                val ad = iterator.next()
                // Example: on page 1 with offsetAd 0, an ad with index 4 is inserted at position 3
                // and becomes the fourth row. Each insertion shifts later rows, so the next ad, at
                // 7, lands as the eighth row.
                val index = ad.index - 1 - offsetAd
                // When the position falls outside this page, the loop stops. offsetAd grows by
                // this page's rows (cars plus inserted ads), so the remaining ads line up on the
                // next page.
                if (index < 0 || index > carItems.size) {
                    offsetAd += carItems.size
                    break
                }
                if (ad.type == "carAd" && ad.carAd != null) {
                    ad.carAd?.showAd = true
                    carItems.add(index, ad.carAd!!)
                }
                if (ad.type == "selfAd" && ad.selfAd != null) {
                    carItems.add(index, ad.selfAd!!)
                }
                // The ad is removed whether or not its type matched, so each ad is handled only
                // once.
                iterator.remove()
            }
            launchUI {
                // Assigned on the UI side because LiveData.value must be set on the main thread.
                listData.value = ResData(carItems, status)
            }
        }
    }

    /**
     * Appends only the filters that are set. Ids at or below 0, non-positive prices and mileages,
     * and zero coordinates are left out. Prices and mileage are sent as whole numbers through
     * toLong.
     */
    private fun getBuilder(builder: HttpBuilder): HttpBuilder {
        if (carTab.id != 0)
            builder.addParam("type", carTab.id.toString())
        if ((carFilter.selectBrand != null) && (carFilter.selectBrand?.id!! > 0))
            builder.addParam("makeId", carFilter.selectBrand?.id.toString())
        if ((carFilter.selectModel != null) && (carFilter.selectModel?.id!! > 0))
            builder.addParam("modelId", carFilter.selectModel?.id.toString())
        if ((carFilter.selectMinYear != null) && (carFilter.selectMinYear?.id!! > 0))
            builder.addParam("yearStart", carFilter.selectMinYear?.id.toString())
        if ((carFilter.selectMaxYear != null) && (carFilter.selectMaxYear?.id!! > 0))
            builder.addParam("yearEnd", carFilter.selectMaxYear?.id.toString())
        if ((carFilter.selectBodyType != null) && (carFilter.selectBodyType?.id!! > 0))
            builder.addParam("bodyTypeId", carFilter.selectBodyType?.id.toString())

        if ((carFilter.minPrice != null) && (carFilter.minPrice!!.toLong() > 0L))
            builder.addParam("priceMin", carFilter.minPrice!!.toLong().toString())
        if ((carFilter.maxPrice != null) && (carFilter.maxPrice!!.toLong() > 0L))
            builder.addParam("priceMax", carFilter.maxPrice!!.toLong().toString())
        if ((carFilter.minKilometer != null) && (carFilter.minKilometer!!.toLong() > 0L))
            builder.addParam("mileageMin", carFilter.minKilometer!!.toLong().toString())
        if ((carFilter.maxKilometer != null) && (carFilter.maxKilometer!!.toLong() > 0L))
            builder.addParam("mileageMax", carFilter.maxKilometer!!.toLong().toString())

        if ((carFilter.selectFuelType != null) && (carFilter.selectFuelType?.id!! > 0))
            builder.addParam("fuelTypeId", carFilter.selectFuelType?.id.toString())

        if ((carFilter.selectDrivetrain != null) && (carFilter.selectDrivetrain?.id!! > 0))
            builder.addParam("drivetrainId", carFilter.selectDrivetrain?.id.toString())
        if ((carFilter.selectTransmission != null) && (carFilter.selectTransmission?.id!! > 0))
            builder.addParam("transmissionId", carFilter.selectTransmission?.id.toString())

        // These flags are sent as "1" only when true; false leaves the parameter out.
        if (carFilter.hasCarfax)
            builder.addParam("hasCarfaxLink", "1")
        if (carFilter.hasVideo)
            builder.addParam("hasVideo", "1")

        if (sortLabel.nameToKey.isNotEmpty())
            builder.addParam("orderBy", sortLabel.nameToKey)

        if ((locationLabel.longitude != null) && (locationLabel.longitude?.toDouble() != 0.0))
            builder.addParam("longitude", locationLabel.longitude!!.toDouble().toString())
        if ((locationLabel.latitude != null) && (locationLabel.latitude?.toDouble() != 0.0)) {
            builder.addParam("latitude", locationLabel.latitude!!.toDouble().toString())
            // Radius is only sent together with a non-zero latitude.
            if ((locationLabel.radius != null) && (locationLabel.radius?.toInt() != 0))
                builder.addParam("radius", locationLabel.radius!!.toInt().toString())
        }

        return builder
    }
}
