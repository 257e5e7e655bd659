/*
 * Requests a web cache sub-item from the given URL string and sends the response to its callback
 * through SplashVM.connect.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun SplashVM.getWebCacheSubItemJob(value: String, itemCallBack: SplashVMGetWebCacheSubItemCallBack) =
    connect(
        HttpBuilder(value).build(),
        itemCallBack,
        false
    )
