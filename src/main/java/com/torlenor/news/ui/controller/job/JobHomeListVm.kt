/*
 * Requests the first page of job posts for one category and hands back a result holder at once,
 * which is passed to the array callback that parses the response as JobItem entries.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.job.cell.JobItem

class JobHomeListVm: BaseVM() {

    fun loadList(categoryId: String): SingleResData<List<JobItem>> {
        val result = SingleResData<List<JobItem>>()
        // Page and page size are fixed, so only the first nine posts of the category are fetched,
        // and no progress dialog is shown.
        request(
            HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-posts")
                .addParam("jobCategoryId", categoryId)
                .addParam("perPage", "9")
                .addParam("page", "1")
                .build(),
            object : JsonArrayCallbackO<JobItem>(JobItem::class.java, result) {

            },
            isShowDialog = false
        )

        return result
    }
}
