/*
 * Backs a job-post form: it builds category and location pickers, loads the user's publish data
 * and any post being edited, and sends draft, edit, publish and quota requests. Each picker loader
 * runs in its own background job, reads a JSON cache first and calls the menu endpoint only when
 * the cache is missing, unreadable or empty. After a fetch it prepends the '不限' entries and writes
 * the result back to the cache. Set id before calling loadPublishData or edit, because both read
 * it.
 */
package com.torlenor.news.ui.controller.job

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.ChooseType
import com.torlenor.news.ui.controller.merchant.model.JobCategory
import com.torlenor.news.ui.controller.merchant.model.JobLocation
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobPostVM : BaseVM() {
    /**
     * Post being edited. A value of 0 or less means a new post, so loadPublishData skips fetching
     * the existing post; edit puts this id in its path.
     */
    var id: Int = 0
    /**
     * Null until getCategoryFilterList's job finishes building it.
     */
    var itemOption: MapOption? = null
    /**
     * Null until getLocationFilterList's job finishes building it.
     */
    var locationOption: MapOption? = null
    /**
     * Only read here through defaultPhone, which is null while this is null.
     */
    var postData: PostData? = null
    val postMap = mutableMapOf<String, Any?>()
    var editInfo: UserJobInfo? = null
    val defaultPhone: String?
        get() = postData?.phone
    /**
     * Merchant users get the stored merchant title, or an empty string when none is stored; other
     * users get their nickname.
     */
    val defaultName: String
        get() {
            val merchantUser = CmnMyApp.setting.merchantUser
            return if (CmnMyApp.setting.isMerchantUser) merchantUser?.title ?: "" else CmnMyApp.setting.userInfo.nickname
        }
    /**
     * Kept so a repeated call returns early while a load is running, and so onCleared can cancel
     * it.
     */
    private var categoryJob: Job? = null
    private var locationJob: Job? = null
    /**
     * Filled on the main thread by loadPublishData with the publish-data response.
     */
    var publishData = MutableLiveData<ResData<PostData>>()

    fun getCategoryFilterList() {
        // The check is false for a null job and for a finished one, so a finished load can be
        // started again.
        if (categoryJob?.isCompleted == false) return

        categoryJob = launchIO {
            val categoryList = mutableListOf<JobCategory>()

            val cache = CmnMyApp.setting.jobPageCategoriesMenus
            // A cached string that fails to parse is logged and treated as absent, so the code
            // falls back to the network.
            val cacheList = if (cache != null) {
                try {
                    Gsons.inst.fromJson<ArrayList<JobCategory>>(cache, object : TypeToken<ArrayList<JobCategory>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null

            val callback = object : JsonArrayCallbackO<JobCategory>(JobCategory::class.java) {}

            // The cache was written after the '不限' entries were added, so a cached list already
            // contains them and is used as is. menuJob is then null, and the await below does
            // nothing.
            val menuJob = if (cacheList?.isNotEmpty() == true) {
                categoryList.addAll(cacheList)
                null
            } else {
                async {
                    val httpInfo = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-categories/menu").build()
                    connect(httpInfo, callback, false)
                }
            }
            menuJob?.await()
            val data = callback.data.model
            // Example: fetched [A(children a1, a2), B(no children)] becomes [不限(id 0), A(children
            // 不限(id = A.id), a1, a2), B]. Each child-level '不限' carries its parent's id, and
            // parents without children get no extra entry.
            if (data.isNotEmpty()) {
                val filterList = data.toMutableList()
                filterList.add(0, JobCategory().apply {
                    this.id = 0
                    this.title = "不限"
                    this.children = null
                })
                val list = filterList.toMutableList()
                list.forEach {
                    if (it.children.orEmpty().isNotEmpty()) {
                        val subList = it.children!!.toMutableList()
                        subList.add(0, JobCategory().apply {
                            this.id = it.id
                            this.title = "不限"
                            this.children = null
                        })
                        it.children = subList.toCollection(ArrayList())
                    }
                }

                categoryList.addAll(list)
                // Stores the list with the added entries, so the next call takes the cache path
                // and skips the request.
                CmnMyApp.setting.jobPageCategoriesMenus = toJson(list)
            }

            // Turns the list into a two-level single-choice tree with string ids and nothing
            // selected. A parent with null children gets an empty child list.
            itemOption = MapOption(
                title = "选择职位",
                options = categoryList.map {
                    OptionSelection(
                        id = it.id.toString(),
                        name = it.title,
                        chooseType = ChooseType.SINGLE_CHILD,
                        isSelected = false,
                        children = it.children?.map { ch ->
                            OptionSelection(id = ch.id.toString(), name = ch.title, chooseType = ChooseType.SINGLE_CHILD, isSelected = false)
                        }?.toMutableList() ?: mutableListOf())
                }.toMutableList(),
                chooseType = ChooseType.SINGLE_CHILD
            )
        }
    }

    fun getLocationFilterList() {
        if (locationJob?.isCompleted == false) return

        // Same flow as the category loader, using the location cache and endpoint.
        locationJob = launchIO {
            val locationList = mutableListOf<JobLocation>()

            val cache = CmnMyApp.setting.jobPageLocationsMenus
            val cacheList = if (cache != null) {
                try {
                    Gsons.inst.fromJson<ArrayList<JobLocation>>(cache, object : TypeToken<ArrayList<JobLocation>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null

            val callback = object : JsonArrayCallbackO<JobLocation>(JobLocation::class.java) {}

            val menuJob = if (cacheList?.isNotEmpty() == true) {
                locationList.addAll(cacheList)
                null
            } else {
                async {
                    val httpInfo = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-locations/menu").build()
                    connect(httpInfo, callback, false)
                }
            }
            menuJob?.await()
            val data = callback.data.model
            if (data.isNotEmpty()) {
                val filterList = data.toMutableList()
                filterList.add(0, JobLocation().apply {
                    this.id = 0
                    this.title = "不限"
                    this.children = null
                })

                val list = filterList.toMutableList()
                list.forEach {
                    if (it.children.orEmpty().isNotEmpty()) {
                        val subList = it.children!!.toMutableList()
                        subList.add(0, JobLocation().apply {
                            this.id = it.id
                            this.title = "不限"
                            this.children = null
                        })
                        it.children = subList.toCollection(ArrayList())
                    }
                }

                locationList.addAll(list)
                // Writes the list with the '不限' entries, so the next call skips the location
                // request.
                CmnMyApp.setting.jobPageLocationsMenus = toJson(list)
            }
            locationOption = MapOption(
                title = "工作地区",
                options = locationList.map {
                    OptionSelection(
                        id = it.id.toString(),
                        name = it.title,
                        chooseType = ChooseType.SINGLE_CHILD,
                        isSelected = false,
                        children = it.children?.map { ch ->
                            OptionSelection(id = ch.id.toString(), name = ch.title, chooseType = ChooseType.SINGLE_CHILD, isSelected = false)
                        }?.toMutableList() ?: mutableListOf())
                }.toMutableList(),
                chooseType = ChooseType.SINGLE_CHILD
            )
        }
    }

    /**
     * POSTs the map as a JSON body. The returned holder is filled later by the callback with the
     * parsed PublishResult, so callers must observe it rather than read it at once.
     */
    fun saveDraft(map: Map<String, Any?>): SingleResData<PublishResult> {
        val singleResData = SingleResData<PublishResult>()
        request(HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts").post().addParamJson(toJson(map)).build(), object : JsonCallbackY<PublishResult>(PublishResult::class.java, singleResData) {}, false)
        return singleResData
    }

    /**
     * Uses the id field, not a parameter, so id must already point at the post being changed.
     */
    fun edit(map: Map<String, Any?>): SingleResData<JsonObject> {
        val singleResData = SingleResData<JsonObject>()
        request(HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts/$id").put().addParamJson(toJson(map)).build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, singleResData) {}, false)
        return singleResData
    }

    /**
     * Uses its own id argument rather than the field, so it can publish a post created by
     * saveDraft.
     */
    fun publish(id: Int): SingleResData<JsonObject> {
        val singleResData = SingleResData<JsonObject>()
        request(HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts/$id:publish").post().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, singleResData) {}, false)
        return singleResData
    }

    fun getJobPostQuotas(): SingleResData<PublishResult> {
        // The waiting dialog is shown before the request and dismissed in onFinish, so it closes
        // whether the call succeeds or fails.
        launchUI { defUI.showWaiting.postValue("加载中...") }
        val singleResData = SingleResData<PublishResult>()
        request(HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/job-post-quotas:getOrCreate").post().build(), object : JsonCallbackY<PublishResult>(PublishResult::class.java, singleResData) {
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return singleResData
    }

    fun loadPublishData() {
        // The waiting dialog stays up until both requests below have finished.
        launchUI { defUI.showWaiting.postValue("加载中") }
        launchIO {
            val builder = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/publish-data")
            val callback = object : JsonCallbackY<PostData>(PostData::class.java) {}
            val job = async {
                connect(builder.build(), callback, false)
            }

            val callback1 = object : JsonCallbackY<UserJobInfo>(UserJobInfo::class.java) {}
            val builder1 = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/job-posts/$id")
            // The existing post is fetched only when id > 0, in parallel with the publish-data
            // request.
            val job1 = if (id > 0) async {
                connect(builder1.build(), callback1, false)
            } else null

            job1?.await()
            job.await()
            // Set after both requests finish and before publishData is posted, so observers of
            // publishData can already read editInfo.
            editInfo = callback1.data.model
            launchUI {
                defUI.dismissWaiting.call()
                // LiveData.value may only be set on the main thread, hence the UI launch.
                publishData.value = callback.data
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any menu load still running once the view model is cleared.
        categoryJob?.cancel()
        locationJob?.cancel()
    }

    /**
     * Response model for the draft and quota calls. Only the id field is read from the JSON.
     */
    class PublishResult : BaseModel() {
        var id: Int = 0
        override fun parseJson(json: JsonObject) {
            super.parseJson(json)
            id = json["id"].getInt()
        }
    }
}
