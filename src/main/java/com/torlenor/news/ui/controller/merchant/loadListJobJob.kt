/*
 * Builds the job request that the caller prepared and sends it through vm.connect to
 * LoadListJobCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun loadListJobJob(vm: MerchantDetailVm, jobBuilder: HttpBuilder, jobCb: LoadListJobCallback) =
    vm.connect(jobBuilder.build(), jobCb)
