/*
 * Builds the requests behind the favourites screen. Each method creates an empty SingleResData,
 * starts an HTTP request whose callback fills it, and returns it at once, so callers observe it
 * for the result. cancelFavorites also shows a waiting indicator, which the callback's onFinish
 * dismisses.
 */
package com.torlenor.news.ui.controller.secondhand

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.kit.common.util.toJson

/**
 * 二手-我的收藏列表
 */
class SecondHandFavoriteListVM : BaseVM() {

    //我的收藏列表
    fun loadList(): SingleResData<List<SecondHandItem>> {
        // Returned empty; the JsonArrayCallbackO parses the response into SecondHandItem objects
        // and posts them here later.
        val data = SingleResData<List<SecondHandItem>>()
        request(HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/my/favorite/posts")
            .build(), object : JsonArrayCallbackO<SecondHandItem>(SecondHandItem::class.java, data) {}, false)
        return data
    }

    //取消收藏
    fun cancelFavorites(ids: List<Int>, uid: Int): SingleResData<String> {
        val data = SingleResData<String>()
        launchUI {
            // Posted inside launchUI, so the indicator appears before the request is issued.
            defUI.showWaiting.postValue("加载中")
        }
        request(HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/my/favorite/posts:batchDelete")
            .post()
            .addParamJson(mutableMapOf<String, Any>().apply {
                // The ids are stored as an array in the map that toJson serialises into the
                // request body.
                this["ids"] = ids.toTypedArray()
                this["uid"] = uid
            }.toJson())
            .build(), object : JsonCallbackY<String>(String::class.java, data) {
            // Dismissal is tied to onFinish rather than to a success path, which pairs it with the
            // showWaiting above.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return data
    }

}
