/*
 * Builds the comment request that the caller prepared and sends it through vm.connect to
 * LoadListCommentCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun loadListCommentJob(vm: MerchantDetailVm, commentBuilder: HttpBuilder, commentCb: LoadListCommentCallback) =
    vm.connect(commentBuilder.build(), commentCb)
