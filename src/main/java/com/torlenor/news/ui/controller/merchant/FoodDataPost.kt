/*
 * Publishes a FoodInfo to the view model's foodData as ResData, paired with the shared success
 * flag read at run time.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.model.ResData
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import kotlin.jvm.internal.Ref

internal class FoodDataPost(
    private val vm: MerchantDetailVm,
    private val foodInfo: FoodInfo,
    private val isDetailSuccess: Ref.BooleanRef
) {
    fun run() {
        vm.foodData.value = ResData(foodInfo, isDetailSuccess.element)
    }
}
