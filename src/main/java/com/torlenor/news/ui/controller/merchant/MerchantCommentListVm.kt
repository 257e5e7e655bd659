/*
 * Fetches merchant and dish review pages from the MERCHANT_51 host, and posts hide or show actions
 * on single dish reviews. Callers set mid, or foodId for one restaurant item, before loading,
 * because the URLs read those fields at call time. Each method builds a request with HttpBuilder
 * and passes BaseVM.request a callback that wraps a fresh SingleResData. It then returns that same
 * holder, so results reach the caller through it.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment

class MerchantCommentListVm : BaseVM() {

    /**
     * Pages start at 1. For example, page 3 with pageSize 20 gives offset 40, which goes to the
     * callback along with pageSize. The server receives only page and perPage.
     */
    fun loadFoodList(page: Int, pageSize: Int = 20): SingleResData<List<FoodDetailComment>> {
        val ret = SingleResData<List<FoodDetailComment>>()
        val offset = (page - 1) * pageSize
        // A positive foodId selects the reviews of that one restaurant item. Zero or a negative
        // value falls back to all restaurant reviews under mid.
        val url = if (foodId > 0) {
            API.MERCHANT_51 + "/app-n/api/v1/restaurants/$foodId/reviews"
        } else {
            API.MERCHANT_51 + "/app-n/api/v1/merchants/$mid/restaurant-reviews"
        }
        val req = HttpBuilder(url)
            .addParam("perPage", pageSize.toString())
            .addParam("page", page.toString())
            .build()
        request(req, object :
            JsonArrayCallbackO<FoodDetailComment>(FoodDetailComment::class.java, ret, offset, pageSize) {},
            isShowDialog = false,
            showToast = false)
        return ret
    }

    /**
     * The path uses the item's own restaurantId, so this works whichever list endpoint loaded the
     * item. onShowClick is identical except for the :show suffix.
     */
    fun onHideClick(item: FoodDetailComment): SingleResData<JsonObject> {
        val ret = SingleResData<JsonObject>()
        val restaurantId = item.restaurantId
        val url = API.MERCHANT_51 + "/app-n/api/v1/restaurants/$restaurantId/reviews/${item.id}:hide"
        val req = HttpBuilder(url).post().build()
        // The waiting indicator is shown before the request starts and is dismissed only in
        // onFinish.
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(req, object : JsonCallbackY<JsonObject>(JsonObject::class.java, ret) {

            // super.onFinish runs first, and then the waiting indicator is dismissed through
            // launchUI.
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false, false)
        return ret
    }

    fun onShowClick(item: FoodDetailComment): SingleResData<JsonObject> {
        val ret = SingleResData<JsonObject>()
        val restaurantId = item.restaurantId
        val url = API.MERCHANT_51 + "/app-n/api/v1/restaurants/$restaurantId/reviews/${item.id}:show"
        val req = HttpBuilder(url).post().build()
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(req, object : JsonCallbackY<JsonObject>(JsonObject::class.java, ret) {

            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false, false)
        return ret
    }

    var mid = ""
    var foodId = 0
    var isFood = false

    /**
     * Loads the merchant's own reviews by mid and ignores foodId. The offset is derived the same
     * way as in loadFoodList.
     */
    fun loadList(page: Int, pageSize: Int = 20): SingleResData<List<MerchantDetailComment>> {
        val ret = SingleResData<List<MerchantDetailComment>>()
        val req = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$mid/reviews")
            .addParam("perPage", pageSize.toString())
            .addParam("page", page.toString())
            .build()
        val offset = (page - 1) * pageSize
        request(req, object :
            JsonArrayCallbackO<MerchantDetailComment>(MerchantDetailComment::class.java, ret, offset, pageSize) {},
            isShowDialog = false,
            showToast = false)
        return ret
    }

}
