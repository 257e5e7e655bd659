/*
 * Holds one list of parsed merchant listings as a single value.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class YellowPageMerchantWrap(
    val list: List<YellowPageMerchantItem>,
)
