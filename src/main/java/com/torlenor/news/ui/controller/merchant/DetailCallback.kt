/*
 * Callback typed to FoodInfo that marks a shared boolean reference false on failure before the
 * base failure handling runs.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import kotlin.jvm.internal.Ref

class DetailCallback(
    private val isDetailSuccess: Ref.BooleanRef,
    c: Class<FoodInfo>
) : JsonCallbackY<FoodInfo>(c) {
    override fun onFailure(): Boolean {
        // Only failure writes the flag, so its starting value stands after success.
        isDetailSuccess.element = false
        return super.onFailure()
    }
}
