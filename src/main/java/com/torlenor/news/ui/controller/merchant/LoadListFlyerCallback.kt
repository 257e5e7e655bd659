/*
 * Stores a successfully parsed merchant flyer on the shared MerchantDetailVm, as
 * FoodListFlyerCallback does.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer

class LoadListFlyerCallback(
    private val vm: MerchantDetailVm,
    c: Class<MerchantFlyer>
) : JsonCallbackY<MerchantFlyer>(c) {

    override fun success(content: JsonObject) {
        super.success(content)
        // The cast throws if the model is null or not a MerchantFlyer.
        vm.flyer = data.model as MerchantFlyer
    }

}
