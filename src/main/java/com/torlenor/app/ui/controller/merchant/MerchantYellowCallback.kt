/*
 * Ties JsonArrayCallbackO to MerchantYP elements and passes only the element class, with no
 * holder.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.MerchantYP

class MerchantYellowCallback (clazz: Class<MerchantYP>): JsonArrayCallbackO<MerchantYP>(clazz)
