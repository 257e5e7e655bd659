/*
 * Loads one page of second-hand product search results and turns it into the row list the search
 * screen shows. loadList builds the products request from the page, a fixed page size of 30 and an
 * optional keyword. It runs the request on an IO coroutine through a JSON array callback that also
 * refreshes the shared pager. It then assembles the rows (app-install entry, empty placeholder,
 * results, footer) and posts them on the UI thread.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.search.model.EmptyData
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import kotlinx.coroutines.async

@Keep
class SearchSecondHandVm : BaseSearchVm() {

    override fun loadList(page: Int) {
        // A new call is dropped, not queued, while the previous load is still running.
        if (job != null && !job!!.isCompleted) return
        pager.page = page
        pager.perPage = 30
        // The offset is the number of items on earlier pages; for example, page 3 gives (3 - 1) *
        // 30 = 60.
        val offset = (page - 1) * pager.perPage
        val urlBuilder = HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/products")
            .addParam("perPage", pager.perPage.toString())
            .addParam("page", page.toString())
        keyword?.let {
            if (it.isNotEmpty()) urlBuilder.addParam("keywords", it.toString())
        }

        val callback =
            object : JsonArrayCallbackO<SecondHandItem>(
                SecondHandItem::class.java,
                offset = offset,
                size = pager.perPage
            ) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // Replaces the pager with the server's pager when one is returned, so the
                    // hasMore read below reflects this response.
                    data.pager?.let { pager = it }
                }
            }
        job = launchIO {
            val job = async {
                connect(urlBuilder.build(), callback, false)
            }
            job.await()
            val resData = callback.data
            @Suppress("UNCHECKED_CAST")
            val newList = resData.model as List<Any>
            val tempList = mutableListOf<Any>()
            // This is read only after await, so it reflects the response that was just received.
            val hasMore = pager.hasMore
            var isContainElement = false
            //关键字搜索结果-1.展示我爱找件APP下载入口
            if (page == 1 && isContainKeyWord()) {
                tempList.add(SearchInstall51App())
                isContainElement = true
            }

            //关键字搜索结果-2.无数据或无下一页
            if (page == 1 && newList.isEmpty() && tempList.isEmpty()) {
                tempList.add(EmptyData(keyword ?: ""))
            } else if (newList.isNotEmpty()) {
                tempList.addAll(newList)
                if (!hasMore) tempList.add(SecondHandFooter())
            } else if (!hasMore && (!isContainElement || tempList.size != 1)) {
                tempList.add(SecondHandFooter())
            }
            launchUI {
                // Hides the waiting indicator before the new list is published.
                defUI.dismissWaiting.call()
                listData.value = ResData(tempList, resData.success)
            }
        }
    }
}
