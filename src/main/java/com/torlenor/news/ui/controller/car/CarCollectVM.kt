/*
 * Wraps two favorites endpoints, and each call returns a SingleResData for the caller to observe.
 * loadList fetches CarItem rows through a JSON-array callback. cancelFavorites posts ids to a
 * batch-delete endpoint and shows a waiting indicator for the length of the request. Because
 * request delivers results later, each returned holder starts empty and is filled by its callback.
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

class CarCollectVM: BaseVM() {
    fun loadList(): SingleResData<List<CarItem>> {
        // Returned right away; JsonArrayCallbackO fills it when the response arrives.
        val data = SingleResData<List<CarItem>>()
        request(
            HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/favorite/posts")
                .build(),
                object : JsonArrayCallbackO<CarItem>(CarItem::class.java, data) {},
                false
            )
            return data
        }
    /*
    *  "ids": [
                    401243948
                    401240748
         ]
    * */
    fun cancelFavorites(ids: List<Int>):SingleResData<String>{
        val data = SingleResData<String>()
        // Posted through launchUI so the indicator appears on the UI thread.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/favorite/posts:batchDelete")
                .post().addParamJson(toJson(LinkedHashMap<String,Any>().apply {
                    // The map keeps insertion order, and the ids are passed as an array so the
                    // body carries them as a list under "ids".
                    put("ids", ids.toTypedArray())
                }))
                .build(), object : JsonCallbackY<String>(String::class.java, data){
                    // Closes the waiting indicator that was opened before the request.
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
