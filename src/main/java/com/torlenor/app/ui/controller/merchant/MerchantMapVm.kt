/*
 * Builds the pins for a merchant map. loadData runs a recommendation request first, then starts
 * several request helpers at once, chosen by `type`. It pools their results by exact coordinates
 * into groups and single pins and hands both lists to publishMapData on the UI thread. loadData
 * reads `type`, `filterParams` and `currentZoom` while it runs, so set them before calling it.
 * Separate jobs guard loadData and getMerchantDetail. The flyer methods return a SingleResData
 * right away, and their callbacks fill it later.
 */
package com.torlenor.app.ui.controller.merchant

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API
import com.torlenor.news.model.card.NearbyFlyer
import com.torlenor.news.ui.controller.chat.model.MerchantDetailWrap
import com.torlenor.news.ui.controller.merchant.model.BaseSearchMapModel
import com.torlenor.news.ui.controller.merchant.model.GroupMapItem
import com.torlenor.news.ui.controller.merchant.model.GroupMerchant
import com.torlenor.news.ui.controller.merchant.model.MapDataWrap
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.ui.controller.merchant.model.SearchMapCar
import com.torlenor.news.ui.controller.merchant.model.SearchMapJob
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

@Keep
class MerchantMapVm : BaseVM() {
    /**
     * Holds the running loadData coroutine. While it is unfinished, further loadData calls are
     * dropped, not queued.
     */
    private var job: Job? = null
    private var merchantDetailJob: Job? = null
    var listData = MutableLiveData<ResData<MapDataWrap>>()
    var merchantDetailData = MutableLiveData<ResData<MerchantDetailWrap>>()
    /**
     * loadData treats "all", "restaurant", "local_service", "job" and "car" specially. Any other
     * value requests only the merchant list.
     */
    var type = "all"
    var keyWord: String? = null
    var region: String? = null
    var filterParams: HashMap<String, String>? = null
    var currentZoom = 14F
    var latLng: LatLng? = null

