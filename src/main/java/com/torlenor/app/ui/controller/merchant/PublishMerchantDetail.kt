/*
 * Sets merchantDetailData to a new ResData that wraps the given MerchantDetailWrap with the flag
 * true.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.model.ResData
import com.torlenor.news.ui.controller.chat.model.MerchantDetailWrap

internal fun MerchantMapVm.publishMerchantDetail(wrap: MerchantDetailWrap) {
    this.merchantDetailData.setValue(ResData(wrap, true))
}
