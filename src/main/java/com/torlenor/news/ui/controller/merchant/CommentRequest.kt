/*
 * Builds the comment request from its HttpBuilder when run, then passes it with its callback to
 * the view model's connect.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

internal class CommentRequest(
    private val vm: MerchantDetailVm,
    private val commentBuilder: HttpBuilder,
    private val commentCb: CommentCallback
) {
    suspend fun run() {
        vm.connect(
            info = commentBuilder.build(),
            callback = commentCb
        )
    }
}