    fun loadData() {
        // `job?.isCompleted == false` is true only when a job exists and is unfinished. A null job
        // gives null, so the first call goes ahead.
        if (job?.isCompleted == false) return
        job = launchIO {
            val merchantRecommendModel = RecommendMerchantListCallback(SearchMerchant::class.java)
            val recommendRestaurantsModel = RecommendRestaurantsCallback(SearchMapRestaurants::class.java)
            // Only one recommendation request runs, and each async is awaited at once, so it
            // finishes before the main requests start. Both recommendation models are still read
            // below, the merchant one through `!!`.
            if (type != "restaurant") {
                async {
                    requestRecommendedMerchants(this@MerchantMapVm, merchantRecommendModel)
                }.await()
            } else {
                async {
                    recommendRestaurantsRequest(recommendRestaurantsModel)
                }.await()
            }

            val recommendList = arrayListOf<SearchMerchant>()
            val recommendMerchants = merchantRecommendModel.data.model
            // Up to two recommended merchants go in, and the last one gets a divider. The forEach
            // marks everything collected so far as recommended.
            if (recommendMerchants!!.isNotEmpty()) {
                recommendList.addAll(recommendMerchants.take(2))
                recommendList.last().showDivider = true
                recommendList.forEach { it.isRecommend = true }
            }
            val recommendRestaurants = SearchMapRestaurants.convertRestaurantsToMerchant(recommendRestaurantsModel.data.model)
            if (recommendRestaurants.isNotEmpty()) {
                // Up to two restaurants are appended after the merchants. With two of each, items
                // 2 and 4 carry dividers.
                recommendList.addAll(recommendRestaurants.take(2))
                recommendList.last().showDivider = true
                recommendList.forEach { it.isRecommend = true }
            }

            val merchantModel = MerchantListCallback(SearchMerchant::class.java)
            val yellowModel = YellowCallback(SearchMapYellow::class.java)
            val jobModel = WorkCallBack(SearchMapJob::class.java)
            val carModel = CarCallback(SearchMapCar::class.java)
            val restaurantsModel = RestaurantsCallBack(SearchMapRestaurants::class.java)

            // For "local_service" with a categoryId filter, the plain merchant list is skipped, so
            // only yellow pages are requested.
            val needLocalServiceQuery = type == "local_service" && filterParams?.containsKey("categoryId") == true
            //除餐厅外 如果不筛选categoryId 显示商家
            val merchantAsync = if (type != "restaurant" && !needLocalServiceQuery) {
                async {
                    merchantListRequest(merchantModel)
                }
            } else null
            // Resulting requests per type: "all" makes all five. "restaurant" requests restaurants
            // only. "job" and "car" request merchants plus their own list. "local_service"
            // requests yellow pages, plus merchants when there is no categoryId filter.
            val yellowAsync = if (type == "all" || type == "local_service") {
                async {
                    yellowPagesRequest(yellowModel)
                }
            } else null
            val jobAsync = if (type == "all" || type == "job") {
                async {
                    jobPostsRequest(jobModel)
                }
            } else null
            val carAsync = if (type == "all" || type == "car") {
                async {
                    carsRequest(carModel)
                }
            } else null
            val restaurantsAsync = if (type == "all" || type == "restaurant") {
                async {
                    restaurantsRequest(restaurantsModel)
                }
            } else null
            // Every request is started before any await, so they run at the same time. The order
            // of these awaits does not affect the result.
            merchantAsync?.await()
            yellowAsync?.await()
            jobAsync?.await()
            carAsync?.await()
            restaurantsAsync?.await()

            val finalDataList = arrayListOf<Any>()

            // Lists for requests that were skipped are still read and passed on with `!!`.
            val merchantList = merchantModel.data.model
            val yellowList = yellowModel.data.model
            val jobList = jobModel.data.model
            val carList = carModel.data.model
            // A restaurant with a linked merchant is converted to SearchMerchant and pooled with
            // the merchants. A restaurant without one stays a restaurant pin.
            val noMerchantRestaurants = restaurantsModel.data.model!!.filter { it.merchant == null }
            val restaurants = restaurantsModel.data.model!!.filter { it.merchant != null }
            val restaurantsMerchant = SearchMapRestaurants.convertRestaurantsToMerchant(restaurants)
            val allMerchantList = merchantList!!.toMutableList()
            allMerchantList.addAll(restaurantsMerchant)
            val groupedItems = groupAndFilterMerchants(
                allMerchantList,
                yellowList!!,
                jobList!!,
                carList!!,
                noMerchantRestaurants
            )

            //增加假的 种下同一个位置图标 当地图缩小的时候 显示并放大后 消失
            if (currentZoom >= NEED_SPREAD_ZOOM) {
                // At zoom 16 and above, groups are dissolved. Each BaseSearchMapModel in a group
                // becomes its own pin, shifted by up to ±0.0001 degrees on each axis so that pins
                // sharing a spot do not overlap.
                groupedItems.groups.forEach { group ->
                    group.merchants.filterIsInstance<BaseSearchMapModel>()
                        .forEachIndexed { index, baseSearchMapModel ->
                            val seed = (index + (baseSearchMapModel.latitude * 300000).toInt())
                            val random = Random(seed = seed)
                            // This mutates the shared model objects in place. The seed was already
                            // taken from the unshifted latitude.
                            baseSearchMapModel.latitude += random.nextDouble(-0.0001, 0.0001)
                            baseSearchMapModel.longitude += random.nextDouble(-0.0001, 0.0001)
                            finalDataList.add(baseSearchMapModel)
                        }
                }
            } else {
                // Below the spread zoom, each group appears as a single pin.
                finalDataList.addAll(groupedItems.groups)
            }

            // Single pins follow the groups or spread items, in type order.
            finalDataList.addAll(groupedItems.merchants)
            finalDataList.addAll(groupedItems.yellows)
            finalDataList.addAll(groupedItems.jobs)
            finalDataList.addAll(groupedItems.cars)
            finalDataList.addAll(groupedItems.restaurants)

            launchUI { publishMapData(this@MerchantMapVm, recommendList, finalDataList) }
        }
    }

