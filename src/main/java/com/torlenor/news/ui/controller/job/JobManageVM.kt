/*
 * Manages the user's job posts: it loads a paged list of posts together with publish data, fetches
 * per-post statistics for charts, changes a post's auto-promote time, and deletes or expires
 * posts. Requests go through BaseVM's launchIO and request helpers. Results reach the UI through
 * LiveData values or a callback, always set inside launchUI, and each callback's onFinish
 * dismisses the waiting dialog. getData uses the stored job to refuse overlapping loads, and chart
 * requests are collected so onCleared can cancel them.
 */
package com.torlenor.news.ui.controller.job

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobManageVM : BaseVM() {

    /**
     * Holds the current getData coroutine, so a new load can be refused while this one is still
     * running.
     */
    private var job: Job? = null
    /**
     * Filled by getData from the publish-data response. It stays null until that load completes,
     * or if the response has no model.
     */
    var postData: PostData? = null
    /**
     * Only loadChartData adds to this list, so onCleared cancels chart requests and nothing else.
     */
    private val jobs: MutableList<Job> = mutableListOf()

    var listData = MutableLiveData<ResData<List<JobManager>>>()

    fun getData(page: Int, perPage: Int = 20) {
        // A call made while a load is in flight is dropped, not queued, so a request for a
        // different page is silently ignored.
        if (job != null && job?.isCompleted == false) return
        job = launchIO {
            // Pages count from 1, so page 3 with perPage 20 gives offset 40.
            val offset = (page - 1) * perPage
            val callback = object :
                JsonArrayCallbackO<JobManager>(JobManager::class.java, offset = offset, size = perPage) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            }
            val builder = HttpBuilder("${API.CUSTOM_API}/jobs/app-n/api/v1/my/job-posts")
                .addParam("perPage", perPage.toString())
                .addParam("page", page.toString())
            // Both requests run at the same time and both are awaited before anything is
            // published. This means postData is already set when listData changes.
            val defer1 = async { connect(builder.build(), callback, false) }
            val callback1 = object : JsonCallbackY<PostData>(PostData::class.java) {

            }
            val builder1 = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/publish-data")
            val defer2 = async { connect(builder1.build(), callback1, false) }
            defer2.await()
            defer1.await()
            postData = callback1.data.model as PostData?
            launchUI {
                listData.value = callback.data
            }
        }
    }

    fun loadChartData(jobId: Int, startDate: String, endDate: String, callBack: (List<PvData>) -> Unit) {
        // The Job returned by request is kept so the call can be cancelled when the ViewModel is
        // cleared.
        val call = request(HttpBuilder("${API.CUSTOM_API}/jobs/app-n/api/v1/job-posts/$jobId/statistics")
            .addParam("dateRange", "[${startDate},${endDate}]")
            .build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                // Every element of the "data" array becomes one PvData, in order. The finished
                // list is handed to callBack on the UI side.
                val array = getArray(content["data"])
                val list = mutableListOf<PvData>()
                array.forEach {
                    val data = PvData()
                    data.parseJson(getObj(it))
                    list.add(data)
                }
                launchUI {
                    callBack.invoke(list)
                }
            }
        }, false)
        jobs.add(call)
    }

    /**
     * Returns the LiveData at once; its value is set only once the response is parsed.
     */
    fun changeTime(jobId: Int, time: String): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            HttpBuilder("${API.CUSTOM_API}/jobs/app-n/api/v1/job-posts/$jobId:modifyAutoPromoteTime")
                .addParam("promoteTime", time)
                .post()
                .build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java) {

                override fun parse(json: JsonObject) {
                    super.parse(json)
                    launchUI {
                        data.value = json
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * The returned SingleResData is passed into the callback, which is left to fill it.
     */
    fun deleteJob(jobId: Int): SingleResData<JsonObject> {
        launchUI { defUI.showWaiting.postValue("加载中...") }
        val data = SingleResData<JsonObject>()
        request(
            HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts/$jobId")
                .delete()
                .build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            },
            false
        )
        return data
    }

    fun expireJob(jobId: Int): SingleResData<JsonObject> {
        launchUI { defUI.showWaiting.postValue("加载中...") }
        val data = SingleResData<JsonObject>()
        request(
            HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts/$jobId:expire")
                .post()
                .build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI { defUI.dismissWaiting.call() }
                }
            },
            false
        )
        return data
    }

    override fun onCleared() {
        super.onCleared()
        // Requests from getData, changeTime, deleteJob and expireJob are not in jobs and are not
        // cancelled here.
        jobs.forEach { it.cancel() }
    }

}
