/*
 * Loads one yellow-page entry by id into yellowPageDetail and adds or removes favorites in
 * batches, each call returning the SingleResData it gave to its callback. Only getDetail keeps
 * state. The favorite calls use callbacks with no overrides, so they set no flags here.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem

class YellowPageDetailVM: BaseVM() {

    var yellowPageDetail: YellowPageFavoriteNHistoryItem? = null
    fun getDetail(id: Int): SingleResData<String> {
        val res = SingleResData<String>()
        request(HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/yellow-pages/${id}").build(), object: JsonCallbackY<String>(String::class.java, res){
            override fun parse(json: JsonObject) {
                super.parse(json)
                // Success is judged by code 0 in the raw JSON, not by data.success.
                if(json["code"].getInt() == 0){
                    val item = YellowPageFavoriteNHistoryItem()
                    // When data comes back null, the unfilled item is still stored, so
                    // yellowPageDetail is non-null after any response with code 0.
                    json["data"]?.asJsonObject?.apply {
                        item.parseJson(this)
                    }
                    yellowPageDetail = item
                }
            }
        }, false)
        return res
    }

    /**
     * Both favorite calls here send ids as the list itself, and their results are only seen
     * through the returned holder.
     */
    fun postFavorites(ids: MutableList<Int>): SingleResData<String> {
        val res = SingleResData<String>()
        request(
            HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/my/favorite/posts:batchPut")
                .addParamJson(toJson(mapOf("ids" to ids))).post().build(),
            object : JsonCallbackY<String>(String::class.java, res) {
            }, false
        )
        return res
    }

    fun cancelFavorites(ids: MutableList<Int>): SingleResData<String> {
        val res = SingleResData<String>()
        request(
            HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/my/favorite/posts:batchDelete")
                .addParamJson(toJson(mapOf("ids" to ids))).post().build(),
            object : JsonCallbackY<String>(String::class.java, res) {
            }, false
        )
        return res
    }
}
