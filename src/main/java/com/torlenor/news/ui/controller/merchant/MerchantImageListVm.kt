/*
 * Keeps a restaurant id and builds both request paths from it at call time, so foodId must be set
 * before either method is called. uploadImage sends a PUT with the given photo URIs. It returns a
 * SingleResData at once, and the JSON callback fills it in later. loadCommentList sends a GET for
 * review photos and stores them in commentPhotoList. It then runs the caller's callback on the UI
 * thread.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage

class MerchantImageListVm : BaseVM() {

    /**
     * Defaults to 0 and is inserted into both request paths, so it needs a real id first.
     */
    var foodId = 0

    var commentPhotoList: List<MenuBody>? = null

    fun uploadImage(images: List<HttpImage>): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val req = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants/$foodId/photos")
        launchUI { defUI.showWaiting.postValue("加载中") }
        val parm = hashMapOf<String, Any?>().apply {
            // Only each image's uri goes into the JSON body, as a list under "photos".
            put("photos", images.map { it.uri })
        }
        request(req.put().addParamJson(parm.toJson()).build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                // Hides the waiting indicator that was shown before the request started.
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        // Returned before the response arrives; callers observe it for the result.
        return data
    }

    fun loadCommentList(callBack: () -> Unit) {
        val req = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants/$foodId/review-photos")
        request(req.build(), object : JsonArrayCallbackO<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                val data = content["data"]
                // If "data" is not an array, commentPhotoList keeps its previous value, which may
                // still be null.
                if (data is JsonArray) {
                    // Each array element is read as a string and wrapped in a MenuBody.
                    commentPhotoList = data.array.map { MenuBody(it.string) }
                }
            }

            override fun onFinish() {
                super.onFinish()
                // The callback runs from onFinish, so callers should check commentPhotoList for
                // null rather than assume it loaded.
                launchUI { callBack() }
            }
        }, false)
    }

}
