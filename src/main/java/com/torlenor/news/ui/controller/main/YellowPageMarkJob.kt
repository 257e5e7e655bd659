/*
 * Requests the yellow-page category menu from API.CUSTOM_API via SplashVM.connect and delivers the
 * result to YellowPageMarksCallBack.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

suspend fun yellowPageMarkJob(vm: SplashVM, marksCallBack: YellowPageMarksCallBack) =
    vm.connect(
        HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-page-categories/menu")
            .build(), marksCallBack, false
    )
