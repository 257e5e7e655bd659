/*
 * Builds the request and runs it through connect with cb, typed for MerchantYP callbacks.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

internal suspend inline fun MerchantDetailVm.loadYpJob(
    builder: HttpBuilder,
    cb: MerchantDetailYpCallback
) = connect(builder.build(), cb)
