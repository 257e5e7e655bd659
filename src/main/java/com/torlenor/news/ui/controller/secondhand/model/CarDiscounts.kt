/*
 * Wraps the car list DiscountAds.getTypeAd returns for unmatched type values.
 */
package com.torlenor.news.ui.controller.secondhand.model

data class CarDiscounts(
    var data: List<SecondHandItem>? = null
)
