package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer

/**
 * Parses a merchant's flyer into the given holder.
 */
class FlyerCallback(data: SingleResData<MerchantFlyer>?, c: Class<MerchantFlyer>) :
    JsonCallbackY<MerchantFlyer>(c, data)
