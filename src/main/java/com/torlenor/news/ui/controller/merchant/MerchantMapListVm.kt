/*
 * Builds the filter menus for a merchant map list, and loads one page of today-discount products.
 * getCategoryFilterList picks a set of menus by type. It reads each source list from a JSON string
 * cached in CmnMyApp.setting and sends a network request only when that cache is missing,
 * unparsable or empty. Fresh server results are written back to the cache, and the assembled
 * MapOption rows are published through listData on the UI side. chooseYellowCategory rebuilds the
 * yellow-page rows after the first row's selection changes and also publishes through listData.
 * Each filter method holds its own Job, so a call is dropped while an earlier call of the same
 * method is still running.
 */
package com.torlenor.news.ui.controller.merchant

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.ChooseType
import com.torlenor.news.ui.controller.merchant.model.FootConfig
import com.torlenor.news.ui.controller.merchant.model.JobCategory
import com.torlenor.news.ui.controller.merchant.model.JobLocation
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.MapTodaySecondHand
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubcategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

@Keep
class MerchantMapListVm : BaseVM() {

    /**
     * Receives every menu built by both filter methods. Each emission replaces the whole row list
     * and is always marked successful; an unknown type emits an empty list.
     */
    var listData = MutableLiveData<ResData<List<MapOption>>>()
    /**
     * Kept as a string because it is sent as the perPage query parameter. It is converted with
     * toInt where the index math needs a number, so it must stay a plain integer string.
     */
    private val PAGE_SIZE = "6"

    /**
     * Requests one page of market products limited to today's discounts, with pages counted from
     * 1, and returns the holder that the array callback fills.
     */
    fun loadTodayDiscountList(page: Int): SingleResData<List<MapTodaySecondHand>> {
        val resData = SingleResData<List<MapTodaySecondHand>>()
        val request = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/products")
            .addParam("perPage", PAGE_SIZE) // 每页数据条数
            .addParam("page", page.toString())
            .addParam("todayDiscount", "only") // 分类 = 特价商品
            .addParam("source", "market") // 来源二手市场
            .build()
        // Offset of the page's first item in the whole list, passed to the callback with the page
        // size. Page 3 gives (3 - 1) * 6 = 12, and page 1 gives 0.
        val startIndex = (page - 1) * PAGE_SIZE.toInt()
        request(
            request,
            object : JsonArrayCallbackO<MapTodaySecondHand>(MapTodaySecondHand::class.java, resData, startIndex, PAGE_SIZE.toInt()) {
                override fun onSuccess(content: JsonObject) {
                    super.onSuccess(content)
                }
            }, false)
        // Returned as is; any data it carries is whatever the callback has written into it.
        return resData
    }

