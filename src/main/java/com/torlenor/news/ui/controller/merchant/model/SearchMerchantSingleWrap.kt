/*
 * Holds one SearchMerchant as item, and @Keep keeps the class through code shrinking.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class SearchMerchantSingleWrap(
    var item: SearchMerchant
)
