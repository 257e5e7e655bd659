/*
 * Loads an agency's detail together with the first page of its related job posts, then lets later
 * pages be fetched on demand. getDetail starts both requests at once inside one coroutine and
 * waits for both. It stores the jobs in pageData before posting the detail to listData on the UI
 * thread, so observers of listData can read pageData. getJobs reuses publishUid, so it must be set
 * before either method is called.
 */
package com.torlenor.news.ui.controller.job

import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.job.cell.JobItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobAgencyDetailVM : BaseVM() {
    var publishUid = 0
    var detail: JobAgencyDetail? = null

    //相关岗位
    var pageData: ResData<List<JobItem>>? = null

    var listData = MutableLiveData<ResData<JobAgencyDetail>>()
    private var job: Job? = null

    fun getDetail(agencyId: Int) {
        // A call made while a load is still running is dropped, not queued.
        if (job != null && !job!!.isCompleted) {
            return
        }
        job = launchIO {
            val callback = object : JsonCallbackY<JobAgencyDetail>(JobAgencyDetail::class.java) {}
            val builder = HttpBuilder("${API.CUSTOM_API}/jobs/app-n/api/v1/agencies/${agencyId}")
            // Both requests are started before either is awaited, so they run at the same time.
            val call1 = async { connect(builder.build(), callback, false) }
            val data = SingleResData<List<JobItem>>()
            val builder1 =
                HttpBuilder(API.URL_51+"/jobs/app-n/api/v1/job-posts").addParam("perPage", 20.toString())
                    .addParam("page", 1.toString()).addParam("publishUid",publishUid.toString())
            val callback1 =
                object : JsonArrayCallbackO<JobItem>(JobItem::class.java, data, 0, 20) {}
            val call2 = async { connect(builder1.build(), callback1, false) }
            call1.await()
            call2.await()
            // This is assigned before the UI post below, so pageData is ready when listData
            // changes.
            pageData = callback1.data
            launchUI {
                listData.value = callback.data
            }
        }
    }

    fun getJobs(page: Int, perPage: Int = 20):SingleResData<List<JobItem>>{
        val data = SingleResData<List<JobItem>>()
        request(HttpBuilder(API.URL_51+"/jobs/app-n/api/v1/job-posts").addParam("perPage", perPage.toString())
            .addParam("page", page.toString()).addParam("publishUid",publishUid.toString()).build(),
            object : JsonArrayCallbackO<JobItem>(JobItem::class.java, data, (page - 1) * perPage, perPage) {},false)
        return data
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an unfinished getDetail load, so it cannot post to listData after the ViewModel is
        // gone.
        job?.cancel()
    }
}
