/*
 * Fetches review photos for the view model's store and refills the shared photo list through
 * CommentImageListCallback via the view model's connect.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

internal class CommentImageListJob(
    private val vm: MerchantDetailVm,
    private val commentPhotoList: MutableList<String>
) {
    suspend fun run() {
       // storeId is read when run is called, not when the job is built.
       val info= HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/restaurants/${vm.storeId}/review-photos").build()
       val cb=CommentImageListCallback(commentPhotoList,JsonObject::class.java)
        vm.connect(
            info = info,
            callback = cb
        )
    }
}
