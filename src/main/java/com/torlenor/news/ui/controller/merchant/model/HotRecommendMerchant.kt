/*
 * Model with a channel and a nullable list of recommended merchants.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

class HotRecommendMerchant : BaseModel() {
    /**
     * Defaults to "all" until something sets it.
     */
    var channel: String = "all"
    var recommendMerchants: MutableList<SearchMerchant>? = null
}
