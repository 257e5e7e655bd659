/*
 * Types the base array callback for MerchantJob items and adds nothing else.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.MerchantJob

class LoadListJobCallback(c: Class<MerchantJob>) : JsonArrayCallbackO<MerchantJob>(c)
