/*
 * Publishes the recommended merchants and the merchant list into the view model's listData as one
 * result.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.model.ResData
import com.torlenor.news.ui.controller.merchant.model.MapDataWrap
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant

internal fun publishMapData(
    vm: MerchantMapVm,
    recommendMerchantList: MutableList<SearchMerchant>,
    merchantListData: List<Any>
) {
    // Both lists travel in one MapDataWrap, so observers get them in a single update.
    vm.listData.value = ResData(MapDataWrap(recommendMerchantList, merchantListData), true)
}
