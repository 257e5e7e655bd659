/*
 * Requests a web cache item from the given URL string and sends the response to the item callback
 * through SplashVM.connect.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun SplashVM.getWebCacheItemJob(value: String, itemCallBack: SplashVMGetWebCacheItemCallBack) =
    connect(
        HttpBuilder(value).build(),
        itemCallBack,
        false
    )
