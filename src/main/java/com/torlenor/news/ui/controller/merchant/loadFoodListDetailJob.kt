/*
 * Builds a request from the given food URL and sends it through vm.connect with the detail
 * callback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun loadFoodListDetailJob(vm: MerchantDetailVm, foodUrl: String, detailCb: DetailCallback) =
    vm.connect(HttpBuilder(foodUrl).build(), detailCb)
