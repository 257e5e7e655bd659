/*
 * Stores the merchant detail on MerchantDetailVm on success. On failure it clears a flag that it
 * shares by reference with publishListData.
 */
package com.torlenor.news.ui.controller.merchant

import com.google.gson.JsonObject
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import kotlin.jvm.internal.Ref

class LoadListDetailCallback(
    private val vm: MerchantDetailVm,
    private val isDetailSuccess: Ref.BooleanRef,
    c: Class<MerchantInfo>
) : JsonCallbackY<MerchantInfo>(c) {

    override fun success(content: JsonObject) {
        super.success(content)
        vm.merchantDetail = data.model as MerchantInfo
    }

    /**
     * 标识详情没有获取成功
     */
    override fun onFailure(): Boolean {
        // The flag is cleared before delegating, so publishListData still posts the list but marks
        // the detail as failed.
        isDetailSuccess.element = false
        return super.onFailure()
    }

}
