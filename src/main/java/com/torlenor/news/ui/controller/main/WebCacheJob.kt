/*
 * Fetches asset-manifest.json under API.INFO_API through SplashVM.connect and hands the response
 * to WebCacheCallBack.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun webCacheJob(vm: SplashVM, callback: WebCacheCallBack) = vm.connect(
    HttpBuilder(API.INFO_API + "/dist/asset-manifest.json").build(), callback, false
)
