/*
 * Loads one page of car listings for the current search keyword and turns it into rows for the
 * search list. The request runs in an IO coroutine held in `job`, which also blocks overlapping
 * loads. The response callback replaces the view model's `pager`, and its `hasMore` then decides
 * whether a footer row ends the list. The rows go to `listData` on the UI thread after the waiting
 * indicator is dismissed.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.news.search.model.EmptyData
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import kotlinx.coroutines.async

@Keep
class SearchCarVm : BaseSearchVm() {

    override fun loadList(page: Int) {
        // A load still in progress makes this call return at once; a null job lets the load start.
        if (job?.isCompleted == false) return
        pager.page = page
        pager.perPage = 20
        // Zero-based start of the requested page, for example page 3 with 20 per page gives 40,
        // passed to the callback with the page size.
        val offset = (page - 1) * pager.perPage
        val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/cars")
            .addParam("perPage", pager.perPage.toString()).addParam("page", page.toString())
        val k = keyword
        if (!k.isNullOrEmpty()) {
            builder.addParam("keywords", k.toString())
        }
        val listCallBack = object : JsonArrayCallbackO<CarItem>(CarItem::class.java, null, offset, pager.perPage) {
            override fun success(content: JsonObject) {
                super.success(content)
                // Adopts the server's pager so that `pager.hasMore`, read after the await below,
                // describes this response.
                data.pager?.let { this@SearchCarVm.pager = it }
            }
        }
        job = launchIO {
            val newsJob = async {
                connect(builder.build(), listCallBack, false)
            }
            newsJob.await()
            val data = listCallBack.data
            val model = data.model
            val temp = arrayListOf<Any>()
            val hasMore = pager.hasMore
            // The install-app entry is only shown on the first page for matching keywords
            val hasSearch51AppCell = if (page == 1 && isContainKeyWord()) {
                temp.add(SearchInstall51App())
                true
            } else {
                false
            }
            // The empty placeholder appears only on page 1 and only when the install-app row was
            // not added.
            if (page == 1 && model.isEmpty() && temp.isEmpty()) {
                temp.add(EmptyData(keyword ?: ""))
            } else {
                if (model.isNotEmpty()) {
                    temp.addAll(model)
                    if (!hasMore) {
                        temp.add(SecondHandFooter())
                    }
                } else if (!hasMore && (!hasSearch51AppCell || temp.size != 1)) {
                    temp.add(SecondHandFooter())
                }
            }
            launchUI {
                // The waiting indicator is dismissed before the rows are published, whether or not
                // the request succeeded.
                defUI.dismissWaiting.call()
                listData.value = ResData(temp, data.success)
            }
        }
    }
}
