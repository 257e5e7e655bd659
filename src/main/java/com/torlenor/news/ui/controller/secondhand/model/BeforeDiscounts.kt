/*
 * Wraps the earlier-discount list that DiscountAds.getTypeAd returns for AD_TYPE_BEFORE.
 */
package com.torlenor.news.ui.controller.secondhand.model

data class BeforeDiscounts(
    var data: List<SecondHandItem>? = null
)
