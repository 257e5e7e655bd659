/*
 * Posts a list of job ids as JSON to the job-posts lookup endpoint and returns a SingleResData
 * that the array callback fills with JobItem results when the response arrives.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.job.cell.JobItem

class JobHistoryVM : BaseVM() {
     fun loadList(ids: List<Int>, page: Int, count: Int): SingleResData<List<JobItem>> {
         val data = SingleResData<List<JobItem>>()
         val builder = HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-posts:getByIds")
         val params: MutableMap<String, Any> = HashMap()
         // All ids are sent in one request, and for example page 3 with count 10 gives the
         // callback offset 20 and size 10.
         params["ids"] = ids
         // page is 1-based; the callback gets the offset of the page and its size
         request(builder.post().addParamJson(params.toJson()).build(), object :
             JsonArrayCallbackO<JobItem>(
                 JobItem::class.java,
                 data,  (page - 1) * count, count
             ) {}, false)
         // The holder is returned at once and stays empty until the callback fills it.
         return data
     }

}
