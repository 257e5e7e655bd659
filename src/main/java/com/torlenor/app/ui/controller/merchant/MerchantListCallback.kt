package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant

/**
 * Binds the array callback to SearchMerchant.
 */
class MerchantListCallback(c: Class<SearchMerchant>) : JsonArrayCallbackO<SearchMerchant>(c)
