/*
 * Keep-annotated data class holding address, phone and map strings, all empty by default.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class FoodContact(
    var address: String = "",
    var contactPhone: String = "",
    var map: String = ""
)
