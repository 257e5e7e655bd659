/*
 * Binds JsonArrayCallbackO to SearchMerchant elements and forwards the element class; it adds no
 * members.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant

class RecommendMerchantListCallback(clazz: Class<SearchMerchant>) :
    JsonArrayCallbackO<SearchMerchant>(clazz)
