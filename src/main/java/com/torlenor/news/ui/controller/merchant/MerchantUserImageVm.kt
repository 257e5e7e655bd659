/*
 * Holds the state passed into the image page and fetches a restaurant's review photos.
 * loadCommentList builds its URL from foodId, so foodId must be set before it is called. It shows
 * a waiting message, then stores the response's data array as MenuBody items that carry only a
 * picUrl. When the request finishes, it dismisses the message and runs the caller's callback on
 * the UI thread.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.string
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.FoodCount
import com.torlenor.news.ui.controller.merchant.model.MenuBody

class MerchantUserImageVm : BaseVM() {


    var foodId = 0
    var mId = 0
    var photos: List<MenuBody>? = null
    var counter: FoodCount? = null
    var menus: List<MenuBody>? = null
    var commentPhotoList: List<MenuBody>? = null


    fun loadCommentList(callBack: () -> Unit) {
        val httpBuilder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/restaurants/${foodId}/review-photos")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(httpBuilder.build(), object : JsonArrayCallbackO<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                // Only a JSON array under data is used. Any other shape leaves commentPhotoList
                // unchanged.
                val get = content.get("data")
                if (get is JsonArray) {
                    commentPhotoList = get.array.map { MenuBody(picUrl = it.string) }
                }
            }

            // The callback runs in onFinish after the waiting message is dismissed, not in
            // success, so the page refreshes only after the request has finished.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                    callBack.invoke()
                }
            }
        }, false)
    }
}
