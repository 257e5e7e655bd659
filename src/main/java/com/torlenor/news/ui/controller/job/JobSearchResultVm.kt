/*
 * Builds the paged job-post request from the keyword, page and optional location, then returns a
 * result holder that the callback fills.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.job.cell.JobItem

class JobSearchResultVm : BaseVM() {
    /**
     * Set by the activity before the first search; an empty value or "0" means no location filter.
     */
    var workLocationId: String = ""

    fun searchJobs(keyword: String, page: Int, pageSize: Int = 20): SingleResData<List<JobItem>> {
        val data = SingleResData<List<JobItem>>()
        // Page 1 gives offset 0, and page 3 with the default size of 20 gives 40.
        val offset= (page - 1) * pageSize
        val request=HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts")
            .addParam("perPage", "$pageSize")
            .addParam("page", "$page")
            //workLocationId 为空或为 0 时不传
        if (keyword.isNotEmpty()) request.addParam("keyword", keyword)
        if (workLocationId.isNotEmpty() && workLocationId != "0") request.addParam("workLocationId", workLocationId)
        // The holder is returned at once and receives its data from the callback, which also gets
        // the offset and page size.
        request(request.build(), object : JsonArrayCallbackO<JobItem>(JobItem::class.java, data, offset, pageSize) {}, false)
        return data
    }
}
