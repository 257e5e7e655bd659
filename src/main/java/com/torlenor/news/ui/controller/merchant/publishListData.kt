/*
 * Posts the parsed list to vm.listData together with the detail flag kept by
 * LoadListDetailCallback.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.model.ResData
import kotlin.jvm.internal.Ref

/**
 * 不管详情成不成功，都发布列表数据，并附带详情是否成功的标识
 */
suspend fun publishListData(vm: MerchantDetailVm, listCb: LoadListListCallback, isDetailSuccess: Ref.BooleanRef) {
    // The flag is read at this moment, so it reflects the detail request only once that request
    // has finished.
    vm.listData.value = ResData(listCb.data.model, isDetailSuccess.element)
}
