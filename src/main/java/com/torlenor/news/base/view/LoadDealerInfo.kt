/*
 * Suspending loader. It builds a request to the dealers endpoint and runs it through
 * NewsTrackView.connect in a child coroutine. It waits for that coroutine, stores the parsed model
 * in ICar.dealerInfo, then posts MessageEvent(24, true) on EventBus so subscribers can react.
 */
package com.torlenor.news.base.view

import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.network.request.HttpInfo
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.news.NewsTrackView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.greenrobot.eventbus.EventBus

internal suspend fun CoroutineScope.loadDealerInfo() {
    val dealerInfo = object : JsonCallbackY<DealerInfo>(DealerInfo::class.java) {}
    val request: HttpInfo =
        HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/dealers").build()
    val deferred = async {
        NewsTrackView.connect(request, dealerInfo)
    }
    // The read of dealerInfo.data below depends on this wait, because connect runs inside the
    // child coroutine.
    deferred.await()
    ICar.dealerInfo = dealerInfo.data.model
    EventBus.getDefault().post(MessageEvent(24, true))
}
