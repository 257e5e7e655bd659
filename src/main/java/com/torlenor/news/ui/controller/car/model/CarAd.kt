/*
 * Plain data holder for an ad's promotion and urgency state, with flags, expiry and purchase
 * strings and days left, defaulting to false, empty or zero.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CarAd (
    var isAdPromote: Boolean = false,
    var isAdPromoteExpired: Boolean = false,
    var adPromotePurchasedAt: String = "",
    var adPromoteExpiresAt: String = "",
    var adPromoteLeftDays: Int = 0,
    var adLatestPromotedAt: String = "",
    var adNextAutoPromotesAt: String = "",
    var isAdUrgent: Boolean = false,
    var isAdUrgentExpired: Boolean = false,
    var adUrgentExpiresAt: String = "",
    var adUrgentPurchasedAt: String = ""
)
