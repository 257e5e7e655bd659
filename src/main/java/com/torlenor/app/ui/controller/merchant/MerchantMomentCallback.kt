/*
 * Ties JsonArrayCallbackO to MerchantDetailMoment elements and passes only the element class, with
 * no SingleResData holder.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment

class MerchantMomentCallback (clazz: Class<MerchantDetailMoment>): JsonArrayCallbackO<MerchantDetailMoment>(clazz)
