/*
 * Sends a car ad's link, photo, title and owner name to the server, either creating a new ad by
 * POST or updating one by id with PUT. Callers set the four string fields first, then call a
 * method and observe the SingleResData it returns, which the JSON callback fills with the parsed
 * response. Both methods post a waiting message before the request and dismiss it in the
 * callback's onFinish.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarAdManager
import com.torlenor.news.ui.controller.car.model.CarPublishResult

/**
 * 车玩广告
 */
class CarAdCreateVM : BaseVM() {

    var carAd: CarAdManager? = null
    /**
     * These fields start empty and are sent as they stand, so any field not set goes out as an
     * empty string.
     */
    var link = ""
    var photo = ""
    var title = ""
    var ownerName = ""

    fun publishAd(): SingleResData<CarPublishResult> {
        val s: SingleResData<CarPublishResult> = SingleResData()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val url = API.URL_51 + "/autos/app-n/api/v1/my/self-ads"
        val request = HttpBuilder(url).post()
            .addParam("link", link)
            .addParam("photo", photo)
            .addParam("title", title)
            .addParam("ownerName", ownerName)
            .build()
        // The callback gets s, so the parsed CarPublishResult reaches whoever observes the
        // returned object.
        request(request, object : JsonCallbackY<CarPublishResult>(CarPublishResult::class.java, s) {
            override fun onFinish() {
                // The parent's onFinish runs before the waiting indicator is dismissed.
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        })
        return s
    }

    fun editAd(id: Int): SingleResData<JsonObject> {
        val s: SingleResData<JsonObject> = SingleResData()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        // The id in the path picks which ad the PUT replaces, for example self-ads/7 for id 7.
        val url = API.URL_51 + "/autos/app-n/api/v1/my/self-ads/$id"
        val request = HttpBuilder(url).put()
            .addParam("link", link)
            .addParam("photo", photo)
            .addParam("title", title)
            .addParam("ownerName", ownerName)
            .build()
        request(request, object : JsonCallbackY<JsonObject>(JsonObject::class.java, s) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        })
        return s
    }
}
