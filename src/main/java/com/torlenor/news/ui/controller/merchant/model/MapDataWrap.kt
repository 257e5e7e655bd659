/*
 * Pairs an optional list of recommended merchants with a list of untyped items.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class MapDataWrap(
    var recommendMerchants: MutableList<SearchMerchant>? = null,
    var list: List<Any>,
)
