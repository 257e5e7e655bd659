/*
 * Builds the paged list request and sends it through vm.connect to LoadListListCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

suspend fun loadListListJob(vm: MerchantDetailVm, builder: HttpBuilder, listCb: LoadListListCallback) =
    vm.connect(builder.build(), listCb)
