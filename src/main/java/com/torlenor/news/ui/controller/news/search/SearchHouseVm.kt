/*
 * Supplies the house search results: each page request either posts a local list right away or
 * fetches a property count from the house API and posts its model. Both paths post to listData on
 * the UI thread and dismiss the waiting indicator. The job field stops a second request from
 * starting while one is in flight.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.search.model.ExtraHouseTip
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import kotlinx.coroutines.async

@Keep
class SearchHouseVm : BaseSearchVm() {
    override fun loadList(page: Int) {
        // A null job gives null here, not false, so the first request always goes through.
        if (job?.isCompleted == false) return
        // Keywords shorter than 6 characters skip the property count request
        if ((keyword ?: "").length < 6) {
            launchUI {
                listData.value = ResData(ArrayList<Any>().apply {
                    if (page == 1) if (isContainKeyWord()) add(SearchInstall51App())
                }, true)
                defUI.dismissWaiting.call()
            }
            return
        }
        val builder = HttpBuilder("${API.URL_HOUSE}/app-h/api/v1/global/property-count")
        if (!keyword.isNullOrEmpty()) builder.addParam("keyword", keyword.toString())
        val callback = object : JsonCallbackY<ExtraHouseTip>(ExtraHouseTip::class.java) {}
        job = launchIO {
            // The await makes the request finish before callback.data is read below.
            async { connect(builder.build(), callback, false) }.await()
            val data = callback.data
            val listHome = ArrayList<Any>()
            // The model is added only when its data list has entries, so an empty result posts an
            // empty list with the response's success flag.
            if (data.model.data?.isNotEmpty() == true) listHome.add(data.model)
            launchUI {
                defUI.dismissWaiting.call()
                listData.value = ResData(listHome, data.success)
            }
        }
    }
}
