/*
 * Loads a page of expired job posts, fetches one post's statistics for a date range, and deletes a
 * post by id. getData runs the request in an IO job, waits for it, then publishes the callback's
 * data to listData on the UI side. loadChartData turns the response's data array into PvData
 * objects and hands them to the caller's lambda. Its jobs are kept so onCleared can cancel them.
 * deleteJob shows a waiting message and returns the SingleResData it passes to its callback.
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

class JobHistoryManageVM : BaseVM() {
    var listData: MutableLiveData<ResData<List<JobManager>>> = MutableLiveData()
    /**
     * Holds the last getData job so a new call can check whether it has finished.
     */
    private var job: Job? = null

    fun getData(page: Int, perPage: Int = 20) {
        // Ignore the request while a previous load is still running
        job?.let {
            if (!it.isCompleted) return
        }
        job = launchIO {
            // Page numbers start at 1, so page 3 with perPage 20 gives offset 40.
            val cb = object :
                JsonArrayCallbackO<JobManager>(
                    JobManager::class.java,
                    null,
                    offset = (page - 1) * perPage,
                    size = perPage
                ) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            }
            val builder = HttpBuilder(API.CUSTOM_API + "/jobs/app-n/api/v1/my/job-posts:expired")
                .addParam("perPage", perPage.toString())
                .addParam("page", page.toString())
            async { connect(builder.build(), cb, false) }.await()

            launchUI { listData.value = cb.data }
        }
    }


    /**
     * Only loadChartData adds requests to this list.
     */
    private val jobs: MutableList<Job> = mutableListOf()
    fun loadChartData(i: Int, startDate: String, endDate: String, callBack: (List<PvData>) -> Unit) {
        jobs.add(
            request(
                HttpBuilder(API.CUSTOM_API + "/jobs/app-n/api/v1/job-posts/$i/statistics")
                    .addParam("dateRange", "[$startDate,$endDate]")
                    .build(),
                object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        content.get("data").getArray().apply {
                            val list = arrayListOf<PvData>()
                            forEach {
                                // Each array element is parsed into its own PvData, keeping the
                                // response order.
                                list.add(PvData().also { data -> data.parseJson(it.getObj()) })
                            }
                            // The lambda runs on the UI side, so callers can touch views directly.
                            launchUI { callBack(list) }
                        }

                    }

                }, false))
    }

    fun deleteJob(i: Int): SingleResData<JsonObject> {
        launchUI {
            defUI.showWaiting.postValue("加载中...")
        }
        return SingleResData<JsonObject>().also {
            request(
                HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-posts/${i}")
                    .delete()
                    .build(),
                object :
                    JsonCallbackY<JsonObject>(JsonObject::class.java, it) {
                    override fun onFinish() {
                        super.onFinish()
                        launchUI {
                            defUI.dismissWaiting.call()
                        }
                    }
                }, false)
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Stops the statistics requests still running when the view model is discarded.
        jobs.forEach { it.cancel() }
    }
}