    /**
     * Handle of the running filter build; only getCategoryFilterList reads or replaces it.
     */
    private var job: Job? = null
    fun getCategoryFilterList(type: String) {
        // A call made while the previous one is unfinished returns without doing anything, even
        // for a different type, so that call produces no emission. On the first call, when job is
        // null, or after completion, the build proceeds.
        if (job?.isCompleted == false) {
            return
        }
        job = launchIO {
            // Rows collected by the branch below and emitted together at the end.
            val resultCategories = arrayListOf<MapOption>()
            when (type) {
                "yellow", "local_service" -> {
                    // Cached menu JSON is stringified and parsed as a list of wraps. A parse
                    // failure is logged and treated the same as having no cache.
                    val services = CmnMyApp.setting.yellowPageMenus
                    val categories: ArrayList<YellowPageMarkWrap> = arrayListOf()
                    var result: ArrayList<YellowPageMarkWrap>? = arrayListOf()
                    if (services != null) {
                        result = try {
                            Gsons.inst.
                            fromJson(services.toString(), object : TypeToken<ArrayList<YellowPageMarkWrap>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }

                    val json = object : JsonArrayCallbackO<YellowPageMarkWrap>(YellowPageMarkWrap::class.java) {}
                    // The menu endpoint is hit only when the cache yielded nothing. With a usable
                    // cache req stays null and the await below is skipped.
                    val req = if (result?.isNotEmpty() == true) {
                        categories.addAll(result)
                        null
                    } else async {
                        connect(HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-page-categories/menu").build(), json, false)
                    }
                    req?.await()

                    // Whatever the callback holds is appended and re-cached when non-empty, so a
                    // successful fetch both fills this menu and refreshes the stored copy for
                    // later calls.
                    val data = json.data.model
                    if (data.isNotEmpty()) {
                        categories.addAll(data)
                        CmnMyApp.setting.yellowPageMenus = data.toJson()
                    }
                    val resultItems: ArrayList<YellowPageMarkItem> = arrayListOf()
                    // Only the second level is used: the children of every wrap are flattened into
                    // one list, and wraps without children contribute nothing.
                    categories.forEach {
                        if (it.children != null) {
                            resultItems.addAll(it.children!!)
                        }
                    }
                    val markOptions: ArrayList<OptionSelection> = arrayListOf()
                    if (resultItems.isNotEmpty()) {
                        resultItems.forEach {
                            markOptions.add(OptionSelection(it.id.toString(), it.name ?: "", ChooseType.SINGLE, false))
                        }
                    }
                    // Inserted at index 0 after the loop, so the id -1 entry is always first, even
                    // when no items were found. chooseYellowCategory treats -1 as the no-filter
                    // choice.
                    markOptions.add(0, OptionSelection("-1", "全部分类", ChooseType.SINGLE, false))
                    resultCategories.add(MapOption("服务分类", options = markOptions, chooseType = ChooseType.SINGLE))

                    // Created with no options; chooseYellowCategory fills them once a category is
                    // picked.
                    resultCategories.add(MapOption("服务项目", null, chooseType = ChooseType.MULTI))
                    resultCategories.add(MapOption("服务语言", null, chooseType = ChooseType.MULTI))
                }
                "job" -> {
                    val jobCategories = CmnMyApp.setting.jobPageCategoriesMenus
                    val jobLocations = CmnMyApp.setting.jobPageLocationsMenus
                    val categories: ArrayList<JobCategory> = arrayListOf()
                    val locations: ArrayList<JobLocation> = arrayListOf()
                    // Categories and locations are parsed independently, so one cache can be used
                    // while the other list is fetched.
                    val categoryResult: ArrayList<JobCategory>? = if (jobCategories != null) {
                        try {
                            Gsons.inst.fromJson(jobCategories.toString(), object : TypeToken<ArrayList<JobCategory>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                    val locationResult: ArrayList<JobLocation>? = if (jobLocations != null) {
                        try {
                            Gsons.inst.fromJson(jobLocations.toString(), object : TypeToken<ArrayList<JobLocation>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null

                    val callbackCategory = object : JsonArrayCallbackO<JobCategory>(JobCategory::class.java) {}
                    val callbackLocation = object : JsonArrayCallbackO<JobLocation>(JobLocation::class.java) {}

                    // Both requests start before either is awaited, so when both caches miss, the
                    // two calls run concurrently.
                    val reqCategory = if (categoryResult?.isNotEmpty() == true) {
                        //加载完数据 append
                        categories.addAll(categoryResult)
                        null
                    } else async {
                        connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-categories/menu").build(), callbackCategory, false) // 首页分类
                    }
                    val reqLocation = if (locationResult?.isNotEmpty() == true) {
                        locations.addAll(locationResult)
                        null
                    } else async {
                        connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-locations/menu").build(), callbackLocation, false) // 首页工作地点
                    }
                    reqCategory?.await()
                    reqLocation?.await()
                    if (callbackCategory.data.model.isNotEmpty()) {
                        // A fresh list is built with an id 0 entry at the front meaning no
                        // restriction. This augmented list is what gets cached, so entries read
                        // back from the cache already contain it.
                        val categories2: ArrayList<JobCategory> = callbackCategory.data.model.toMutableList().apply {
                            val allCategory = JobCategory().apply {
                                this.id = 0
                                this.title = "不限"
                                this.children = null
                            }
                            this.add(0, allCategory)
                        }.toCollection(ArrayList())
                        // Inside the inner apply, it still refers to the outer category. Each
                        // non-empty child list therefore gets a leading no-restriction entry that
                        // carries the parent's id. For example, a parent with id 12 and children
                        // a, b ends with children [entry 12, a, b].
                        categories2.forEach {
                            if (it.children.isNullOrEmpty().not()) {
                                it.children = it.children!!.toMutableList().apply {
                                    val allCategory = JobCategory().apply {
                                        this.id = it.id
                                        this.title = "不限"
                                        this.children = null
                                    }
                                    this.add(0, allCategory)
                                }.toCollection(ArrayList())
                            }
                        }
                        categories.addAll(categories2)
                        CmnMyApp.setting.jobPageCategoriesMenus = categories2.toJson() // 本地缓存
                    }
                    if (callbackLocation.data.model.isNotEmpty()) {
                        // Locations get the same treatment as categories: an id 0 entry first, a
                        // parent-id entry first in each non-empty child list, then the result is
                        // cached.
                        val locations2: ArrayList<JobLocation> = callbackLocation.data.model.toMutableList().apply {
                            val allLocation = JobLocation().apply {
                                this.id = 0
                                this.title = "不限"
                                this.children = null
                            }
                            this.add(0, allLocation)
                        }.toCollection(ArrayList())
                        locations2.forEach {
                            if (it.children.isNullOrEmpty().not()) {
                                it.children = it.children!!.toMutableList().apply {
                                    val allLocation = JobLocation().apply {
                                        this.id = it.id
                                        this.title = "不限"
                                        this.children = null
                                    }
                                    this.add(0, allLocation)
                                }.toCollection(ArrayList())
                            }
                        }
                        locations.addAll(locations2)
                        CmnMyApp.setting.jobPageLocationsMenus = locations2.toJson() // 本地缓存
                    }

                    val categoryOptions = ArrayList<OptionSelection>()
                    // Each category becomes a two-level option. A null children list gives an
                    // option with an empty child list rather than null.
                    categories.forEach { category ->
                        // 处理二级分类
                        val secondChildren = category.children?.map { child ->
                                OptionSelection(
                                    id = child.id.toString(),
                                    name = child.title,
                                    chooseType = ChooseType.SINGLE_CHILD,
                                    isSelected = false
                                )
                            }
                            ?: ArrayList() // 如果 children 为空，则为空列表

                        // 创建一级分类
                        val categoryItem = OptionSelection(
                            id = category.id.toString(),
                            name = category.title,
                            chooseType = ChooseType.SINGLE_CHILD,
                            isSelected = false,
                            children = secondChildren.toMutableList()
                        )
                        categoryOptions.add(categoryItem)
                    }
                    resultCategories.add(MapOption(title = "选择职位", options = categoryOptions, chooseType = ChooseType.SINGLE_CHILD))
                    val locationOptions: ArrayList<OptionSelection> = ArrayList()
                    // Same two-level mapping as the categories, applied to locations.
                    locations.forEach { category ->
                        // 处理二级分类
                        val secondChildren = category.children?.map { child ->
                                OptionSelection(id = child.id.toString(), name = child.title, chooseType = ChooseType.SINGLE_CHILD, isSelected = false
                                )
                            }
                            ?: ArrayList() // 如果 children 为空，则为空列表

                        // 创建一级分类
                        val categoryItem = OptionSelection(id = category.id.toString(), name = category.title, chooseType = ChooseType.SINGLE_CHILD,
                            isSelected = false, children = secondChildren.toMutableList())
                        locationOptions.add(categoryItem)
                    }
                    resultCategories.add(MapOption(title = "工作地点", options = locationOptions, chooseType = ChooseType.SINGLE_CHILD))
                }
                "restaurant" -> {
                    // Cached cuisines are stored already converted to OptionSelection, while the
                    // other branches cache the server models.
                    val categories = CmnMyApp.setting.foodCategories

                    val cuisineOptions: ArrayList<OptionSelection> = arrayListOf()
                    val result: ArrayList<OptionSelection>? = if (categories != null) {
                        try {
                            Gsons.inst.fromJson(categories.toString(), object : TypeToken<ArrayList<OptionSelection>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                    // The config endpoint is called only when the cache gave nothing.
                    val callback = object : JsonCallbackY<FootConfig>(FootConfig::class.java) {}
                    val req = if (result?.isNotEmpty() == true) {
                        cuisineOptions.addAll(result)
                        null
                    } else async { connect(HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants/configs").build(), callback, false)}
                    req?.await()
                    // Only a successful response with a cuisines list is appended and cached. The
                    // cache is written before the all-cuisines entry is added below, so that entry
                    // is never stored and is re-added on every call.
                    if (callback.data.success) {
                        val data = callback.data.model
                        data.cuisines?.let {
                            val list = it.map {
                                OptionSelection(it.id.toString(), it.name, ChooseType.SINGLE, false)
                            }
                            cuisineOptions.addAll(list)
                            CmnMyApp.setting.foodCategories = cuisineOptions.toJson()
                        }
                    }
                    // The id -1 entry goes first whether the cuisines came from the cache or the
                    // server.
                    cuisineOptions.add(0, OptionSelection("-1", "全部菜系", ChooseType.SINGLE, false))
                    // When cuisineId was set before this call, the matching option is marked
                    // selected. An id with no match leaves every option unselected.
                    if (cuisineId.isNotEmpty()) {
                        // 设置特定项为已选中
                        cuisineOptions.find { it.id == cuisineId }?.isSelected = true
                    }

                    resultCategories.add(MapOption(title = "热门菜系", options = cuisineOptions, chooseType = ChooseType.SINGLE))
                    // These two rows have no option lists and use the CHECK choose type instead of
                    // a selection type.
                    resultCategories.add(MapOption(title = "营业中", options = null, chooseType = ChooseType.CHECK))
                    resultCategories.add(MapOption(title = "外卖服务", options = null, chooseType = ChooseType.CHECK))

                }
                else -> {

                }
            }

            // The result is published on the UI side only after the branch has finished, so
            // listData only ever sees the complete row list. The waiting indicator is dismissed
            // first.
            launchUI {
                defUI.dismissWaiting.call()
                listData.setValue(ResData(resultCategories, true))
                // Runs only for restaurant menus with a preset cuisineId, and receives the same
                // list just posted to listData.
                if (type == "restaurant" && cuisineId.isNotEmpty()) onCuisineSelectedCallback?.invoke(resultCategories)
            }
        }
    }

    /**
     * Set by the caller before getCategoryFilterList to be notified when a preset cuisine was
     * applied.
     */
    var onCuisineSelectedCallback: ((MutableList<MapOption>) -> Unit)? = null
    /**
     * Option id to preselect in the cuisine row; empty means no preselection.
     */
    var cuisineId: String = ""
    /**
     * Separate from job, so a category change can run while a filter build is in progress, but two
     * category changes cannot overlap.
     */
    private var childJob: Job? = null
    fun chooseYellowCategory(options: MutableList<MapOption>) {
        if (childJob?.isCompleted == false) {
            return
        }
        childJob = launchIO {
            // An empty list emits nothing, and the waiting indicator is not dismissed on this
            // path.
            if (options.isEmpty()) return@launchIO
            val resultCategories: ArrayList<MapOption> = arrayListOf()
            // Only the first row, the service category row, is carried over; the other rows are
            // rebuilt from the server data.
            resultCategories.add(options[0])
            // Id of the selected category, or null when none is selected.
            val selectedItem = options[0].options?.find { it.isSelected == true }?.id

            val callback = object : JsonCallbackO<YellowPageSubcategory>(YellowPageSubcategory::class.java) {}
            // Any id other than -1 triggers the filter request for that category; -1 skips the
            // network call.
            val req = if (selectedItem != "-1") {
                async { connect(HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-page-categories/$selectedItem/filter").build(), callback, false) }
            } else null
            req?.await()
            val data = callback.data.model
            var result: ArrayList<OptionSelection>? = null
            // For -1 both rows are added even though no request was made, so the layout keeps the
            // same three rows as the initial yellow menu. Otherwise a row is added only when the
            // server returned entries for it.
            if (data.serviceTags.isNullOrEmpty().not() || selectedItem == "-1") {
                //服务项目
                result = data.serviceTags?.map {
                    // Service tags are plain strings, so they get an empty id and are identified
                    // by name.
                    OptionSelection("", it, ChooseType.MULTI, false)
                }?.toCollection(ArrayList())
                resultCategories.add(MapOption("服务项目", result, chooseType = ChooseType.MULTI))
            }
            if (data.languages.isNullOrEmpty().not() || selectedItem == "-1") {
                result = data.languages?.map {
                    // Languages use their value as the id and their label as the name.
                    OptionSelection(it.value.toString(), it.label, ChooseType.MULTI, false)
                }?.toCollection(ArrayList())
                resultCategories.add(MapOption("服务语言", result, chooseType = ChooseType.MULTI))
            }

            // Emits the rebuilt rows, replacing the full menu in listData.
            launchUI {
                defUI.dismissWaiting.call()
                listData.setValue(ResData(resultCategories, true))
            }
        }
    }


}
