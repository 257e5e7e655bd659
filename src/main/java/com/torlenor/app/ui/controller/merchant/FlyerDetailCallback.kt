/*
 * Ties JsonCallbackY to MerchantFlyer and passes only the class, with no SingleResData holder.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer

class FlyerDetailCallback(clazz: Class<MerchantFlyer>) : JsonCallbackY<MerchantFlyer>(clazz)
