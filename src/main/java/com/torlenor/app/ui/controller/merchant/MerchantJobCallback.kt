/*
 * Ties JsonArrayCallbackO to MerchantJob elements and passes only the element class, with no
 * holder.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.MerchantJob

class MerchantJobCallback(clazz: Class<MerchantJob>) :
    JsonArrayCallbackO<MerchantJob>(clazz)
