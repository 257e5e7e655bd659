/*
 * Requests the detail of merchant vm.mid and hands the response to LoadListDetailCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * For mid 42 the path ends in /merchants/42/detail.
 */
suspend fun loadListDetailJob(vm: MerchantDetailVm, detailCb: LoadListDetailCallback) =
    vm.connect(HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/" + vm.mid + "/detail").build(), detailCb)
