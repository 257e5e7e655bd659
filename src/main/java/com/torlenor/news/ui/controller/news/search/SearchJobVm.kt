/*
 * Loads one page of job search results on a background coroutine, optionally puts an install
 * prompt and a spacer at the top of the first page, then publishes the list on the UI thread. The
 * shared `job` field keeps a new load from starting while an earlier one is still running.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.global.API
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.news.search.model.SearchJob
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.util.color

import kotlinx.coroutines.async

@Keep
class SearchJobVm : BaseSearchVm() {

    override fun loadList(page: Int) {
        // A load still in progress makes this call return without doing anything, so two page
        // requests never overlap.
        job?.let {
            if (it.isCompleted.not())
                return
        }
        pager.page = page
        pager.perPage = 30
        // For example, page 3 with 30 per page gives an offset of 60, which is passed to the
        // callback together with the page size.
        val offset = (page - 1) * pager.perPage
        val httpBuilder = HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-posts")
            .addParam("page", "$page")
            .addParam("perPage", "${pager.perPage}")
        if (keyword.isNullOrEmpty().not())
            httpBuilder.addParam("keyword", "${keyword}")
        val resDataCallback = object :
            JsonArrayCallbackO<SearchJob>(SearchJob::class.java, size = pager.perPage, offset =  offset) {
            override fun success(content: JsonObject) {
                super.success(content)
                // The pager returned by the server, when present, replaces the local one.
                data.pager?.let { pager = it }
            }
        }
        job = launchIO {
            async{connect(httpBuilder.build(), resDataCallback, false)}.await()
            val resData = resDataCallback.data
            val dataList = arrayListOf<Any>().apply { addAll(resData.model) }
            // The install prompt is added only on the first page, and only when isContainKeyWord
            // returns true.
            if (page == 1 && isContainKeyWord()) {
                dataList.add(0, SearchInstall51App())
                // The size is above 1 only if there are real results after the prompt, so a search
                // with no results shows the prompt without a spacer.
                if (dataList.size > 1) dataList.add(1, CommonSpace(getDp(10), color(R.color.tertiaryGrey)))
            }
            launchUI {
                defUI.dismissWaiting.call()
                listData.value = ResData<Any>(dataList, resData.success)
            }
        }
    }
}