    /**
     * Buckets every item by its exact (latitude, longitude) Double pair, so nearby but unequal
     * points stay separate. Any bucket holding more than one item, of any types, becomes a
     * GroupMerchant. Lone items go into their typed list. mutableMapOf keeps insertion order, so
     * groups appear in the order their first item was seen, with merchants first.
     */
    fun groupAndFilterMerchants(
        merchantList: List<SearchMerchant>,
        yellowList: List<SearchMapYellow>,
        jobList: List<SearchMapJob>,
        carList: List<SearchMapCar>,
        restaurantList: List<SearchMapRestaurants>
    ): GroupMapItem {
        val groupedItems = mutableMapOf<Pair<Double, Double>, MutableList<Any>>()

        // A local helper that shares the `groupedItems` map, so all five lists fall into the same
        // buckets.
        fun <T : Any> groupItems(items: List<T>, extractLatLng: (T) -> Pair<Double, Double>) {
            items.forEach { item ->
                val latLong = extractLatLng(item)
                groupedItems.getOrPut(latLong) { mutableListOf() }.add(item)
            }
        }

        groupItems(merchantList) { merchant -> Pair(merchant.latitude, merchant.longitude) }
        groupItems(yellowList) { yellow -> Pair(yellow.latitude, yellow.longitude) }
        groupItems(jobList) { job -> Pair(job.latitude, job.longitude) }
        groupItems(carList) { car -> Pair(car.latitude, car.longitude) }
        groupItems(restaurantList) { restaurant -> Pair(restaurant.latitude, restaurant.longitude) }

        val jobs = arrayListOf<SearchMapJob>()
        val cars = arrayListOf<SearchMapCar>()
        val yellows = arrayListOf<SearchMapYellow>()
        val merchants = arrayListOf<SearchMerchant>()
        val groups = arrayListOf<GroupMerchant>()
        val restaurants = arrayListOf<SearchMapRestaurants>()

        groupedItems.forEach { (latLng, items) ->
            if (items.size > 1) {
                val groupedMerchants = items.filterIsInstance<SearchMerchant>()
                val groupedYellows = items.filterIsInstance<SearchMapYellow>()
                val groupedJobs = items.filterIsInstance<SearchMapJob>()
                val groupedCars = items.filterIsInstance<SearchMapCar>()
                val groupedRestaurants = items.filterIsInstance<SearchMapRestaurants>()

                // The group's address comes from the first merchant, then the first yellow-page
                // entry, then job, car and restaurant. It is an empty string if none of them has
                // one.
                val address = groupedMerchants.firstOrNull()?.address
                    ?: groupedYellows.firstOrNull()?.address
                    ?: groupedJobs.firstOrNull()?.address
                    ?: groupedCars.firstOrNull()?.address
                    ?: groupedRestaurants.firstOrNull()?.address
                    ?: ""

                groups.add(GroupMerchant(items, address).apply {
                    // Every group gets mapType "merchant", even one made only of jobs or cars.
                    mapType = "merchant"
                    this.latitude = latLng.first
                    this.longitude = latLng.second
                })
            } else {
                // A bucket exists only after an item was added, so `first()` always has an element
                // here.
                when (val item = items.first()) {
                    is SearchMerchant -> merchants.add(item)
                    is SearchMapYellow -> yellows.add(item)
                    is SearchMapJob -> jobs.add(item)
                    is SearchMapCar -> cars.add(item)
                    is SearchMapRestaurants -> restaurants.add(item)
                }
            }
        }

        return GroupMapItem(groups, merchants, yellows, jobs, cars, restaurants)
    }

    fun getMerchantDetail(merchantId: String, uid: String, type: String) {
        // The same guard as loadData. A request for a different merchant is also dropped while one
        // is still pending.
        if (merchantDetailJob?.isCompleted == false) return
        merchantDetailJob = launchIO {
            loadMerchantDetail(uid, type, merchantId, this@MerchantMapVm)
        }
    }

    /**
     * Returns an empty SingleResData at once. FlyerItemCallback fills it when the GET completes,
     * so callers must observe it rather than read it directly.
     */
    fun getFlyerItem(merchantId: Int): SingleResData<MerchantFlyer> {
        val resData = SingleResData<MerchantFlyer>()
        val flyerCallback = FlyerItemCallback(resData, MerchantFlyer::class.java)
        request(
            HttpBuilder("${API.URL_CARD}/api/v1/merchants/$merchantId/flyer").build(),
            flyerCallback,
            false
        )
        return resData
    }

    fun clearMerchantDetailData() {
        // LiveData's `value` setter must run on the main thread. This replaces any previous detail
        // with an empty MerchantDetailWrap.
        merchantDetailData.value = ResData(MerchantDetailWrap(), false)
    }

    //获取位置宣传单
    fun getLocationFlyerList(longitude: String, latitude: String, type: Int = 1, excludingFlyerIds: List<String>? = null): SingleResData<List<NearbyFlyer>> {
        // Sends the parameters as a JSON POST body. `excludeIds` is added only when a list is
        // passed, so null omits the key, while an empty list sends an empty array.
        val resData = SingleResData<List<NearbyFlyer>>()
        val map = hashMapOf<String, Any>()
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["type"] = type
        if (excludingFlyerIds != null) {
            map["excludeIds"] = excludingFlyerIds
        }
        val callback = LocationFlyerListCallback(resData, NearbyFlyer::class.java)
        request(HttpBuilder("${API.URL_CARD}/api/v1/flyers/location").addParamJson(map.toJson()).post().build(), callback, false)
        return resData
    }

    companion object {
        /**
         * loadData compares `currentZoom` against this threshold to decide whether to spread
         * groups into separate pins.
         */
        const val NEED_SPREAD_ZOOM = 16F
        const val CLICK_SPREAD_ZOOM = 18F
    }
}
