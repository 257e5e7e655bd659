/*
 * A view model for car listing search and batch favorites. searchSecondItems builds a paged GET
 * with an optional keyword and returns a SingleResData that the array callback fills. collect
 * posts a list of ids to add or remove favorites, showing a waiting dialog until the callback
 * finishes.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarItem

class CarHomeSearchVM : BaseVM() {

    /**
     * Set true when a search starts; nothing in this class sets it back to false.
     */
    var isSearching = false

    fun searchSecondItems(keyword: String, i: Int, perPage: Int = 20): SingleResData<List<CarItem>> {
        val data = SingleResData<List<CarItem>>()

        // Zero-based item offset for the callback. Example: i=3 and perPage=20 give 40, while the
        // "page" param sends 3 itself.
        val page = (i - 1) * perPage
        val httpBuilder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/cars")
            .addParam("perPage", perPage.toString())
            .addParam("page", i.toString())
        // An empty keyword sends no keywords param.
        if (keyword.isNotEmpty()) {
            httpBuilder.addParam("keywords", keyword)
        }
        isSearching = true
        request(httpBuilder.build(), object : JsonArrayCallbackO<CarItem>(CarItem::class.java, data, page, perPage) {}, false)
        return data
    }


    fun collect(f: Boolean, ids: List<Int>): SingleResData<String> {
        val data = SingleResData<String>()

        launchUI {
            defUI.showWaiting.postValue("加载中")
        }

        // f true appends batchPut to add favorites; false appends batchDelete to remove them.
        val httpBuilder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/favorite/posts:" + if (f) "batchPut" else "batchDelete")
        val post = httpBuilder.post()
            .addParamJson(mutableMapOf<String, Any?>().apply {
                // Ids go as a JSON array under "ids".
                put("ids", ids.toTypedArray())
            }.toJson())
        request(post.build(), object : JsonCallbackY<String>(String::class.java, data) {
            // Dismisses the waiting dialog shown above once the callback finishes.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)


        // Callers get the holder that the callback fills.
        return data
    }
}
