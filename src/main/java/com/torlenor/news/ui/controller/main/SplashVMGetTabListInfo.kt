/*
 * Fetches the news channel list and, when the result is not empty, makes it the current home tab
 * list and saves it. The request runs inside the caller's scope, and the callback's data is read
 * only after that request has finished.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.saveHomeTabList
import com.torlenor.news.ui.controller.news.tabList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun SplashVM.getTabListInfo(scope: CoroutineScope, newsTabCallBack: SplashVMGetTabListInfoNewsTabCallBack) {
    // The request starts in the supplied scope, so it uses that scope's context rather than the
    // caller's.
    val newsTabListDeferred = scope.async {
        val tabListHttpInfo =
            HttpBuilder("${API.INFO_API}/app-n/api/v1/channels").build()
        connect(
            tabListHttpInfo,
            newsTabCallBack,
            false
        )
    }
    // Suspends until connect returns, because the callback's data cannot be read safely before
    // then.
    newsTabListDeferred.await()
    newsTabCallBack.data.model.run {
        // An empty list, such as one from a failed or blank response, keeps the previous tab list
        // and skips saving.
        if (this.isNotEmpty()) {
            tabList = this
            saveHomeTabList(this)
        }
    }
}
