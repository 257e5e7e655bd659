/*
 * Ties JsonCallbackY to MerchantFlyer and passes the caller's SingleResData to the base as a
 * second argument. FlyerDetailCallback passes only the class.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer

class FlyerItemCallback(data: SingleResData<MerchantFlyer>, clazz: Class<MerchantFlyer>) : JsonCallbackY<MerchantFlyer>(clazz, data)
