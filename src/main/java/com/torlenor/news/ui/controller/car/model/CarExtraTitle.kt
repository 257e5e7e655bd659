/*
 * Pairs a display title with its slug string; neither can be reassigned.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CarExtraTitle(
    val title: String,
    val slug: String,
)
