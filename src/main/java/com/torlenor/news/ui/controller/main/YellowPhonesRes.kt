/*
 * Sends the prepared phone-list request through SplashVM.connect, parsed by YellowPhonesCallback.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpInfo

suspend fun yellowPhonesRes(vm: SplashVM, info: HttpInfo, callback: YellowPhonesCallback) =
    vm.connect(info, callback, false)
