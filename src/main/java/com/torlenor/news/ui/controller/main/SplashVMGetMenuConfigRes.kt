package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpInfo

/**
 * 获取菜单配置的 网络请求
 */
suspend fun SplashVM.getMenuConfigRes(info: HttpInfo, callback: SplashVMGetMenuConfigCallback) =
    connect(info, callback, false)
