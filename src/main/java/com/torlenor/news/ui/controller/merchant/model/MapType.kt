/*
 * Pairs a type string with a selected flag that callers can change in place.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class MapType(
    val type:String,
    var selected:Boolean
)
