/*
 * Builds the caller's HttpBuilder and hands the request, with MerchantTodayCallback, to the view
 * model's connect.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

internal suspend  fun MerchantMapVm.loadTodayDetail(todayBuilder: HttpBuilder, todayCb: MerchantTodayCallback) {
    connect(todayBuilder.build(), todayCb)
}
