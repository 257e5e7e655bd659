/*
 * Sends a request to a caller-supplied comment image URL through the view model's connect, handing
 * the response to CommentImageCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

internal class CommentImageRequest(
    private val vm: MerchantDetailVm,
    private val commentImageUrl: String,
    private val commentImageCb: CommentImageCallback
) {
    suspend fun run() {
        vm.connect(
            info = HttpBuilder(commentImageUrl).build(),
            callback = commentImageCb
        )
    }
}
