/*
 * Data holder with no defaults, so every field must be passed; adZoneId alone may be null.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CheckAd(
    val adTypeId: Int,
    val adZoneId: String?,
    val classifiedType: String,
    val itemId: String,
    val itemTitle: String,
    val quantity: Int,
    val price: String,
    val priceUnit: String,
    val realtime: Boolean,
    val priceUnitLabel: String,
    val adTitle: String
)
