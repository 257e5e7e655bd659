/*
 * View-model for keyword search over yellow-page entries and for batch adding or removing
 * favorites. Each method builds a request, hands it to the inherited request helper with a
 * callback, and returns its SingleResData at once, before the response arrives. The callbacks fill
 * that result and also update this object's public fields (total, favCanceled, favAdded), so
 * callers can read those fields after the returned data reports.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import java.net.URLEncoder

class YellowPageSearchVM : BaseVM() {
    var total = 0
    var favCanceled = false
    var favAdded = false
    /**
     * Page is 1-based: the callback gets the offset (page - 1) * perPage, so page 3 with perPage
     * 20 passes offset 40 and count 20.
     */
    fun searchYellowpages(keyword: String, page: Int, perPage: Int = 20): SingleResData<List<YellowPageFavoriteNHistoryItem>> {
        val singleResData = SingleResData<List<YellowPageFavoriteNHistoryItem>>()
        // The keyword is URL-encoded into the query string, so spaces or non-ASCII text do not
        // break the URL; page and perPage are added separately.
        val request = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/search?keyword=${URLEncoder.encode(keyword, "UTF-8")}")
            .addParam("page", page.toString())
            .addParam("perPage", perPage.toString()).build()
        // Set before the request is sent; nothing in this class sets it back to false.
        isLoadingList = true
        request(request, object : JsonArrayCallbackO<YellowPageFavoriteNHistoryItem>(YellowPageFavoriteNHistoryItem::class.java, singleResData, (page - 1) * perPage, perPage) {
            override fun onSuccess(content: JsonObject) {
                super.onSuccess(content)
                // After the list is handled, the total hit count is read from pagination.total in
                // the same response.
                total = content["pagination"]["total"].int
            }
        }, false)
        return singleResData
    }

    fun cancelFavorites(ids: List<Int>): SingleResData<String> {
        val singleResData = SingleResData<String>()
        // Sends the ids as a JSON body under the key "ids"; here the list is turned into an array
        // first, unlike postFavorites.
        val request = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/my/favorite/posts:batchDelete").post()
            .addParamJson(mapOf("ids" to ids.toTypedArray()).toJson()).build()

        request(request, object : JsonCallbackY<String>(String::class.java, singleResData) {
            override fun parse(json: JsonObject) {
                super.parse(json)
                // favCanceled is raised only when the parsed response reports success, after the
                // base parse has run.
                if (data.success) {
                    favCanceled = true
                }
            }
        }, false)
        return singleResData
    }

    fun postFavorites(ids: List<Int>): SingleResData<String> {
        val singleResData = SingleResData<String>()
        val request = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/my/favorite/posts:batchPut").post()
            .addParamJson(mapOf("ids" to ids).toJson()).build()
        request(request, object : JsonCallbackY<String>(String::class.java, singleResData) {
            override fun parse(json: JsonObject) {
                super.parse(json)
                // favAdded is raised only when the parsed response reports success.
                if (data.success) {
                    favAdded = true
                }
            }
        }, false)
        return singleResData
    }

    var isLoadingList = false
}
