/*
 * Sends the given request through SplashVM.connect, with GlobalCallback handling the response.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpInfo

suspend fun globalRes(vm: SplashVM, info: HttpInfo, callbackGlobal: GlobalCallback) =
    vm.connect(info, callbackGlobal, false)
